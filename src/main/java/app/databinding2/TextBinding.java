/*
 * Abstract binding base that holds one String set through setText. Its constructor takes the
 * observable count first and hands it last to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

  public String text;

  public abstract void setText(String text);

  public TextBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
