package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import config.AppConfig;
import fr.lordatix.cleanarch.widgets.TransferAmountView;
import app.standingorder.ui.StandingOrderModificationPresenter;
import validation.PathValidator;

public abstract class TransferAmountBinding extends ViewDataBinding {

  public final TransferAmountView amountView;
  public final LinearLayout feeLayout;
  public final Button continueButton;
  public final Button cancelButton;
  public final TextView feeText;
  public final NestedScrollView scrollView;
  public final Button transferButton;
  public final TextView totalText;
  public final TextView labelText;
  public final Button editButton;
  public final Button confirmButton;
  public final EditText noteInput;

  /**
   * Each of the three view models has its own setter. Any of them may still be null when bindings
   * run.
   */
  public AppConfig amountViewModel;

  public PathValidator transferViewModel;

  public StandingOrderModificationPresenter feeViewModel;

  public TransferAmountBinding(Object _bindingComponent, View _root,
      TransferAmountView amountView, LinearLayout feeLayout, Button continueButton,
      Button cancelButton, TextView feeText, NestedScrollView scrollView, Button transferButton,
      TextView totalText, TextView labelText, Button editButton, Button confirmButton,
      EditText noteInput) {
    // Eighteen observable slots are shared by all three view models. Registration ids 0 to 17 must
    // not collide between them.
    super(_bindingComponent, _root, 18);
    this.amountView = amountView;
    this.feeLayout = feeLayout;
    this.continueButton = continueButton;
    this.cancelButton = cancelButton;
    this.feeText = feeText;
    this.scrollView = scrollView;
    this.transferButton = transferButton;
    this.totalText = totalText;
    this.labelText = labelText;
    this.editButton = editButton;
    this.confirmButton = confirmButton;
    this.noteInput = noteInput;
  }

  public abstract void setFeeViewModel(StandingOrderModificationPresenter feeViewModel);

  public abstract void setTransferViewModel(PathValidator transferViewModel);

  public abstract void setAmountViewModel(AppConfig amountViewModel);

}
