/*
 * A search field with autocomplete that shows a history icon on the left and an optional icon on
 * the right. The constructor loads both icons and sizes them. It then attaches a touch listener
 * and a text watcher, each built around this view. setFilterIconShown changes the right drawable
 * and its flag, and updateIcons decides whether that drawable is drawn. onKeyPreIme lets the
 * superclass handle keys only while backButtonHideSuggestion is true.
 */
package fr.lordatix.uicomponents;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import fr.lordatix.R;

import search.MapDelegateInterface;
import search.SearchTextWatcher;

public class AutoCompleteSearch extends AppCompatAutoCompleteTextView {

    /**
     * Used as the left and top coordinate of every icon's bounds.
     */
    public static final int DEFAULT_STATE = 0;

    public Drawable filterIcon;
    public final Drawable historyIcon;
    public boolean filterIconShown = false;
    public View.OnClickListener iconClickListener;
    public boolean backButtonHideSuggestion = true;

    public AutoCompleteSearch(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, R.style.NmBActionBarSearch);
        this.filterIcon = AppCompatResources.getDrawable(context, R.drawable.x);
        this.historyIcon = AppCompatResources.getDrawable(context, R.drawable.ic_history_search);

        // setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws each drawable with
        // the bounds it already has, so both icons must be sized before updateIcons hands them
        // over.
        this.filterIcon.setBounds(DEFAULT_STATE, DEFAULT_STATE,
                this.filterIcon.getIntrinsicWidth(), this.filterIcon.getIntrinsicHeight());

        this.historyIcon.setBounds(DEFAULT_STATE, DEFAULT_STATE,
                this.historyIcon.getIntrinsicWidth(), this.historyIcon.getIntrinsicHeight());

        this.setOnTouchListener(new MapDelegateInterface(this));
        this.addTextChangedListener(new SearchTextWatcher(this));
    }

    public final void updateIcons() {
        // The right icon is shown while the filter icon is active or the field is not empty
        boolean showIcon = filterIconShown || !getText().toString().equals("");
        // Example: flag false and text "" gives a null right slot, so only the history icon is
        // drawn; typing "a" brings the right icon back.
        Drawable filterIcon = showIcon ? this.filterIcon : null;
        setCompoundDrawables(this.historyIcon, null, filterIcon, null);
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, @NonNull KeyEvent event) {
        // When the flag is false the superclass is never called and false is returned, so its
        // pre-IME handling of Back, such as closing the suggestion list, is skipped.
        return this.backButtonHideSuggestion && super.onKeyPreIme(keyCode, event);
    }

    public void setBackButtonHideSuggestion(boolean isEnabled) {
        this.backButtonHideSuggestion = isEnabled;
    }

    public void setFilterIconShown(boolean isShown) {
        this.filterIconShown = isShown;
        // A fresh drawable is loaded on every call, so its bounds must be set again before
        // updateIcons uses it.
        this.filterIcon = AppCompatResources.getDrawable(getContext(), isShown ? R.drawable.ic_history_filters : R.drawable.x);
        this.filterIcon.setBounds(DEFAULT_STATE, DEFAULT_STATE, this.filterIcon.getIntrinsicWidth(), this.filterIcon.getIntrinsicHeight());
        updateIcons();
    }

    public void setIconClickListener(@Nullable View.OnClickListener onClickListener) {
        this.iconClickListener = onClickListener;
    }
}
