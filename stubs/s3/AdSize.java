// Stand-in for the Mobile Ads SDK's AdSize under its real name: the same class as s3.f_2.
package s3;

public class AdSize extends f_2 {
    public AdSize(int width, int height) {
        super(width, height);
    }
}
