/*
 * Dispatches a view click to one of four handlers picked by caseIndex, with target as the object
 * that acts and argument as the clicked data. Each branch casts both objects, so the index and
 * objects must be paired correctly when the listener is built. The branches open a date picker for
 * a time range, start a route from the current location to a map point, forward an offers section
 * item to its adapter callback, and, by default, invoke a Kotlin Function1 with external account
 * content.
 */
package app.history.ui;

import android.content.Intent;
import android.view.View;

import app.clicklisteners.MapUtils;
import dashboard.presentation.DashboardPresentationContent;
import app.desktop.adapters.BindingViewHolder3;
import section.TextDetailView;
import fr.lordatix.activities.history.TimeRangeActivity;
import fr.lordatix.activities.locations.MapPointListActivity;
import fr.lordatix.activities.locations.RouteData;
import fr.lordatix.activities.locations.ShowRouteActivity;
import fr.lordatix.services.location.MapPoint;
import offers.OffersAdapter;
import offers.OffersSectionItem;

// Click listener shared by several screens; caseIndex selects the handler.
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final Object argument;
    /**
     * Values 0 to 2 select explicit branches; any other value takes the default branch.
     */
    public final int caseIndex;

    public ClickDispatcher(int caseIndex, Object target, Object argument) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0:
                TimeRangeActivity timeRangeActivity = (TimeRangeActivity) target;
                TextDetailView date = (TextDetailView) argument;
                timeRangeActivity.getClass();
                TimeRangeActivity.DatePickerFragment datepicker = new TimeRangeActivity.DatePickerFragment();
                datepicker.setTargetItem(date);
                // The picker starts on the time range's fromDate and writes its result to the
                // given text view; it is shown under the tag "dateFrom".
                datepicker.setDate(timeRangeActivity.timeRange.fromDate);
                datepicker.show(timeRangeActivity.getSupportFragmentManager(), "dateFrom");
                return;

            case 1: {
                MapPointListActivity.PointListAdapter adapter = (MapPointListActivity.PointListAdapter) target;
                MapPoint point = (MapPoint) argument;
                int VIEW_TYPE = MapPointListActivity.PointListAdapter.VIEW_TYPE;
                adapter.getClass();
                // Relies on the static MapUtils.currentLocation already holding a location when
                // the click happens.
                double fromLatitude = MapUtils.currentLocation.location.getLatitude();
                double fromLongitude = MapUtils.currentLocation.location.getLongitude();
                double toLatitude = point.getLatitude().doubleValue();
                double toLongitude = point.getLongitude().doubleValue();
                // The arguments are the origin coordinates, the destination coordinates, a null
                // fifth value, then the point's address, title, type and subscription flag, and
                // the activity's current travel mode.
                RouteData data = new RouteData(fromLatitude, fromLongitude, toLatitude, toLongitude, null,
                        point.getAddress(), point.getTitle(), point.getType(), point.getIsOfferSubscribed(), adapter.activity.travelMode);
                Intent intent = adapter.activity.getNavigationHelper().createIntent(adapter.activity, ShowRouteActivity.class, data);
                // setFlags replaces every flag on the intent, so any flags the navigation helper
                // set are cleared.
                intent.setFlags(0);
                adapter.activity.startActivity(intent);
                return;
            }

            case 2: {
                OffersAdapter offersAdapter = (OffersAdapter) target;
                OffersSectionItem item = (OffersSectionItem) argument;
                zu.h_2.f(offersAdapter, "this$0");
                zu.h_2.f(item, "$item");
                // The adapter exposes its click handling as a callback, which receives the section
                // item unchanged.
                offersAdapter.getOnSectionItemClicked().invoke(item);
                return;
            }
            default: {
                kotlin.jvm.functions.Function1 clickListener = (kotlin.jvm.functions.Function1) target;
                DashboardPresentationContent.ExternalAccountContent content = (DashboardPresentationContent.ExternalAccountContent) argument;
                int VIEW_TYPE = BindingViewHolder3.VIEW_TYPE;
                zu.h_2.f(clickListener, "$clickListener");
                zu.h_2.f(content, "$content");
                clickListener.invoke(content);
                return;
            }
        }
    }
}
