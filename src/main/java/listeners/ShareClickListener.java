/*
 * Builds a plain-text ACTION_SEND intent and opens the system chooser through the settings
 * fragment, so the user picks the app to send it with.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.elnovo.chaewon_wallpaper.R;
import com.elnovo.chaewon_wallpaper.fragments.SettingsFragment;

/**
 * Shares a text with this app's store link.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public ShareClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The share_text string takes the app_store_url string as its format argument.
        intent.putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.share_text, fragment.getString(R.string.app_store_url)));
        fragment.startActivity(Intent.createChooser(intent, null));
    }
}
