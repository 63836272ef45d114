// Stand-in for the Mobile Ads SDK's AdError (s3.a_2): an error code and a message.
package s3;

public class a_2 {
    public final int code;
    public final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The label toString starts with; subclasses give their own. */
    protected String label() {
        return "AdError";
    }

    @Override
    public String toString() {
        return label() + "(code=" + code + ", message=" + message + ")";
    }
}
