/*
 * Abstract binding base for an email contact layout with an edit button, an email input and a
 * description text. It holds a KYCContactViewModel that a subclass applies in setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.mivotec.view.vm.KYCContactViewModel;

public abstract class KycContactBinding extends ViewDataBinding {

  public final AppCompatImageButton editEmailButton;

  /**
   * Input field. descriptionText beside it is separate and bound through the same viewModel.
   */
  public final EditText emailInput;

  public final TextView descriptionText;

  public KYCContactViewModel viewModel;

  public KycContactBinding(Object _bindingComponent, View _root,
      AppCompatImageButton editEmailButton, EditText emailInput, TextView descriptionText) {
    // Reserves one local observable slot, so a subclass can track a single observable of the
    // model.
    super(_bindingComponent, _root, 1);
    this.editEmailButton = editEmailButton;
    this.emailInput = emailInput;
    this.descriptionText = descriptionText;
  }

  public abstract void setViewModel(KYCContactViewModel viewModel);

}
