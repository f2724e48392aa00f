/*
 * Handles a tap on one row of the point list. The point at the captured position becomes the
 * selected point in the activity's options, and the list activity then closes.
 */
package app.clicklisteners;

import android.view.View;

import fr.lordatix.activities.locations.MapPointListActivity;
import fr.lordatix.services.location.MapPoint;

public final class PointListClickListener implements View.OnClickListener {
    public final MapPointListActivity.PointListAdapter adapter;
    public final int position;

    public PointListClickListener(final MapPointListActivity.PointListAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View v) {
        // The point is looked up at click time, so the position must still be valid in
        // sortedPoints, or get throws.
        final MapPoint point = (MapPoint) this.adapter.activity.adapter.activity.sortedPoints.get(this.position);

        this.adapter.activity.options.setSelectedPoint(point);
        this.adapter.activity.finish();
    }
}
