/*
 * An abstract binding base for an input block with two TextInputEditText fields, a label and an
 * error text view, plus a FirstPaymentViewModel2 variable that subclasses set through
 * setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import firstpayment.FirstPaymentViewModel2;

public abstract class TextInputBinding extends ViewDataBinding {
  
  // views
  public final TextInputEditText firstInput;
  
  public final TextView errorView;
  
  public final TextView label;
  
  public final TextInputEditText secondInput;
  
  // variables
  public FirstPaymentViewModel2 mViewModel;
  
  public TextInputBinding(Object bindingComponent, View root, TextInputEditText firstInput, TextView errorView, TextInputEditText secondInput, TextView label) {
    // Reserves two observed-field slots. The constructor takes the error view between the two
    // inputs and the label last.
    super(bindingComponent, root, 2);
    this.firstInput = firstInput;
    this.errorView = errorView;
    this.secondInput = secondInput;
    this.label = label;
  }
  
  public abstract void setViewModel(FirstPaymentViewModel2 viewModel);
}
