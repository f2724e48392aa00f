package maps.delegate;

import android.os.RemoteException;

import mapmodel.VisibleRegionHolder;

/**
 * Offers only the visible-region query, and it can throw RemoteException.
 */
public interface ProjectionDelegate extends android.os.IInterface {

    /**
     * Returns the visible region of the map.
     *
     * @return VisibleRegionHolder visibleRegion is returned.
     */
    VisibleRegionHolder getVisibleRegion()
            throws RemoteException;
}
