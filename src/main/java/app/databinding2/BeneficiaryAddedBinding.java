/*
 * Abstract data-binding base for a layout with a label text, a value text and three buttons. It
 * holds a BeneficiaryAddedViewModel that a concrete subclass applies to those views in
 * setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.transfer.beneficiaries.done.BeneficiaryAddedViewModel;

public abstract class BeneficiaryAddedBinding extends ViewDataBinding {

  public final TextView labelText;
  public final TextView valueText;
  public final Button primaryButton;
  public final Button secondaryButton;
  public final Button tertiaryButton;

  public BeneficiaryAddedViewModel viewModel;

  public BeneficiaryAddedBinding(Object _bindingComponent, View _root,
      TextView labelText, TextView valueText, Button primaryButton, Button secondaryButton, Button tertiaryButton) {
    // Reserves six local observable slots, and BeneficiaryAddedBindingImpl fills all of them as
    // slots 0 through 5.
    super(_bindingComponent, _root, 6);
    this.labelText = labelText;
    this.valueText = valueText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
  }

  public abstract void setViewModel(BeneficiaryAddedViewModel viewModel);

}
