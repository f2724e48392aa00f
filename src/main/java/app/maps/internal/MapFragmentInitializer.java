/*
 * Builds a map delegate for a fragment once both an activity and a listener are available.
 * initializeMap runs MapsInitializer.a for the activity and obtains a creator for that activity.
 * It then wraps the activity in an ObjectWrapperHandle and asks the creator for a MapViewDelegate.
 * Once the listener has been handed the new delegate, listeners waiting in pendingCallbacks are
 * attached to it.
 */
package app.maps.internal;

import android.app.Activity;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import delegate.MapDelegateCreator;
import delegate.MapDelegateCreatorProvider;
import maps.delegate.MapViewDelegate;

import listener.DelegateListener;

import lifecycle.LazyDelegateBase;
import lifecycle.ObjectWrapperHandle;

import java.util.ArrayList;
import java.util.Iterator;

public final class MapFragmentInitializer extends LazyDelegateBase {
    public Activity activity;
    public final Fragment fragment;

    public MapFragmentInitializer(Fragment fragment) {
        this.fragment = fragment;
    }

    public DelegateListener delegateListener;
    /**
     * Raw list of MapReadyListener instances waiting for a delegate.
     */
    public final ArrayList pendingCallbacks = new ArrayList();

    public final void initializeMap() {
        // Does nothing unless activity and delegateListener are set and wrapper is still null, so
        // it is a no-op once wrapper holds a delegate.
        if (activity != null && delegateListener != null && wrapper == null) {
            // RemoteException escapes as RuntimeRemoteException, while
            // GooglePlayServicesNotAvailableException is swallowed and the method just returns.
            try {
                boolean initializerFlag = MapsInitializer.a;
                synchronized (MapsInitializer.class) {
                    MapsInitializer.a(activity);
                }
                MapDelegateCreator creator = MapDelegateCreatorProvider.forActivity(activity);
                Activity act = activity;
                ObjectWrapperHandle<Activity> activityHandle = new ObjectWrapperHandle<>(act);
                MapViewDelegate delegate = creator.createMapDelegate(activityHandle);
                // A null delegate leaves the listener unnotified and pendingCallbacks untouched.
                if (delegate != null) {
                    delegateListener.onDelegateReady(new FragmentMapDelegate(fragment, delegate));
                    // hand callbacks queued before the delegate existed to the new map delegate
                    Iterator it = pendingCallbacks.iterator();
                    while (it.hasNext()) {
                        MapReadyListener listener = (MapReadyListener) it.next();
                        // Reads wrapper, so onDelegateReady must already have stored the delegate
                        // there. A null wrapper throws NullPointerException here.
                        FragmentMapDelegate fragmentDelegate = (FragmentMapDelegate) wrapper;
                        try {
                            MapViewDelegate md = fragmentDelegate.mapDelegate;
                            MapReadyCallbackStub stub = new MapReadyCallbackStub(listener);
                            md.getMapAsync(stub);
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }
                    }
                    // Cleared only after every queued listener has been passed to getMapAsync.
                    pendingCallbacks.clear();
                }
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException ignored) {
            }
        }
    }
}
