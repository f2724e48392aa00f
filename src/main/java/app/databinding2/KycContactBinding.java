package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.mivotec.view.vm.KYCContactViewModel;

public abstract class KycContactBinding extends ViewDataBinding {

  public final AppCompatImageButton clearButton;

  /**
   * Input field. errorText beside it is separate and bound through the same viewModel.
   */
  public final EditText contactInput;

  public final TextView errorText;

  public KYCContactViewModel viewModel;

  public KycContactBinding(Object _bindingComponent, View _root,
      AppCompatImageButton clearButton, EditText contactInput, TextView errorText) {
    // One observable slot, so the implementation can register only local field id 0 from the view
    // model.
    super(_bindingComponent, _root, 1);
    this.clearButton = clearButton;
    this.contactInput = contactInput;
    this.errorText = errorText;
  }

  public abstract void setViewModel(KYCContactViewModel viewModel);

}
