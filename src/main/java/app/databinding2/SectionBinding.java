/*
 * Abstract binding base with one bindable account variable, a direct debit confirmation view
 * model; subclasses implement setAccount and choose the observed-field count.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.directdebit2.DirectDebitConfirmationViewModel;

public abstract class SectionBinding extends ViewDataBinding {
  public DirectDebitConfirmationViewModel account;

  public SectionBinding(final int _localFieldCount, final View _root, final Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setAccount(final DirectDebitConfirmationViewModel account);
}
