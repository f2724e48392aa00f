package base;

import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.TextView;

import app.dialog2.SafeTextWatcher;

import fr.lordatix.R;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.uicomponents.AutoCompleteSearch;

/**
 * A content screen with a search box above its content. Typing filters the suggestions that
 * setupSearch hands in and reaches onQueryTextChanged; a picked suggestion and a submitted text
 * (the keyboard's search key or the box's icon) go to the callbacks. Its own menu is built in
 * onCreateMenu, and its items reach onMenuItemSelected.
 */
public abstract class BaseSearchActivity extends BaseContentActivity {

    public interface SearchCallbacks {
        void onSuggestionSelected(Object item);

        void onSearchSubmitted(String text);
    }

    private AutoCompleteSearch searchView;
    private SearchCallbacks searchCallbacks;

    @Override
    protected View createContentView() {
        View result = getLayoutInflater().inflate(R.layout.search_activity_layout, null, false);
        getLayoutInflater().inflate(getContentLayoutId(), (ViewGroup) result.findViewById(R.id.content));
        searchView = result.findViewById(R.id.search_box);
        return result;
    }

    public AutoCompleteSearch getSearchView() {
        return searchView;
    }

    public <T extends ListAdapter & Filterable> void setupSearch(T suggestions, boolean showSearchIcon, SearchCallbacks callbacks) {
        searchCallbacks = callbacks;
        searchView.setAdapter(suggestions);
        searchView.setFilterIconShown(showSearchIcon);
        searchView.setIconClickListener(v -> submitSearch());
        searchView.setOnItemClickListener((parent, view, position, id) ->
                searchCallbacks.onSuggestionSelected(parent.getItemAtPosition(position)));
        searchView.setOnEditorActionListener(this::onEditorAction);
        searchView.addTextChangedListener(new SafeTextWatcher() {
            @Override
            public void handleTextChanged(CharSequence query) {
                onQueryTextChanged(query.toString());
            }
        });
    }

    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            submitSearch();
            return true;
        }
        return false;
    }

    private void submitSearch() {
        searchCallbacks.onSearchSubmitted(searchView.getText().toString());
        collapseSearch();
    }

    public void onQueryTextChanged(String query) {
    }

    /**
     * Closes the suggestions and takes the focus and the keyboard off the search box.
     */
    public void collapseSearch() {
        searchView.dismissDropDown();
        Utils.applyKeyboardOperation(searchView, Utils.KeyboardOperation.HIDE);
        searchView.clearFocus();
    }

    @Override
    public void populateOptionsMenu(Menu menu) {
        onCreateMenu(menu);
    }

    public boolean onCreateMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onMenuItemClicked(MenuItem item) {
        return onMenuItemSelected(item);
    }

    public boolean onMenuItemSelected(MenuItem item) {
        return super.onMenuItemClicked(item);
    }
}
