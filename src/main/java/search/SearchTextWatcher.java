package search;

import android.text.Editable;
import android.text.TextWatcher;

import fr.lordatix.uicomponents.AutoCompleteSearch;

/**
 * Shows the search field's right icon again whenever its text changes (it shows while the field
 * has text).
 */
public final class SearchTextWatcher implements TextWatcher {
    public final AutoCompleteSearch searchView;

    public SearchTextWatcher(AutoCompleteSearch searchView) {
        this.searchView = searchView;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        searchView.updateIcons();
    }
}
