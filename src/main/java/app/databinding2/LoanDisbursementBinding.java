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

/**
 * Binds a LoansClassicDisbursementViewModel through setLoanDisbursement; every view field is final
 * and set once in the constructor.
 */
public abstract class LoanDisbursementBinding extends ViewDataBinding {
    public final TextView amountLabel;

    public final SeekBar amountSeekBar;

    public final TextView balanceText;

    public final Button confirmButton;

    public final TextView detailLabel;

    public final TextView dueDateText;

    public final ImageView iconImage;

    public final TextView statusText;

    public final TextView totalText;

    public final RecyclerView itemsList;

    public final NestedScrollView scrollContainer;

    public final EditText noteInput;

    public LoansClassicDisbursementViewModel loanDisbursement;

    /**
     * Parameter order differs from field order. The six TextViews map by position to amountLabel,
     * balanceText, detailLabel, dueDateText, totalText and statusText, so swapping two of them
     * still compiles but binds the wrong view.
     */
    public LoanDisbursementBinding(Object obj, View view, SeekBar seekBar, TextView textView, Button button, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, TextView textView5, RecyclerView recyclerView, EditText editText, TextView textView6, NestedScrollView nestedScrollView) {
        super(obj, view, 14);
        this.amountSeekBar = seekBar;
        this.amountLabel = textView;
        this.confirmButton = button;
        this.balanceText = textView2;
        this.iconImage = imageView;
        this.detailLabel = textView3;
        this.dueDateText = textView4;
        this.totalText = textView5;
        this.itemsList = recyclerView;
        this.noteInput = editText;
        this.statusText = textView6;
        this.scrollContainer = nestedScrollView;
    }

    public abstract void setVm(LoansClassicDisbursementViewModel loansClassicDisbursementViewModel);
}
