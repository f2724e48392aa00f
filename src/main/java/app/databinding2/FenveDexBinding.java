/*
 * Abstract data-binding base for a transfer form: a title and subtitle, then a form layout with an
 * account spinner, a label, a TransferAmountView, and fee, balance and hint texts. It only stores
 * these nine views; a concrete subclass implements both setters and does the binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.widgets.TransferAmountView;
import fr.lordatix.feature.stet.transfer.AbstractFenveDexViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
/**
 * Carries two variables: viewModel, which takes any AbstractFenveDexViewModel subclass, and
 * errorMessage, an ItemBinding of strings.
 */
public abstract class FenveDexBinding extends ViewDataBinding {
    public final Spinner accountSpinner;

    public final TransferAmountView amountView;

    public final TextView balanceText;

    public final TextView feeText;

    public final LinearLayout formLayout;

    public final TextView hintText;

    public final TextView labelText;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Nothing here assigns errorMessage or viewModel; only the subclass setters can.
     */
    public ItemBinding<String> errorMessage;

    public AbstractFenveDexViewModel viewModel;

    /**
     * Views map by position. The six TextViews arrive as titleText, subtitleText, labelText,
     * feeText, balanceText and hintText, which is not the field order, so a swap still compiles.
     * The 1 passed to super is the count of observable local fields.
     */
    public FenveDexBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText, LinearLayout formLayout, Spinner accountSpinner, TextView labelText, TransferAmountView amountView, TextView feeText, TextView balanceText, TextView hintText) {
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.formLayout = formLayout;
        this.accountSpinner = accountSpinner;
        this.labelText = labelText;
        this.amountView = amountView;
        this.feeText = feeText;
        this.balanceText = balanceText;
        this.hintText = hintText;
    }

    public abstract void setErrorMessage(ItemBinding<String> observableItems);

    public abstract void setViewModel(AbstractFenveDexViewModel abstractFenveDexViewModel);
}
