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

    public ItemBinding<String> errorMessage;

    public AbstractFenveDexViewModel viewModel;

    /**
     * The six TextViews map by position to titleText, subtitleText, labelText, feeText,
     * balanceText and hintText. The LinearLayout, Spinner and TransferAmountView sit between them
     * in the parameter list.
     */
    public FenveDexBinding(Object obj, View view, TextView textView, TextView textView2, LinearLayout linearLayout, Spinner spinner, TextView textView3, TransferAmountView transferAmountView, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, 1);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.formLayout = linearLayout;
        this.accountSpinner = spinner;
        this.labelText = textView3;
        this.amountView = transferAmountView;
        this.feeText = textView4;
        this.balanceText = textView5;
        this.hintText = textView6;
    }

    public abstract void setErrorMessage(ItemBinding<String> observableItems);

    public abstract void setViewModel(AbstractFenveDexViewModel abstractFenveDexViewModel);
}
