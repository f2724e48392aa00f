/*
 * Abstract binding base for a transfer summary layout: an amount view inside a scroll view, fee,
 * total, label and note texts, and a confirm button. It is bound to a TransferSummaryPresenter
 * through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.widgets.TransferAmountView;
import transfersummary.TransferSummaryPresenter;

public abstract class TransferSummaryBinding extends ViewDataBinding {

  public final TransferAmountView amountView;
  public final NestedScrollView scrollView;
  public final TextView feeText;
  public final TextView totalText;
  public final Button confirmButton;
  public final TextView labelText;
  public final TextView noteText;

  public TransferSummaryPresenter viewModel;

  public TransferSummaryBinding(Object _bindingComponent, View _root,
      TransferAmountView amountView, NestedScrollView scrollView, TextView feeText,
      TextView totalText, Button confirmButton, TextView labelText, TextView noteText) {
    // Reserves no local observable slots, so fields of the presenter are not tracked for changes.
    super(_bindingComponent, _root, 0);
    this.amountView = amountView;
    this.scrollView = scrollView;
    this.feeText = feeText;
    this.totalText = totalText;
    this.confirmButton = confirmButton;
    this.labelText = labelText;
    this.noteText = noteText;
  }

  public abstract void setViewModel(TransferSummaryPresenter viewModel);

}
