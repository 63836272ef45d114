package app.adid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdIdServiceProxy extends RemoteProxy implements AdIdService {
    public AdIdServiceProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override // app.adid.AdIdService
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        // The interface token must match the remote service's descriptor, or the remote side
        // rejects the call.
        parcelObtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        int i = ParcelCodec.initMarker;
        // Single int argument sent with transaction 2; the reply is read as an int where non-zero
        // means true.
        parcelObtain.writeInt(1);
        Parcel parcelTransactAndRead = transactAndRead(parcelObtain, 2);
        boolean z = parcelTransactAndRead.readInt() != 0;
        parcelTransactAndRead.recycle();
        return z;
    }

    @Override // app.adid.AdIdService
    public final String getId() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // Transaction 1 takes no arguments and replies with a string, which may be null.
        Parcel parcelTransactAndRead = transactAndRead(parcelObtain, 1);
        String string2 = parcelTransactAndRead.readString();
        parcelTransactAndRead.recycle();
        return string2;
    }

    @Override // app.adid.AdIdService
    public final boolean isAdIdRestricted() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // Transaction 6 takes no arguments; a non-zero reply int means true.
        Parcel parcelTransactAndRead = transactAndRead(parcelObtain, 6);
        int i = ParcelCodec.initMarker;
        boolean z = parcelTransactAndRead.readInt() != 0;
        parcelTransactAndRead.recycle();
        return z;
    }
}
