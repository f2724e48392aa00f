/*
 * Abstract activity that places a subclass layout inside a shared search layout and runs an
 * auto-complete search box over it. createContentView builds the view tree, and onSetupContent
 * then looks up the box and overlays in that tree and wires their listeners. Typing filters the
 * results adapter supplied through setResults, and the list and info overlays are shown one at a
 * time. onBackPressed closes the search in steps before falling back to the normal back behaviour.
 */
package app.screen;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import fr.lordatix.R;
import fr.lordatix.activities.locations.MapPointAdapter;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.uicomponents.AutoCompleteSearch;
import app.dialog2.SafeTextWatcher;

/**
 * Base activity with an auto-complete search box and overlays for the search results.
 */
public abstract class SearchActivity extends BaseLayoutActivity {

    /**
     * Receives an item picked from the search results; setResults stores it alongside the adapter.
     */
    public interface ResultsListener {
        void onResult(Object item);
    }

    public boolean searchOpen = false;

    /**
     * Created lazily by getSearchState and null until then, so read it through that method.
     */
    public SearchState searchState;

    public AutoCompleteSearch searchBox;
    public FrameLayout contentContainer2;
    public ListAdapter resultsAdapter;
    public ResultsListener resultsListener;

    public View listOverlay;
    public LinearLayout infoOverlay;
    public RelativeLayout warningLayout;

    /**
     * Holds whether search is active; onBackPressed reads this flag to decide whether back closes
     * the search.
     */
    public class SearchState {
        public final SearchActivity searchActivity = SearchActivity.this;
        public boolean active;

        public SearchState() {
            active = false;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        /**
         * Sets the hint on the activity's search box, so onSetupContent must have run first.
         */
        public void setHintResource(int resId) {
            searchBox.setHint(resId);
        }

    }

    /**
     * Synchronized so that concurrent first calls create a single SearchState; later calls return
     * that same instance.
     */
    public synchronized SearchState getSearchState() {
        if (searchState == null) {
            searchState = new SearchState();
        }
        return searchState;
    }

    public void resetOverlays() {
        setListOverlayVisible(false);
        setInfoOverlayVisible(false);
    }

    /**
     * Besides showing or hiding the box, this clears the foreground of both the window content
     * view and the content container on every call.
     */
    private void updateSearchVisibility(boolean visible) {
        final int taskBarVisibility = visible ? View.VISIBLE : View.GONE;
        searchBox.setVisibility(taskBarVisibility);
        getWindow().findViewById(android.R.id.content).setForeground(null);
        contentContainer2.setForeground(null);
    }

    public final void setResults(MapPointAdapter adapter, ResultsListener listener) {
        resultsAdapter = adapter;
        resultsListener = listener;
        // The adapter also feeds the box's suggestions. The text watcher casts it to Filterable,
        // so it must support filtering and be set before the user types in the focused box.
        searchBox.setAdapter(adapter);
    }

    /**
     * Showing one overlay hides the other, so at most one is visible at a time; hiding one leaves
     * the other as it was.
     */
    public final void setListOverlayVisible(boolean visible) {
        if (visible) {
            infoOverlay.setVisibility(View.GONE);
            listOverlay.setVisibility(View.VISIBLE);
        } else {
            listOverlay.setVisibility(View.GONE);
        }
    }

    public final void setInfoOverlayVisible(boolean visible) {
        if (visible) {
            listOverlay.setVisibility(View.GONE);
            infoOverlay.setVisibility(View.VISIBLE);
        } else {
            infoOverlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handled in steps. If search is active and the box is visible, the box is hidden
        // and cleared. Otherwise, if the box has focus, focus moves to the content and the
        // keyboard is hidden. Only when neither applies does the default back run.
        SearchState state = getSearchState();
        if (state.active && searchBox.getVisibility() == View.VISIBLE) {
            setSearchVisibleFrom(this, false);
            contentContainer2.requestFocus();
            Utils.applyKeyboardOperation(searchBox, Utils.KeyboardOperation.HIDE);
            searchBox.setText("");
        } else if (searchBox.hasFocus()) {
            contentContainer2.requestFocus();
            Utils.applyKeyboardOperation(searchBox, Utils.KeyboardOperation.HIDE);
            // The text and overlays are cleared only when focus actually moved to the container.
            if (contentContainer2.hasFocus()) {
                searchBox.setText("");
                resetOverlays();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final View createContentView() {
        View host = getLayoutInflater().inflate(R.layout.search_activity_layout, null, false);
        // Inflating with a parent returns that parent, so contentContainer2 is the host's
        // R.id.content view, which must be a FrameLayout, with the subclass layout attached inside
        // it.
        contentContainer2 = (FrameLayout) getLayoutInflater().inflate(getLayoutId(),
                (ViewGroup) host.findViewById(R.id.content));
        return host;
    }

    public static void setSearchVisibleFrom(SearchActivity searchActivity, boolean visible) {
        searchActivity.updateSearchVisibility(visible);
    }

    @Override
    public void onSetupContent(Bundle savedInstanceState) {
        // The parent setup runs first, before any view here is looked up.
        super.onSetupContent(savedInstanceState);
        searchBox = (AutoCompleteSearch) findViewById(R.id.search_box);
        infoOverlay = (LinearLayout) findViewById(R.id.list_search_overlay_info);
        ((TextView) findViewById(R.id.info)).setText(getString(R.string.no_operations));
        listOverlay = findViewById(R.id.list_search_overlay);

        searchBox.addTextChangedListener(new SafeTextWatcher() {

            @Override
            public final void handleTextChanged(CharSequence query) {
                String search = query.toString();
                // Filtering runs only while the box has focus, so text changes made while it is
                // unfocused do not refilter the results.
                if (searchBox.hasFocus()) {
                    ((Filterable) resultsAdapter).getFilter().filter(search);
                }
            }

        });

        searchBox.setOnItemClickListener(new ItemClickDispatcher(0, this));

        searchBox.setOnEditorActionListener(new SearchEditorActionListener(this));

        // Show the search box
        updateSearchVisibility(true);
        searchBox.setOnFocusChangeListener(new FocusChangeListener(this));

        // The warning text uses ClickHandler kind 0, which opens TelreDorActivity with this
        // activity as the context.
        warningLayout = (RelativeLayout) findViewById(R.id.warning_layout);
        ((AppCompatImageView) findViewById(R.id.hide_message_icon))
                .setOnClickListener(new ClickDispatcher(0, this));

        ((TextView) findViewById(R.id.warning_text)).setOnClickListener(new ClickHandler(0, this));
    }

}
