/*
 * Keeps the map in step with the paged point list. When a page is selected, it records that point
 * as selected, highlights its marker if one exists and centers the camera on it.
 */
package app.clicklisteners;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.model.Marker;

import fr.lordatix.activities.locations.MapActivity;
import fr.lordatix.services.location.MapPoint;

public final class MapPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MapActivity activity;

    public MapPageChangeListener(final MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(final int position) {
        // position indexes pagedPoints directly, so the pager and this list must share order and
        // size.
        final MapPoint point = this.activity.pagedPoints.get(position);

        this.activity.selectedPointId = point.getId();

        // -1 counts as no id. A point without a marker skips the highlight, but the camera still
        // moves.
        if (this.activity.selectedPointId != -1 && this.activity.pointToMarker.get(this.activity.selectedPointId) != null) {
            final Marker mapPoint = this.activity.pointToMarker.get(this.activity.selectedPointId);

            this.activity.updateSelectedMarker(mapPoint);
        }

        this.activity.moveCamera(point.getLatitude(), point.getLongitude());
    }
}
