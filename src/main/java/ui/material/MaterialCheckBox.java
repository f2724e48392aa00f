/*
 * Check box that can take its button tint from theme colors instead of a fixed tint. Turning the
 * flag on builds a four-state color list from theme attributes once and applies it through
 * CompoundButtonHelper. Attaching to a window reapplies it if the tint has since been cleared.
 */
package ui.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.activity.s_2;

import fr.lordatix.R;

import app.dispatch2.CashbackResponse;

import widget.CompoundButtonHelper;

public final class MaterialCheckBox extends CashbackResponse {

    /**
     * The row order matches the color indices in getMaterialThemeColorsTintList. A negative
     * attribute means that state must be absent, and ColorStateList uses the first matching row.
     */
    public static final int[][] STATES = new int[][]{
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    /**
     * Cached after the first build, so later theme changes on this view are not picked up.
     */
    public ColorStateList tintList;


    public boolean useMaterialThemeColors;

    /**
     * Sets whether to use the Material theme checked state colors as this button's tint list.
     *
     * @param useMaterialThemeColors Whether to use the Material checked state colors
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonHelper.setTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off clears the tint to null rather than restoring an earlier one.
            CompoundButtonHelper.setTintList(this, null);
        }
    }


    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int[][] states = STATES;
            int[] colors = new int[states.length];
            int colorPrimary = s_2.P(this, R.attr.colorControlActivated);
            int colorOnSurface = s_2.P(this, R.attr.colorOnSurface);
            int colorSurface = s_2.P(this, R.attr.colorSurface);
            colors[0] = s_2.Z(1.0f, colorSurface, colorPrimary);
            colors[1] = s_2.Z(0.54f, colorSurface, colorOnSurface);
            colors[2] = s_2.Z(0.38f, colorSurface, colorOnSurface);
            colors[3] = s_2.Z(0.38f, colorSurface, colorOnSurface);
            tintList = new ColorStateList(states, colors);
        }
        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies only when no tint is set, so a tint set elsewhere is kept.
        if (useMaterialThemeColors && CompoundButtonHelper.getTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
