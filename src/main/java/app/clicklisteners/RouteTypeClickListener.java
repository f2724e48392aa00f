/*
 * Sends a click on the route type fragment to its listener: kind 0 accepts, and any other kind
 * cancels. The constructor stores its id argument as the kind.
 */
package app.clicklisteners;

import android.view.View;

import fr.lordatix.activities.locations.MapShowRouteTypeFragment;

public final class RouteTypeClickListener implements View.OnClickListener {
    public final int kind;
    public final MapShowRouteTypeFragment fragment;

    public RouteTypeClickListener(MapShowRouteTypeFragment fragment, int id) {
        this.kind = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                fragment.listener.onAccept();
                break;
            default:
                fragment.listener.onCancel();
                break;
        }
    }
}
