/*
 * Abstract Binder base for the advertising ID interface, declaring a zero constant.
 */
package app.adid;

import android.os.Binder;
import android.os.IInterface;

public abstract class AdIdServiceStub extends Binder implements AdIdService, IInterface {
    public static final int transactionCode = 0;
}
