/*
 * Base binding holding a PasswordsViewModel variable. Its constructor takes the observed-field
 * count first and forwards it with the root and the component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.passwords.PasswordsViewModel;

public abstract class GenericViewBinding extends ViewDataBinding {


  public GenericViewBinding(final int localFieldCount, final View root, final Object bindingComponent) {
    super(bindingComponent, root, localFieldCount);
  }

  public PasswordsViewModel itemBinding;

  public abstract void setViewModel(PasswordsViewModel item);
}
