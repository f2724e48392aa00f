package maps.delegate;

import android.os.RemoteException;

/**
 * Each setter takes one enabled flag for one control and can throw RemoteException.
 */
public interface UiSettingsDelegate extends android.os.IInterface {

    /**
     * Sets enabled status of location button.
     *
     * @param enabled status
     */
    void setMyLocationButtonEnabled(boolean enabled)
            throws RemoteException;

    /**
     * Sets enabled status of compass button.
     *
     * @param enabled status
     */
    void setCompassEnabled(boolean enabled)
            throws RemoteException;

    /**
     * Sets enabled status of zoom controls.
     *
     * @param enabled status
     */
    void setZoomControlsEnabled(boolean enabled)
            throws RemoteException;

    /**
     * Sets enabled status of zoom gestures.
     *
     * @param enabled status
     */
    void setZoomGesturesEnabled(boolean enabled)
            throws RemoteException;

    /**
     * Sets enabled status of rotate gestures.
     *
     * @param enabled status
     */
    void setRotateGesturesEnabled(boolean enabled)
            throws RemoteException;

    /**
     * Sets enabled status of tilt gestures.
     *
     * @param enabled status
     */
    void setTiltGesturesEnabled(boolean enabled)
            throws RemoteException;

    /**
     * Sets enabled status of scroll gestures.
     *
     * @param enabled status
     */
    void setScrollGesturesEnabled(boolean enabled)
            throws RemoteException;

    /**
     * Sets logo enabled status.
     *
     * @param enabled status
     */
    void setLogoEnabled(boolean enabled)
            throws RemoteException;

    /**
     * Sets the map toolbar is enabled.
     *
     * @param enabled status
     */
    void setMapToolbarEnabled(boolean enabled)
            throws RemoteException;

    /**
     * Sets all gestures enabled status.
     *
     * @param enabled status
     */
    void setAllGesturesEnabled(boolean enabled)
            throws RemoteException;

    /**
     * Sets enabled status of indoor level picker.
     *
     * @param enabled status
     */
    void setIndoorLevelPickerEnabled(boolean enabled)
            throws RemoteException;
}
