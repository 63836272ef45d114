/*
 * Client side of the advertising ID binder interface. Each call writes the interface token into a
 * fresh Parcel and sends it through RemoteProxy.transactAndRead with its own transaction code: 1
 * for the ID, 2 for limit tracking, 6 for restriction. It then decodes one value from the reply.
 * transactAndRead recycles the request, so each method recycles just the reply after reading it.
 */
package app.adid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdIdServiceProxy extends RemoteProxy implements AdIdService {
    public AdIdServiceProxy(IBinder binder) {
        super(binder);
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // The limit-tracking call sends one extra int, 1, after the token.
        data.writeInt(1);
        Parcel reply = transactAndRead(data, 2);
        boolean limited = reply.readInt() != 0;
        reply.recycle();
        return limited;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel reply = transactAndRead(data, 1);
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public final boolean isAdIdRestricted() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel reply = transactAndRead(data, 6);
        boolean restricted = reply.readInt() != 0;
        reply.recycle();
        return restricted;
    }
}
