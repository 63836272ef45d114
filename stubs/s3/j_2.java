// Stand-in for the Mobile Ads SDK's LoadAdError (s3.j_2): the error every load reports here.
package s3;

public class j_2 extends a_2 {
    /** Error code used for every load: no ad was returned. */
    public static final int NO_FILL = 3;

    public j_2(int code, String message) {
        super(code, message);
    }

    /** The error every load in this stand-in reports. */
    public static j_2 noFill() {
        return new j_2(NO_FILL, "No ad loads in this build.");
    }

    @Override
    protected String label() {
        return "LoadAdError";
    }
}
