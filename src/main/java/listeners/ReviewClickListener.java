/*
 * Sends an ACTION_VIEW intent with the app_store_url string through the settings fragment, so
 * whatever app handles that link, such as a store or a browser, opens it. The fragment must be
 * attached.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elnovo.chaewon_wallpaper.R;
import com.elnovo.chaewon_wallpaper.fragments.SettingsFragment;

/**
 * Opens this app's page in the store, to rate it.
 */
public final class ReviewClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public ReviewClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.app_store_url))));
    }
}
