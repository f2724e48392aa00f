/*
 * A travel mode row with a title, subtitle, icon and navigation image. Each view is wired in
 * onCreateView to a click handler that receives this fragment. The subtitle and navigation image
 * share RouteTypeClickListener, told apart by 0 and 1. setNavigationVisible needs the views that
 * onCreateView creates.
 */
package fr.lordatix.activities.locations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.clicklisteners.MapClickDispatcher;
import app.clicklisteners.RouteTypeClickListener;
import app.screen.ClickHandler;

import fr.lordatix.R;

public class MapShowRouteTypeFragment extends Fragment
{
    public MapActivity.MapActionListener listener;

    public ImageView navigationView;

    public TextView subtitleView;

    public TextView titleView;

    public ImageView iconView;

    public void setNavigationVisible(boolean navigationVisible)
    {
        // GONE rather than INVISIBLE, so the hidden navigation image takes no space in the row.
        if (navigationVisible)
        {
            navigationView.setVisibility(View.VISIBLE);
        }
        else
        {
            navigationView.setVisibility(View.GONE);
        }
    }

    public void setListener(MapActivity.MapActionListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.nmb_map_travel_mode_item, container, false);

        subtitleView = (TextView) view.findViewById(R.id.text2);
        subtitleView.setOnClickListener(new RouteTypeClickListener(this, 0));

        titleView = (TextView) view.findViewById(R.id.text1);
        titleView.setOnClickListener(new ClickHandler(1, this));

        iconView = (ImageView) view.findViewById(R.id.icon);
        iconView.setOnClickListener(new MapClickDispatcher(1, this));

        navigationView = (ImageView) view.findViewById(R.id.navigation);
        // This uses the same listener class as the subtitle, created with 1 instead of 0.
        navigationView.setOnClickListener(new RouteTypeClickListener(this, 1));

        return view;
    }
}
