/*
 * Abstract data-binding base for a loan disbursement screen inside a NestedScrollView. The amount
 * is chosen with a SeekBar or an EditText, shown with min, max and range labels and an error text,
 * next to a RecyclerView, an info icon and a continue button. It holds these twelve views and one
 * variable; a concrete subclass implements setVm and does the binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.feature.loans.loansclassicdisbursment.LoansClassicDisbursementViewModel;

public abstract class LoanDisbursementBinding extends ViewDataBinding {
    public final TextView maxAmountText;

    public final SeekBar seekBar;

    public final TextView amountErrorText;

    public final Button continueButton;

    public final TextView instalmentsMessageText;

    public final TextView rangeText;

    public final ImageView infoIcon;

    public final TextView minAmountText;

    public final TextView rangeLabel;

    public final RecyclerView velocitiesList;

    public final NestedScrollView scrollView;

    public final EditText amountInput;

    /**
     * The field is loanDisbursement but its setter is setVm; nothing in this class assigns it.
     */
    public LoansClassicDisbursementViewModel loanDisbursement;

    /**
     * Parameter order differs from field order. The six TextViews map by position to
     * maxAmountText, amountErrorText, instalmentsMessageText, rangeText, rangeLabel and
     * minAmountText, so swapping two of them still compiles but binds the wrong view.
     */
    public LoanDisbursementBinding(Object bindingComponent, View root, SeekBar seekBar, TextView maxAmountText, Button continueButton, TextView amountErrorText, ImageView infoIcon, TextView instalmentsMessageText, TextView rangeText, TextView rangeLabel, RecyclerView velocitiesList, EditText amountInput, TextView minAmountText, NestedScrollView scrollView) {
        // 14 is the count of observable local fields the concrete binding may register.
        super(bindingComponent, root, 14);
        this.seekBar = seekBar;
        this.maxAmountText = maxAmountText;
        this.continueButton = continueButton;
        this.amountErrorText = amountErrorText;
        this.infoIcon = infoIcon;
        this.instalmentsMessageText = instalmentsMessageText;
        this.rangeText = rangeText;
        this.rangeLabel = rangeLabel;
        this.velocitiesList = velocitiesList;
        this.amountInput = amountInput;
        this.minAmountText = minAmountText;
        this.scrollView = scrollView;
    }

    public abstract void setVm(LoansClassicDisbursementViewModel loansClassicDisbursementViewModel);
}
