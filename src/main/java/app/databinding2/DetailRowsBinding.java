package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.welleren.FenreRaDetailsPresenter;

/**
 * Detail rows with one action button, bound to a FenreRaDetailsPresenter.
 */
public abstract class DetailRowsBinding extends ViewDataBinding {
    public FenreRaDetailsPresenter detailModel;
    public final TextView amountText;
    public final Button actionButton;
    public final TextView labelText;
    public final TextView noteText;
    public final TextView statusText;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView dateText;

    /**
     * Seven of the eight views are TextView, so only the button's position is checked by the
     * compiler. The rest must follow the field order.
     */
    public DetailRowsBinding(Object obj, View view, TextView amountText, Button actionButton, TextView labelText,
                             TextView noteText, TextView statusText, TextView titleText, TextView valueText,
                             TextView dateText) {
        // Up to seven observable fields.
        super(obj, view, 7);
        this.amountText = amountText;
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.dateText = dateText;
    }

    public abstract void setDetailModel(FenreRaDetailsPresenter fenreRaDetailsPresenter);
}
