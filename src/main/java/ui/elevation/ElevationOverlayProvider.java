/*
 * Works out the colour a surface should show at a given elevation when the theme turns on
 * elevation overlays. The constructor reads the overlay switch, the overlay colour, colorSurface
 * and the display density once. overlaidColor then changes only colours whose withAlpha(…, 255)
 * form equals colorSurface, and it reapplies the input colour's own alpha to the result.
 */
package ui.elevation;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.activity.s_2;

import fr.lordatix.R;

import graphics.ColorAlphaHelper;
import theme.MapDelegateInterface;

public final class ElevationOverlayProvider {
    public final int elevationOverlayAccentColor;
    public final float displayDensity;
    public final int elevationOverlayColor;
    public final boolean elevationOverlayEnabled;

    public ElevationOverlayProvider(Context context) {
        TypedValue enabledValue = MapDelegateInterface.resolveAttribute(R.attr.elevationOverlayEnabled, context);
        // 18 is TypedValue.TYPE_INT_BOOLEAN
        this.elevationOverlayEnabled = (enabledValue == null || enabledValue.type != 18 || enabledValue.data == 0) ? false : true;
        TypedValue overlayColorValue = MapDelegateInterface.resolveAttribute(R.attr.elevationOverlayColor, context);
        // An attribute that does not resolve leaves that colour at 0, and a switch that does not
        // resolve leaves overlays off.
        this.elevationOverlayColor = overlayColorValue != null ? overlayColorValue.data : 0;
        TypedValue surfaceColorValue = MapDelegateInterface.resolveAttribute(R.attr.colorSurface, context);
        this.elevationOverlayAccentColor = surfaceColorValue != null ? surfaceColorValue.data : 0;
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    public final int overlaidColor(float elevationDp, int surfaceColorArgb) {
        if (!this.elevationOverlayEnabled || ColorAlphaHelper.withAlpha(surfaceColorArgb, 255) != this.elevationOverlayAccentColor) {
            return surfaceColorArgb;
        }
        // Example: elevation 4 at density 2 gives log1p(2), about 1.0986; times 4.5 plus 2 is
        // about 6.94, so the fraction is about 0.069. A zero or negative elevation or density
        // gives a fraction of 0.
        float displayDensity = this.displayDensity;
        // Overlay strength grows with log1p(elevation / density), capped at 1.
        float overlayAlphaFraction = (displayDensity <= 0.0f || elevationDp <= 0.0f) ? 0.0f
                : Math.min(((((float) Math.log1p(elevationDp / displayDensity)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
        int opaqueColor = ColorAlphaHelper.withAlpha(surfaceColorArgb, 255);
        int compositedColor = s_2.Z(overlayAlphaFraction, opaqueColor, this.elevationOverlayColor);
        int alpha = Color.alpha(surfaceColorArgb);
        return ColorAlphaHelper.withAlpha(compositedColor, alpha);
    }
}
