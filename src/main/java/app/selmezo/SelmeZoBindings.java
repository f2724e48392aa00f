/*
 * Groups the shared offer dependencies with the navigation callback used as the data-binding view,
 * holding both as final fields with no behaviour.
 */
package app.selmezo;

import app.feature.desktop.NavigationCallback;
import app.feature.desktop.OfferActions;
import app.state2.StoreBase;

public final class SelmeZoBindings implements StoreBase {
    public final OfferActions dependencies;
    public final NavigationCallback dataBindingView;

    public SelmeZoBindings(OfferActions dependencies, NavigationCallback dataBindingView) {
        this.dependencies = dependencies;
        this.dataBindingView = dataBindingView;
    }
}
