/*
 * Picks the map marker for a point type. pointIcon maps the type to a drawable, and pointBitmap
 * decodes and scales that drawable into a square marker. When pointIcon gives 0, pointBitmap uses
 * a default marker with a hue instead.
 */
package app.clicklisteners;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import fr.lordatix.R;
import fr.lordatix.services.location.PointType;

import androidx.activity.s_2;

public final class PointIcons{
    /**
     * A null or false chosen flag gives the plain offer icon. Types that are not listed return 0,
     * and a null type throws NullPointerException at the switch.
     */
    public static int pointIcon(PointType type, Boolean chosen) {
        switch (type) {
            case Atm:
                return R.drawable.ic_poi_atm;
            case Cdm:
                return R.drawable.ic_poi_deposit_machine;
            case MOkazja:
                return chosen != null && chosen?
                        R.drawable.ic_poi_offer_chosen :
                        R.drawable.ic_poi_offer;
            case MRabat:
                return R.drawable.ic_poi_discount;
            case MKiosk:
                return R.drawable.ic_poi_bank;
        }
        return 0;
    }


    public static BitmapDescriptor pointBitmap(
            Resources resources, PointType type, Boolean chosen) {
        int icon = pointIcon(type, chosen);
        if (icon == 0) {
            // No drawable for this type: fall back to a coloured default marker.
            float hue;
            switch (type) {
                case Atm:
                    hue = 180f;
                    break;
                case Cdm:
                    hue = 120f;
                    break;
                case MOkazja:
                    hue = 30f;
                    break;
                case MRabat:
                    hue = 330f;
                    break;
                case MKiosk:
                    hue = 60f;
                    break;
                default:
                    // Types that have no drawable and no case of their own get this hue.
                    hue = 210f;
                    break;
            }

            // The maps descriptor factory must be initialised before any fallback marker is built.
            return BitmapDescriptorFactory.defaultMarker(hue);
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The marker is 27 density-independent pixels: density 2.0 gives 54 px and density 1.5
        // gives 40 after truncation. The drawable is stretched to that square, even if it is not
        // square itself.
        int targetSize = (int) (27 * metrics.density);
        Bitmap markerIcon = Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(resources, icon),
                targetSize, targetSize, true);

        return s_2.L(markerIcon);
    }
}
