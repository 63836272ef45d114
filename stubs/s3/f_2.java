// Stand-in for the Mobile Ads SDK's AdSize (s3.f_2): a width and height (-1 = full width).
package s3;

public class f_2 {
    private final int width;
    private final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
