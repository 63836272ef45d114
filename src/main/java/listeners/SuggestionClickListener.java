/*
 * Opens a mail draft through the settings fragment, with the developer_email address and the
 * suggestion_subject subject already filled in.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elnovo.chaewon_wallpaper.R;
import com.elnovo.chaewon_wallpaper.fragments.SettingsFragment;

/**
 * Writes a mail with a suggestion to the developer.
 */
public final class SuggestionClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public SuggestionClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // ACTION_SENDTO with a mailto URI is answered only by apps that handle mailto links,
        // unlike ACTION_SEND, so chat or note apps are not offered.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + fragment.getString(R.string.developer_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.suggestion_subject));
        fragment.startActivity(intent);
    }
}
