package maps.delegate;

import android.os.Bundle;
import android.os.RemoteException;

import app.maps.internal.MapReadyCallbackStub;

import com.google.android.gms.maps.GoogleMapOptions;

import javax.annotation.Nullable;

import wrapping.ObjectWrapperHandle;
import wrapping.ViewHandle;

/**
 * Each lifecycle method mirrors the host callback of the same name, and any of them can throw
 * RemoteException.
 */
public interface MapViewDelegate extends android.os.IInterface {

    /**
     * Lifecycle changes.
     */
    void onCreate(
            Bundle bundle) throws RemoteException;

    /**
     * Create the view for initializing the activity.
     */
    ViewHandle onCreateView(ObjectWrapperHandle objectWrapper,
            ObjectWrapperHandle objectWrapper2,
            Bundle bundle) throws RemoteException;

    /**
     * Sets the map will render.
     */
    void getMapAsync(
            MapReadyCallbackStub mapReadyCallback
    ) throws RemoteException;

    /**
     * Lifecycle changes.
     */
    void onResume() throws RemoteException;

    /**
     * Lifecycle changes.
     */
    void onDestroyView() throws RemoteException;

    /**
     * Saves the instance state.
     */
    void onSaveInstanceState(
            Bundle bundle
    ) throws RemoteException;

    /**
     * Lifecycle changes.
     */
    void onDestroy() throws RemoteException;

    /**
     * Lifecycle changes.
     */
    void onPause() throws RemoteException;

    /**
     * Lifecycle changes.
     */
    void onStop() throws RemoteException;

    /**
     * Lifecycle changes.
     */
    void onStart() throws RemoteException;

    /**
     * Lifecycle changes.
     */
    void onLowMemory() throws RemoteException;

    /**
     * When the map starts to set up.
     */
    void onInflate(ObjectWrapperHandle objectWrapper,
            @Nullable GoogleMapOptions googleMapOptions,
            Bundle bundle
    ) throws RemoteException;
}
