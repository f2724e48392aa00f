/*
 * Gives map-point screens one lazily created search state, an ActivityScope tied to this activity,
 * in place of the base search state. It also leaves overlays alone on reset and keeps suggestions
 * visible when the search box's back button is used.
 */
package fr.lordatix.activities.locations;

import android.os.Bundle;

import app.screen.SearchActivity;

/**
 * Activity that provides access to MapPoint's search.
 *
 */
public abstract class BaseMapPointActivity extends SearchActivity {

    public ActivityScope scope;

    @Override
    public final void resetOverlays() {

    }

    /**
     * Returns the current search state.
     */
    @Override
    public final synchronized ActivityScope getSearchState() {
        // Creation happens on first request, and the method is synchronized, so concurrent callers
        // get the same instance.
        if (scope == null) {
            scope = new ActivityScope();
        }
        return scope;
    }

    @Override
    public void onSetupContent(Bundle savedInstanceState) {
        super.onSetupContent(savedInstanceState);
        // With false, the back button no longer hides the suggestion list.
        searchBox.setBackButtonHideSuggestion(false);
    }

    public final class ActivityScope extends SearchState {
        /**
         * Holds the enclosing activity so code that only has the search state can still reach the
         * screen.
         */
        public final BaseMapPointActivity activity = BaseMapPointActivity.this;

        public ActivityScope() {
            super();
        }
    }
}
