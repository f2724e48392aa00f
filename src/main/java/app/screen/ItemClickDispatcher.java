package app.screen;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Filterable;

import fr.lordatix.core.utils.Utils;
import fr.lordatix.feature.mivotec.view.MivoTecFragment;

import logging.AppLogger;

/**
 * One listener serves two lists. The mode selects the handler, and target must have the matching
 * type or the cast throws ClassCastException.
 */
public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    public final int mode;  // 0: search suggestion list, otherwise KYC user data list
    public final Object target; // owner of the clicked list

    public ItemClickDispatcher( int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id){
        switch(mode){
            case 0:
                onItemClickInternal((SearchActivity) target, parent, view, position, id);
                break;
            default:
                MivoTecFragment.onSuggestionClick((MivoTecFragment) target,  parent, position);
                break;
        }
    }

    private static void onItemClickInternal(SearchActivity a, final AdapterView parent, final View view, final int position, final long id) {
        // Both overlays are hidden and focus moves to the content before the keyboard is hidden
        // and the text is filled in.
        a.setListOverlayVisible(false);
        a.setInfoOverlayVisible(false);
        a.contentContainer2.requestFocus();
        Utils.applyKeyboardOperation(a.searchBox, Utils.KeyboardOperation.HIDE);

        //Get selected object and fill its value to the search text field.
        Object item = a.resultsAdapter.getItem(position);

        if (item == null)
        {
            // With no item, only an error is logged; the search text and results listener are left
            // untouched.
            AppLogger.logger.error("Couldn't get suggestion list item. ", new Object[0]);
        }
        else
        {
            // Convert the object to string to populate the search text field with
            CharSequence value = ((Filterable)a.resultsAdapter).getFilter().convertResultToString(item);
            a.searchBox.setText(value);
            a.resultsListener.onResult(item);
        }
    }
}
