/*
 * Abstract binding base that stores an IbPasswordRecoveryViewModel for a subclass, which sets it
 * through setContent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.landevik.IbPasswordRecoveryViewModel;

public abstract class SingleContentBinding extends ViewDataBinding {

  public IbPasswordRecoveryViewModel content;

  /**
   * The subclass chooses how many local field slots to reserve.
   */
  public SingleContentBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(IbPasswordRecoveryViewModel Content);
}
