package app.adid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final IBinder binder;

    public RemoteProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    /**
     * Sends the request and returns the reply parcel, which the caller must recycle. The request
     * parcel is always recycled here. On a runtime failure the reply is recycled before the
     * exception is rethrown.
     */
    public final Parcel transactAndRead(Parcel parcel, int i) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, parcelObtain, 0);
            // Rethrows any exception the remote side wrote into the reply before the caller reads
            // results.
            parcelObtain.readException();
            return parcelObtain;
        } catch (RuntimeException th) {
            parcelObtain.recycle();
            throw th;
        } finally {
            parcel.recycle();
        }
    }

    @Override
    // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
