/*
 * Pairs a fragment with the MapViewDelegate built for it. MapFragmentInitializer hands one to its
 * listener and later reads mapDelegate back from it.
 */
package app.maps.internal;

import androidx.fragment.app.Fragment;

import maps.delegate.MapViewDelegate;

import lifecycle.FragmentDelegate;

public final class FragmentMapDelegate implements FragmentDelegate {
    public final Fragment fragment;
    public final MapViewDelegate mapDelegate;

    public FragmentMapDelegate(Fragment fragment, MapViewDelegate mapDelegate) {
        this.mapDelegate = mapDelegate;
        // Only the fragment is null-checked. The delegate is stored first, even when null.
        if (fragment != null) {
            this.fragment = fragment;
        } else {
            throw new NullPointerException("null reference");
        }
    }
}
