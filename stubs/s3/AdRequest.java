// Stand-in for the Mobile Ads SDK's AdRequest under its real name: the same class as s3.e_2.
package s3;

public class AdRequest extends e_2 {
    protected AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends e_2.a_2 {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
