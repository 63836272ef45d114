// Stand-in for the User Messaging Platform's FormError (r6.f_2): an error code and a message.
package r6;

public class f_2 {
    /** errorCode. */
    public final int a;
    /** message. */
    public final String b;

    public f_2(int errorCode, String message) {
        this.a = errorCode;
        this.b = message;
    }
}
