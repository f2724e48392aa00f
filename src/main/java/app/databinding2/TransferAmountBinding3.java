/*
 * Abstract data-binding base for a transfer amount form. It keeps its scroll view, amount view,
 * submit button, category spinner and note field, plus three variables set through subclass
 * setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import config.AppConfig;
import fr.lordatix.cleanarch.widgets.TransferAmountView;
import fr.lordatix.core.view.widget.HidingKeyboardButton;
import ownaccount.TransferOwnAccountViewModel;
import validation.PathValidator;

public abstract class TransferAmountBinding3 extends ViewDataBinding {
   public final ScrollView scrollView;
   public final TransferAmountView amountView;
   public final HidingKeyboardButton submitButton;
   public final Spinner categorySpinner;
   public final EditText noteField;
   /**
    * transferModel, amountModel and stateModel stay null until the matching setter runs.
    */
   public TransferOwnAccountViewModel transferModel;
   public PathValidator amountModel;
   public AppConfig stateModel;

   public TransferAmountBinding3(Object bindingComponent, View root, ScrollView scrollView, TransferAmountView amountView, HidingKeyboardButton submitButton, Spinner categorySpinner, EditText noteField) {
      // Twelve local field slots are reserved, so subclasses may register up to twelve
      // observables.
      super(bindingComponent, root, 12);
      this.scrollView = scrollView;
      this.amountView = amountView;
      this.submitButton = submitButton;
      this.categorySpinner = categorySpinner;
      this.noteField = noteField;
   }

   public abstract void setStateModel(AppConfig stateModel);

   public abstract void setAmountModel(PathValidator amountModel);

   public abstract void setTransferModel(TransferOwnAccountViewModel transferModel);
}
