/*
 * One click listener serving two screens, chosen by kind: 0 closes the preview activity, and any
 * other value toggles the push-message preference for the settings fragment. The target must be a
 * PreviewActivity for kind 0 and a SettingsFragment otherwise, or the cast throws
 * ClassCastException.
 */
package app.activity.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.elnovo.chaewon_wallpaper.activities.PreviewActivity;
import com.elnovo.chaewon_wallpaper.fragments.SettingsFragment;

public final class SwitchClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public SwitchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind){
            case 0:{
                ((PreviewActivity)target).finish(); break;
            }
            default:{
                SettingsFragment settingsFragment=(SettingsFragment)target;
                Context context=settingsFragment.requireContext();
                SharedPreferences prefs=settingsFragment.requireContext().getSharedPreferences("rebuild_preference", Context.MODE_PRIVATE);
                // A missing key counts as on, so the very first click stores false; after that,
                // each click flips the stored value.
                boolean pushOn=!prefs.getBoolean("PUSH_MESSAGE_KEY",true);
                SharedPreferences.Editor editor=context.getSharedPreferences("rebuild_preference", Context.MODE_PRIVATE).edit();
                editor.putBoolean("PUSH_MESSAGE_KEY", pushOn);
                // apply writes asynchronously, but the in-memory preferences already hold the new
                // value when updatePushSwitch reads them.
                editor.apply();
                settingsFragment.updatePushSwitch(); break;
            }
        }
    }
}
