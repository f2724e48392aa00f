/*
 * A panel that shows a route's start address, destination name and address, and a destination icon
 * chosen from the point type and the avoidTolls flag. onCreateView must run before showRoute,
 * because it looks up the views that showRoute fills. The close image is wired to a
 * MapClickDispatcher, and setListener only stores the listener.
 */
package fr.lordatix.activities.locations;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.clicklisteners.MapClickDispatcher;
import app.clicklisteners.PointIcons;

import fr.lordatix.R;

public class MapShowRouteFragment extends Fragment
{
    public TextView startAddressView;

    public TextView endNameView;

    public TextView endAddressView;

    public ImageView endIconView;

    public MapActivity.MapActionListener listener;

    public void showRoute(RouteData routeData)
    {
        // Each text is rendered from HTML. A null value shows as empty text, so an earlier route's
        // value is cleared.
        startAddressView
                .setText(routeData.startAddress != null ? Html.fromHtml(routeData.startAddress, 0) : "");

        endNameView.setText(routeData.endName != null ? Html.fromHtml(routeData.endName, 0) : "");

        endAddressView
                .setText(routeData.endAddress != null ? Html.fromHtml(routeData.endAddress, 0) : "");

        // The icon depends on both the destination's point type and routeData.avoidTolls.
        endIconView.setImageResource(
                PointIcons.pointIcon(routeData.pointType, routeData.avoidTolls));
    }

    public void setListener(MapActivity.MapActionListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.nmb_map_show_route_on_map, container, false);

        startAddressView = (TextView) view.findViewById(R.id.startAddress);
        endNameView = (TextView) view.findViewById(R.id.endName);
        endAddressView = (TextView) view.findViewById(R.id.endAddress);
        endIconView = (ImageView) view.findViewById(R.id.endIcon);

        ImageView imageClose = (ImageView) view.findViewById(R.id.imageClose);
        // The close image hands this fragment to a MapClickDispatcher created with 0.
        imageClose.setOnClickListener(new MapClickDispatcher(0, this));

        return view;
    }
}
