/*
 * Forwards boolean UI switches to a UiSettingsDelegate. Each checked RemoteException is rethrown
 * as an unchecked RuntimeRemoteException, so callers need no throws clause. Every method makes
 * exactly one delegate call, and the class keeps no state beyond the delegate.
 */
package app.maps.internal;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import maps.delegate.UiSettingsDelegate;

public final class MapDelegateWrapper {
    /**
     * Every setter uses this without a check, so a null delegate fails with NullPointerException
     * on the first call.
     */
    public final UiSettingsDelegate delegate;

    public MapDelegateWrapper(UiSettingsDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Goes to the delegate's map toolbar setting, the same call setMapToolbarEnabled makes, so
     * these two setters overwrite each other.
     */
    public void setTrafficEnabled(boolean enabled) {
        try {
            delegate.setMapToolbarEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Goes to rotate gestures on the delegate, as setRotateGesturesEnabled does, so the later of
     * the two calls wins.
     */
    public void setBuildingsEnabled(boolean enabled) {
        try {
            delegate.setRotateGesturesEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Drives the delegate's indoor level picker setting.
     */
    public void setIndoorEnabled(boolean enabled) {
        try {
            delegate.setIndoorLevelPickerEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Drives the delegate's my-location button setting.
     */
    public void setMyLocationEnabled(boolean enabled) {
        try {
            delegate.setMyLocationButtonEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setCompassEnabled(boolean enabled) {
        try {
            delegate.setCompassEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        try {
            delegate.setRotateGesturesEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        try {
            delegate.setScrollGesturesEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        try {
            delegate.setTiltGesturesEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        try {
            delegate.setZoomGesturesEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Zoom controls are set separately from the zoom gestures above.
     */
    public void setZoomControlsEnabled(boolean enabled) {
        try {
            delegate.setZoomControlsEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setMapToolbarEnabled(boolean enabled) {
        try {
            delegate.setMapToolbarEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
