/*
 * Holds a month title, two amount-and-label pairs, a note, a third label and a show-transactions
 * button. A concrete subclass binds them through setDetailModel.
 */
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
    /**
     * Null until a subclass stores the presenter.
     */
    public FenreRaDetailsPresenter detailModel;
    public final TextView monthTitleText;
    public final Button showTransactionsButton;
    public final TextView firstAmountText;
    public final TextView firstLabelText;
    public final TextView secondAmountText;
    public final TextView secondLabelText;
    public final TextView noteText;
    public final TextView thirdLabelText;

    /**
     * Arguments are stored by position in the order of the field declarations, so the Button must
     * stay second.
     */
    public DetailRowsBinding(Object bindingComponent, View root, TextView monthTitleText, Button showTransactionsButton,
                             TextView firstAmountText, TextView firstLabelText, TextView secondAmountText,
                             TextView secondLabelText, TextView noteText, TextView thirdLabelText) {
        // Seven local observable slots are reserved for the subclass's registrations.
        super(bindingComponent, root, 7);
        this.monthTitleText = monthTitleText;
        this.showTransactionsButton = showTransactionsButton;
        this.firstAmountText = firstAmountText;
        this.firstLabelText = firstLabelText;
        this.secondAmountText = secondAmountText;
        this.secondLabelText = secondLabelText;
        this.noteText = noteText;
        this.thirdLabelText = thirdLabelText;
    }

    public abstract void setDetailModel(FenreRaDetailsPresenter fenreRaDetailsPresenter);
}
