/*
 * Robolectric tests of the app's ad handling and of a few helpers, run on a screen 2000 dp tall so
 * the whole feed is laid out. The app is started through FeedTest's launchMain and startMain, and
 * Host's controllers move screens between foreground and background. Ads are handed straight into
 * app fields or NativeAdStore instead of being loaded. The tests then check start-up after
 * consent, the app open ad on return, a native ad row, the interstitial at the click limit, the
 * advertising id binder client, the dialog's outside touch and the elevation overlay colours.
 */
package com.elnovo.chaewon_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Binder;
import android.os.Parcel;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.elnovo.chaewon_wallpaper.activities.GifWallpaperActivity;
import com.elnovo.chaewon_wallpaper.activities.MainActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import app.activity.handlers.MainActivityResultListener;
import app.adid.AdIdServiceProxy;
import app.dialog.DialogOutsideTouchListener;
import app.model.WallpaperItem;
import app.theme.ElevationOverlayProvider;
import app.wallpaper.ui.WallsAdapter;

import utils.NativeAdStore;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class AdsTest extends Host {
    /**
     * The binder below checks this interface token with enforceInterface, which throws
     * SecurityException on a mismatch, so each proxy call must write exactly this name first.
     */
    public static final String AD_ID_SERVICE = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";


    @Test
    public void theMainScreenStartsTheAdsOnceAfterConsentAndNoBannerLoads() {
        // The count is compared with its value just before this start, so only this start is
        // measured.
        int before = MobileAds.initCount;
        MainActivity main = FeedTest.startMain();
        assertTrue(main.mobileAdsInitialized.get());
        assertEquals(before + 1, MobileAds.initCount);
        // The consent SDK may report again; the ads still start only once.
        new MainActivityResultListener(main).onConsentFormDismissed(null);
        assertEquals(before + 1, MobileAds.initCount);
        // Every listed tag must hold a banner load failure, because no banner loads here and each
        // banner listener logs its failure under its own screen's tag.
        for (String tag : new String[]{"ContentValues", "WallsFragment", "CategoryFragment"}) {
            assertTrue(tag, ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.startsWith("Banner Ad: onAdFailedToLoad()")));
        }
        assertNull(main.nativeAd);
    }

    @Test
    public void returningToTheForegroundShowsAnAppOpenAdHandedInByTheTest() {
        // Sets up ProcessLifecycleOwner, which reports the whole process going to the background
        // and the foreground; the return to the foreground further down is the event that should
        // bring the ad up.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Application app = (Application) RuntimeEnvironment.getApplication();
        MainActivity main = FeedTest.launchMain();
        List<Activity> shownOver = new ArrayList<>();
        // Records each activity the ad is shown over, then runs the normal show. It is set
        // directly so the manager holds an ad without a load.
        app.appOpenAdManager.appOpenAd = new AppOpenAd() {
            @Override
            public void show(Activity activity) {
                shownOver.add(activity);
                super.show(activity);
            }
        };
        Host.controllers.get(main).pause().stop();
        // ProcessLifecycleOwner reports the background only after a short delay, so a full second
        // passes before checking that going away showed nothing.
        Host.pass(1000);
        assertTrue(shownOver.isEmpty());
        // Back in the foreground, the ad shows once, over main, and its end has gone through
        // adDone, which cleared both the ad and isShowingAd.
        Host.controllers.get(main).restart().resume();
        Host.pass(100);
        assertEquals(List.of(main), shownOver);
        assertNull(app.appOpenAdManager.appOpenAd);
        assertFalse(app.appOpenAdManager.isShowingAd);
        // The process lifecycle outlives this test: leave it in the background.
        Host.controllers.get(main).pause().stop();
        Host.pass(1000);
    }

    @Test
    public void aNativeAdInTheStoreIsAFeedRowThatHidesTheFieldsItLacks() {
        // Only the headline, call to action and advertiser are given; the other five fields are
        // null, and the row must hide the view for each of them.
        NativeAdStore.nativeAds.add(new NativeAd("Ad headline", null, "Install", null, null, null, null, "Advertiser"));
        MainActivity main = FeedTest.startMain();
        // -2 marks an ad row; with one ad in the store, that row takes position 0.
        assertEquals(-2, main.wallsFragment.wallpapers.get(0).id);
        WallsAdapter.WallsViewHolder row = (WallsAdapter.WallsViewHolder) main.wallsFragment.binding.recycler.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, row.nativeAd.getVisibility());
        assertEquals("Ad headline", ((TextView) row.nativeAd.getHeadlineView()).getText().toString());
        assertEquals("Install", ((TextView) row.nativeAd.getCallToActionView()).getText().toString());
        assertEquals(View.VISIBLE, row.nativeAd.getAdvertiserView().getVisibility());
        for (View lacking : new View[]{row.nativeAd.getBodyView(), row.nativeAd.getIconView(), row.nativeAd.getPriceView(),
                row.nativeAd.getStarRatingView(), row.nativeAd.getStoreView()}) {
            assertEquals(View.GONE, lacking.getVisibility());
        }
        // The row bound again to an ad with every field, as when recycled, shows them all.
        main.wallsFragment.wallpapers.set(0, new WallpaperItem(new NativeAd("Full", "Body", "Open",
                new NativeAd.Image(new ColorDrawable(Color.RED)), "Free", 4.5, "Store", "Advertiser")));
        // bindViewHolder runs the adapter's bind on the same holder, so the views the first bind
        // set to GONE must be made visible again.
        main.wallsFragment.adapter.bindViewHolder(row, 0);
        for (View field : new View[]{row.nativeAd.getBodyView(), row.nativeAd.getIconView(), row.nativeAd.getPriceView(),
                row.nativeAd.getStarRatingView(), row.nativeAd.getStoreView()}) {
            assertEquals(View.VISIBLE, field.getVisibility());
        }
        assertEquals("Body", ((TextView) row.nativeAd.getBodyView()).getText().toString());
    }

    @Test
    public void anInterstitialShowsOnClosingTheGifScreenAtTheClickLimitAndTheCountStartsOver() {
        Application app = (Application) RuntimeEnvironment.getApplication();
        // The app starts two clicks short of the limit, so the first close brings the count to one
        // short and the second reaches it.
        assertEquals(app.interstitialClickLimit - 2, app.clickCount);
        for (int close = 1; close <= 2; close++) {
            GifWallpaperActivity screen = GifTest.open("sparkle.gif", false);
            screen.interstitialAd = new InterstitialAd();
            Host.clickNavigation(screen.binding.fullViewToolbar);
            // The second close reaches the limit: the ad shows first and the screen closes after it.
            assertEquals(close == 1, screen.isFinishing());
            // With limit L, the count reads L-1 after the first close and 0 after the second, once
            // the ad shows.
            assertEquals(close == 1 ? app.interstitialClickLimit - 1 : 0, app.clickCount);
            Host.pass(10);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void theAdIdClientReadsTheIdAndFlagsOverABinderAndRethrowsItsErrors() throws Exception {
        List<Integer> sentFlags = new ArrayList<>();
        // Answers as the advertising id service would: code 1 replies with an id string, code 2
        // records the int it was sent and replies 1, and any other code replies with a
        // SecurityException.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(AD_ID_SERVICE);
                if (code == 1) {
                    reply.writeNoException();
                    reply.writeString("ad-id-42");
                } else if (code == 2) {
                    sentFlags.add(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(1);
                } else {
                    reply.writeException(new SecurityException("restricted"));
                }
                return true;
            }
        };
        // The checks fix the proxy's codes: getId uses code 1, isLimitAdTrackingEnabled sends the
        // flag 1 with code 2 and reads back true, and isAdIdRestricted rethrows the exception
        // written into the reply.
        AdIdServiceProxy proxy = new AdIdServiceProxy(service);
        assertEquals("ad-id-42", proxy.getId());
        assertTrue(proxy.isLimitAdTrackingEnabled());
        assertEquals(List.of(1), sentFlags);
        assertThrows(SecurityException.class, proxy::isAdIdRestricted);
        assertSame(service, proxy.asBinder());
    }

    @Test
    public void aTouchOutsideTheDialogContentCancelsTheDialogAndOneInsideDoesNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new View(activity));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Lets the dialog lay out, so the content view has the bounds that the touches below use.
        Host.pass(10);
        View decor = dialog.getWindow().getDecorView();
        View content = decor.findViewById(android.R.id.content);
        DialogOutsideTouchListener listener = new DialogOutsideTouchListener(dialog, new Rect());
        // A touch one pixel inside the content's top-left corner is not consumed, and the dialog
        // stays up.
        assertFalse(listener.onTouch(decor, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, content.getLeft() + 1, content.getTop() + 1, 0)));
        assertTrue(dialog.isShowing());
        // A touch 10 px past the content's bottom-right corner is consumed and cancels the dialog.
        assertTrue(listener.onTouch(decor, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, content.getRight() + 10, content.getBottom() + 10, 0)));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theElevationOverlayReadsMaterialThemeAttributesAndFallsBackWithoutThem() {
        Context app = RuntimeEnvironment.getApplication();
        ElevationOverlayProvider dark = new ElevationOverlayProvider(new ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents));
        // Theme_MaterialComponents is the dark Material theme: its overlay flag is on, the overlay
        // colour is white and the surface is #121212.
        assertTrue(dark.overlayEnabled);
        assertEquals(Color.WHITE, dark.overlayColor);
        assertEquals(Color.parseColor("#121212"), dark.surfaceColor);
        // The app's theme lacks those attributes, so the overlay is off and the surface colour
        // falls back to 0.
        ElevationOverlayProvider plain = new ElevationOverlayProvider(new ContextThemeWrapper(app, R.style.AppTheme));
        assertFalse(plain.overlayEnabled);
        assertEquals(0, plain.surfaceColor);
    }
}
