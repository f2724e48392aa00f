/*
 * Abstract binding base with two bindable variables, a branches model and a selected-branch
 * callback; subclasses implement both setters and choose how many fields to observe.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.telredor.ExternalBankBranchesCallback;
import fr.lordatix.services.telredor.ExternalBankBranchesModel;

public abstract class BranchesBinding extends ViewDataBinding {
  public ExternalBankBranchesModel branches;

  public ExternalBankBranchesCallback selectedBranch;

  /**
   * Arguments arrive in a different order from the ViewDataBinding constructor and are reordered
   * for the super call.
   */
  public BranchesBinding(final int _localFieldCount, final View _root, final Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setBranches(final ExternalBankBranchesModel branches);

  public abstract void setSelectedBranch(final ExternalBankBranchesCallback selectedBranch);
}
