/*
 * Binder interface for reading an advertising ID and its limit-tracking and restriction flags
 * remotely.
 */
package app.adid;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdIdService extends IInterface {
    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;

    boolean isAdIdRestricted() throws RemoteException;
}
