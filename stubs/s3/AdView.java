// Stand-in for the Mobile Ads SDK's AdView under its real name: the same view as s3.g_2, no ad loads.
package s3;

import android.content.Context;

public class AdView extends g_2 {
    public AdView(Context context) {
        super(context);
    }

    public void loadAd(AdRequest adRequest) {
        b(adRequest);
    }
}
