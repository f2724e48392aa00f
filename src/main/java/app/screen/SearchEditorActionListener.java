/*
 * Handles the keyboard's search action for a SearchActivity by resetting its overlays, and
 * consumes only that action.
 */
package app.screen;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity owner;

    public SearchEditorActionListener(SearchActivity a) {

        this.owner = a;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        SearchActivity a = owner;
        {

            // Returning false for any other action id leaves it to the default editor handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH)
            {
                final String query = v.getText().toString();
                a.resetOverlays();
                return true;
            }
            return false;
        }
    }
}
