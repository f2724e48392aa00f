/*
 * After each edit, sets the text appearance of the EditText given to the constructor: the plain
 * search box style when it is empty and the focused style as soon as it holds at least one
 * character.
 */
package app.raltaren;

import android.text.Editable;
import android.widget.EditText;

import fr.lordatix.R;

import text.SimpleTextWatcher;

public final class BranchesSearchTextWatcher extends SimpleTextWatcher {
    public final EditText editText;

    public BranchesSearchTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Use the focused style while the search box holds text.
        int styleRes = s.toString().isEmpty() ? R.style.SearchBoxStyle : R.style.FocusedSearchBoxStyle;
        editText.setTextAppearance(styleRes);
    }
}
