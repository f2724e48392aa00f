package search;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import fr.lordatix.uicomponents.AutoCompleteSearch;

/**
 * Taps on the search field's right icon: the filter icon goes to the field's icon listener, the
 * clear icon empties the field. Other touches are left to the field.
 */
public final class MapDelegateInterface implements View.OnTouchListener {
    public final AutoCompleteSearch searchView;

    public MapDelegateInterface(AutoCompleteSearch searchView) {
        this.searchView = searchView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Drawable icon = searchView.getCompoundDrawables()[2];
        if (icon == null || event.getAction() != MotionEvent.ACTION_UP
                || event.getX() < searchView.getWidth() - searchView.getPaddingRight() - icon.getBounds().width()) {
            return false;
        }
        if (!searchView.filterIconShown) {
            searchView.setText("");
        } else if (searchView.iconClickListener != null) {
            searchView.iconClickListener.onClick(searchView);
        }
        return true;
    }
}
