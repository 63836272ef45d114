package utils;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

/**
 * Native ads loaded at start, shared by every wallpaper list that mixes ads into its rows.
 */
public final class NativeAdStore {
    /**
     * Static, so shared by the whole process; ad rows take ads in list order and start over at the
     * end.
     */
    public static final ArrayList<NativeAd> nativeAds = new ArrayList<>();
}
