/*
 * Abstract data binding for a transfer form layout. It holds seven non-null view references passed
 * in at construction and three nullable variable fields, whose setters a concrete subclass must
 * supply.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

import app.standingorder.form.StandingOrderFormViewModel;
import config.AppConfig;
import validation.PathValidator;
import fr.lordatix.cleanarch.widgets.TransferAmountView;
import fr.lordatix.core.view.widget.DateView;
import fr.lordatix.core.view.widget.HidingKeyboardButton;

public abstract class TransferFormBinding3 extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TransferAmountView amountView;

  @NonNull
  public final HidingKeyboardButton submitButton;

  @NonNull
  public final Spinner accountSpinner;

  @NonNull
  public final SegmentedButtonGroup transferTypeGroup;

  @NonNull
  public final DateView executionDateView;

  @NonNull
  public final EditText referenceInput;

  public AppConfig transferViewModel;

  public PathValidator accountViewModel;

  public StandingOrderFormViewModel itemViewModel;

  /**
   * Views arrive already located, in this fixed parameter order; each one is stored in a final
   * field and never reassigned.
   */
  public TransferFormBinding3(Object _bindingComponent, View _root, ScrollView scrollView,
      TransferAmountView amountView, HidingKeyboardButton submitButton, Spinner accountSpinner,
      SegmentedButtonGroup transferTypeGroup, DateView executionDateView, EditText referenceInput) {
    // 17 is the number of local observable slots this binding reserves for field registrations.
    super(_bindingComponent, _root, 17);
    this.scrollView = scrollView;
    this.amountView = amountView;
    this.submitButton = submitButton;
    this.accountSpinner = accountSpinner;
    this.transferTypeGroup = transferTypeGroup;
    this.executionDateView = executionDateView;
    this.referenceInput = referenceInput;
  }

  /**
   * Each setter takes null, so implementations must handle a missing variable.
   */
  public abstract void setTransferViewModel(@Nullable AppConfig transferViewModel);

  public abstract void setAccountViewModel(@Nullable PathValidator accountViewModel);

  public abstract void setItemViewModel(@Nullable StandingOrderFormViewModel itemViewModel);
}
