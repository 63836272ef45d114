/*
 * Looks up the settings screen's views under a root that is already inflated and keeps them in
 * final fields. Unlike ListBinding, it does not keep the root itself.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnovo.chaewon_wallpaper.R;

/**
 * Views of fragment_settings.
 */
public final class SettingsBinding {
    public final FrameLayout adView;
    public final TextView version;
    public final View moreApps;
    public final View review;
    public final View share;
    public final View suggestion;
    public final View policy;
    public final ImageView pushSwitch;

    /**
     * Any id missing from the given tree leaves its field null.
     */
    public SettingsBinding(View root) {
        this.adView = root.findViewById(R.id.adView);
        this.version = root.findViewById(R.id.version);
        this.moreApps = root.findViewById(R.id.moreApps);
        this.review = root.findViewById(R.id.review);
        this.share = root.findViewById(R.id.share);
        this.suggestion = root.findViewById(R.id.suggestion);
        this.policy = root.findViewById(R.id.policy);
        this.pushSwitch = root.findViewById(R.id.pushSwitch);
    }

    /**
     * Wraps the constructor for a view that is already inflated, such as the root a fragment
     * created.
     */
    public static SettingsBinding bind(View root) {
        return new SettingsBinding(root);
    }
}
