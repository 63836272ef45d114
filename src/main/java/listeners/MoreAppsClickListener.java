/*
 * Builds an ACTION_VIEW intent from the more_apps_url string and starts it through the settings
 * fragment, so the system opens whichever app handles that link. The fragment must be attached for
 * getString and startActivity to work.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elnovo.chaewon_wallpaper.R;
import com.elnovo.chaewon_wallpaper.fragments.SettingsFragment;

/**
 * Opens the developer's page in the store.
 */
public final class MoreAppsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public MoreAppsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.more_apps_url))));
    }
}
