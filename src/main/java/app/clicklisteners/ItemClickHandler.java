/*
 * Item click listener shared by two screens, with the screen chosen by an integer kind and an
 * untyped target. For kind 0 the target is a route screen: picking a route with steps starts a map
 * activity with a route that merges the screen's endpoints and the chosen route's results. For any
 * other kind the target is the history screen: picking a suggestion hides the overlay and
 * keyboard, puts the suggestion text in the search box and passes the item to the results
 * listener. The casts at the top of each branch assume the target matches the kind; otherwise they
 * throw ClassCastException.
 */
package app.clicklisteners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.history.ui.SearchSuggestionAdapter;
import app.history.ui2.HistoryFragment;
import app.screen.SearchActivity;

import fr.lordatix.activities.locations.MapActivity;
import fr.lordatix.activities.locations.RouteData;
import fr.lordatix.activities.locations.ShowRouteActivity;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.services.history.SearchSuggestion;
import fr.lordatix.uicomponents.AutoCompleteSearch;

import java.util.HashMap;
import java.util.List;

import logging.AppLogger;

import zu.h_2;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    /**
     * 0 means target is a ShowRouteActivity; every other value means target is a HistoryFragment.
     */
    public final int kind;

    public ItemClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final Object target;

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                ShowRouteActivity showRouteActivity = (ShowRouteActivity) this.target;
                int routeDefault = ShowRouteActivity.DEFAULT_VALUE;
                // The adapter item at the clicked position must be a RouteData, or the cast fails.
                RouteData routeData = (RouteData) adapterView.getAdapter().getItem(position);
                List<List<HashMap<String, String>>> list = routeData.steps;
                // A route with null steps has nothing to draw, so the click is ignored.
                if (list != null) {
                    // Start and end coordinates, names, point type and toll option come from the
                    // activity, and only the travel mode comes from the clicked route; steps,
                    // distance and duration are copied in next.
                    RouteData newInstance = new RouteData(showRouteActivity.startLatitude, showRouteActivity.startLongitude, showRouteActivity.endLatitude, showRouteActivity.endLongitude, showRouteActivity.startName, showRouteActivity.endName, showRouteActivity.endNameText, showRouteActivity.pointType, showRouteActivity.avoidTolls, routeData.travelMode);
                    newInstance.steps = list;
                    newInstance.distance = routeData.distance;
                    newInstance.duration = routeData.duration;
                    Intent createIntent = showRouteActivity.getNavigationHelper().createIntent(showRouteActivity, MapActivity.class, newInstance);
                    // setFlags replaces the whole flag set, so any flags that createIntent added
                    // are cleared before the start.
                    createIntent.setFlags(0);
                    showRouteActivity.startActivity(createIntent);
                    break;
                }
                break;
            default:
                final HistoryFragment historyFragment = (HistoryFragment) this.target;
                h_2.f(historyFragment, "this$0");
                // Resets the overlay, refreshes and hides the custom suggestions before the chosen
                // suggestion is handled.
                historyFragment.setOverlayVisible(false);
                historyFragment.onRefresh();
                historyFragment.setCustomSuggestionsVisible(false);
                View contentView = historyFragment.content;
                // Each view or adapter read below is checked for null; a missing one ends in throw
                // null, and its name is passed to h_2.l.
                if (contentView != null) {
                    // Focus moves to the content view before the keyboard is hidden for the search
                    // box.
                    contentView.requestFocus();
                    AutoCompleteSearch searchBox = historyFragment.searchBox;
                    if (searchBox != null) {
                        Utils.applyKeyboardOperation(searchBox, Utils.KeyboardOperation.HIDE);
                        SearchSuggestionAdapter searchSuggestionAdapter = historyFragment.suggestionsAdapter;
                        if (searchSuggestionAdapter != null) {
                            // The position is looked up in filteredSuggestions, so it refers to
                            // the filtered list the user sees and not to the full list.
                            Object item = searchSuggestionAdapter.filteredSuggestions.get(position);
                            // A null entry is logged and the click stops there, before the search
                            // text or the listener changes.
                            if (item == null) {
                                AppLogger.INSTANCE.log("Couldn't get suggestion list item. ");
                                return;
                            }
                            SearchSuggestionAdapter filterAdapter = historyFragment.suggestionsAdapter;
                            if (filterAdapter != null) {
                                filterAdapter.getFilter();
                                String text = ((SearchSuggestion) item).getText();
                                TextView textView = historyFragment.searchBox;
                                if (textView != null) {
                                    // The search box shows the suggestion text before the listener
                                    // gets the item, so the listener sees the updated text.
                                    textView.setText(text);
                                    SearchActivity.ResultsListener resultsListener = historyFragment.getSuggestionsListener();
                                    if (resultsListener != null) {
                                        resultsListener.onResult(item);
                                        return;
                                    } else {
                                        h_2.l("listener");
                                        throw null;
                                    }
                                } else {
                                    h_2.l("searchBox");
                                    throw null;
                                }
                            } else {
                                h_2.l("suggestionsAdapter");
                                throw null;
                            }
                        } else {
                            h_2.l("suggestionsAdapter");
                            throw null;
                        }
                    } else {
                        h_2.l("searchBox");
                        throw null;
                    }
                } else {
                    h_2.l("content");
                    throw null;
                }
        }
    }
}
