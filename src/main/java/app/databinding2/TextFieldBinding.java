/*
 * Abstract binding base that holds a hint String set through setHint. Its constructor reorders
 * count, root and component for ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextFieldBinding extends ViewDataBinding {

  public String hint;

  public abstract void setHint(String hint);

  public TextFieldBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
