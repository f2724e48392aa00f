/*
 * Does the same as PointListClickListener. On click it takes the point at the stored position from
 * sortedPoints, sets it as the selected point in the options and finishes the list activity.
 */
package app.clicklisteners;

import android.view.View;

import fr.lordatix.activities.locations.MapPointListActivity;
import fr.lordatix.services.location.MapPoint;

public final class PointListItemClickListener implements View.OnClickListener {
    public final MapPointListActivity.PointListAdapter adapter;
    public final int position;

    public PointListItemClickListener(final MapPointListActivity.PointListAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View v) {
        // The cast expects MapPoint entries. The position is fixed when the listener is made, so
        // it must still match the list when tapped.
        final MapPoint point = (MapPoint) this.adapter.activity.adapter.activity.sortedPoints.get(this.position);

        this.adapter.activity.options.setSelectedPoint(point);
        this.adapter.activity.finish();
    }
}
