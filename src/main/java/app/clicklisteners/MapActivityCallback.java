package app.clicklisteners;

import com.google.android.gms.maps.GoogleMap;

import fr.lordatix.activities.locations.MapActivity;
import fr.lordatix.activities.locations.MapPointAdapter;

/**
 * While the search is open, shows the info overlay for a count of zero and the list overlay otherwise.
 */
public final class MapActivityCallback implements GoogleMap.OnCameraMoveStartedListener, MapPointAdapter.ResultCountListener {
    public final MapActivity activity;

    public MapActivityCallback(final MapActivity activity) {
        this.activity = activity;
    }

    /**
     * Ignored while search is closed. A count of zero shows the info overlay; any other count
     * shows the list.
     */
    @Override
    public final void onCountChanged(final int elements) {
        if (this.activity.searchOpen) {
            if (elements == 0) {
                this.activity.setInfoOverlayVisible(true);
            } else {
                this.activity.setListOverlayVisible(true);
            }
        }
    }

    /**
     * The same step as a map listener: the shrunk class served both interfaces with one method.
     */
    @Override
    public final void onCameraMoveStarted(final int reason) {
        onCountChanged(reason);
    }
}
