/*
 * Hosts the alerts list screen. It supplies the layout resource, runs injection through the
 * component, and hands the presenter to the bound view. It reports a page-display event with the
 * notifications page parameter each time the fragment starts.
 */
package fr.lordatix.feature.sellalor.view.fragment;

import fr.lordatix.R;
import fr.lordatix.consenttracker.StaticTrackPageParameter;
import fr.lordatix.consenttracker.TrackEvent;

import java.util.ArrayList;
import java.util.HashMap;

import rd.AlertsListView;

import tg.AlertsListPresenter;

import uc.BaseFragment;

import ng.AlertsListComponent;

import ub.EventTracker;

public class AlertsListFragment extends BaseFragment<AlertsListPresenter> {

    EventTracker tracker;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_center_alert_list_fragment;
    }

    /**
     * setPresenter reads this.presenter right after inject, so swapping the two calls would pass
     * whatever presenter was set before injection.
     */
    @Override
    protected void injectDependencies() {
        ((AlertsListComponent) getComponent()).inject(this);
        ((AlertsListView) getBinding()).setPresenter(this.presenter);
    }

    private void trackPageDisplay() {
        // The anonymous ArrayList with an initializer block holds the single notifications
        // parameter, and the map of extra values is empty.
        tracker.track(TrackEvent.PAGE_DISPLAY, new ArrayList<StaticTrackPageParameter>() {{
            add(StaticTrackPageParameter.PAGE_NOTIFICATIONS);
        }}, new HashMap<>());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so coming back to the screen records another
        // display.
        trackPageDisplay();
    }
}
