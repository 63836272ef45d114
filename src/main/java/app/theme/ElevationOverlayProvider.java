/*
 * Reads elevation-overlay theme values from a Context once, at construction: whether overlays are
 * enabled (false when the attribute is missing), the overlay, accent and surface colours (0 when
 * missing), and the display density. The fields are final, so a theme or density change needs a
 * new instance.
 */
package app.theme;

import android.content.Context;

import com.elnovo.chaewon_wallpaper.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlayProvider {
    /**
     * Math.round(5.1000000000000005) is 5.
     */
    public static final int DEFAULT_ELEVATION = (int) Math.round(5.1000000000000005d);
    public final int accentColor;
    public final float density;
    public final boolean overlayEnabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        this.overlayEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
