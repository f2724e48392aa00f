/*
 * Abstract binding base for a screen with an amount view, a details input, status, next-date and
 * end-date texts, a disabled notice, and submit, suspend, resume, retry and delete buttons inside
 * a scroll view. It holds three variables, each set through its own abstract setter, and a
 * subclass decides how they drive the views.
 */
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
  public final LinearLayout disabledNotice;
  public final Button deleteButton;
  public final Button retryButton;
  public final TextView endDateLabel;
  public final NestedScrollView scrollView;
  public final Button resumeButton;
  public final TextView statusValue;
  public final TextView nextDateValue;
  public final Button submitButton;
  public final Button suspendButton;
  public final EditText detailsInput;

  /**
   * Field names do not match their types: amountViewModel holds an AppConfig, transferViewModel a
   * PathValidator and feeViewModel a StandingOrderModificationPresenter.
   */
  public AppConfig amountViewModel;

  public PathValidator transferViewModel;

  public StandingOrderModificationPresenter feeViewModel;

  public TransferAmountBinding(Object _bindingComponent, View _root,
      TransferAmountView amountView, LinearLayout disabledNotice, Button deleteButton,
      Button retryButton, TextView endDateLabel, NestedScrollView scrollView, Button resumeButton,
      TextView statusValue, TextView nextDateValue, Button submitButton, Button suspendButton,
      EditText detailsInput) {
    // Reserves eighteen local observable slots, so a subclass can register up to eighteen
    // observables taken from the three variables.
    super(_bindingComponent, _root, 18);
    this.amountView = amountView;
    this.disabledNotice = disabledNotice;
    this.deleteButton = deleteButton;
    this.retryButton = retryButton;
    this.endDateLabel = endDateLabel;
    this.scrollView = scrollView;
    this.resumeButton = resumeButton;
    this.statusValue = statusValue;
    this.nextDateValue = nextDateValue;
    this.submitButton = submitButton;
    this.suspendButton = suspendButton;
    this.detailsInput = detailsInput;
  }

  public abstract void setFeeViewModel(StandingOrderModificationPresenter feeViewModel);

  public abstract void setTransferViewModel(PathValidator transferViewModel);

  public abstract void setAmountViewModel(AppConfig amountViewModel);

}
