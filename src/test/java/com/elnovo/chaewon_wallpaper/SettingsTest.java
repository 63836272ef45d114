/*
 * Checks the settings tab of the main screen. The push switch's image stays as the user left it
 * when the activity is finished and relaunched. Each link row starts its view, send or mailto
 * intent with the address taken from resources. Repeated pause and resume still leave a single
 * banner. Every test begins with openSettings, which the later steps need for the fragment and its
 * binding.
 */
package com.elnovo.chaewon_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elnovo.chaewon_wallpaper.activities.MainActivity;
import com.elnovo.chaewon_wallpaper.fragments.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends Host {

    /**
     * Launches the main activity, clicks its fourth tab and returns main.settingsFragment. The
     * tests read its binding at once, so the click must have already built the fragment's views.
     */
    public static SettingsFragment openSettings() {
        MainActivity main = FeedTest.launchMain();
        main.tabs[3].performClick();
        return main.settingsFragment;
    }

    public static int switchImage(SettingsFragment settings) {
        // The Robolectric shadow gives the drawable resource id the switch image was created from.
        // The switch state is therefore compared with R.drawable.ic_switch_on or ic_switch_off,
        // not with pixels.
        return shadowOf(settings.binding.pushSwitch.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void thePushSwitchIsOnUntilTurnedOffAndStaysOffAfterARestart() {
        SettingsFragment settings = openSettings();
        assertEquals("v1.0", settings.binding.version.getText().toString());
        assertEquals(R.drawable.ic_switch_on, switchImage(settings));
        settings.binding.pushSwitch.performClick();
        assertEquals(R.drawable.ic_switch_off, switchImage(settings));
        // The first activity is finished before a second one is opened. The off image the new
        // fragment shows must then come from state that outlives the old view.
        settings.requireActivity().finish();
        SettingsFragment again = openSettings();
        assertEquals(R.drawable.ic_switch_off, switchImage(again));
        // Turning the switch back on shows it works both ways and leaves it on.
        again.binding.pushSwitch.performClick();
        assertEquals(R.drawable.ic_switch_on, switchImage(again));
    }

    @Test
    public void eachLinkStartsTheIntentItNames() {
        SettingsFragment settings = openSettings();
        MainActivity main = (MainActivity) settings.requireActivity();
        // The store address is read once because both the review row and the share text must carry
        // it.
        String store = main.getString(R.string.app_store_url);

        settings.binding.moreApps.performClick();
        // getNextStartedActivity removes the intent it returns from the queue. Each later call
        // therefore reads the intent started by the click just before it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(main.getString(R.string.more_apps_url), intent.getDataString());

        settings.binding.review.performClick();
        assertEquals(store, shadowOf(main).getNextStartedActivity().getDataString());

        settings.binding.policy.performClick();
        assertEquals(main.getString(R.string.policy_url), shadowOf(main).getNextStartedActivity().getDataString());

        settings.binding.share.performClick();
        // The started intent carries the actual send intent under EXTRA_INTENT, so the action and
        // text are checked on that inner intent.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Any share text passes as long as it contains the store address.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(store));

        settings.binding.suggestion.performClick();
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto:" + main.getString(R.string.developer_email), intent.getDataString());
    }

    @Test
    public void eachReturnToTheScreenLeavesOneBanner() {
        SettingsFragment settings = openSettings();
        for (int i = 0; i < 2; i++) {
            // After two pause and resume rounds the ad container must hold exactly one child, not
            // one banner per resume.
            Host.controllers.get(settings.requireActivity()).pause().resume();
        }
        assertEquals(1, settings.binding.adView.getChildCount());
    }
}
