/*
 * Abstract binding base that declares only setHandler for a LoansEventHandler. Its constructor
 * takes the observable count first and passes it last to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import loans.gateway.LoansEventHandler;

public abstract class CallbackBinding extends ViewDataBinding {

  public abstract void setHandler(LoansEventHandler handler);

  public CallbackBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
