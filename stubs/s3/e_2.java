// Stand-in for the Mobile Ads SDK's AdRequest (s3.e_2): carries nothing, since no ad loads here.
package s3;

public class e_2 {
    public e_2(a_2 builder) {
    }

    /** AdRequest.Builder. */
    public static class a_2 {
        public a_2() {
        }
    }
}
