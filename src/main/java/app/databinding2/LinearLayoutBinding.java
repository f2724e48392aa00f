/*
 * Abstract binding base that exposes only the root LinearLayout and declares no variables and no
 * observable slots. DEFAULT_ID is a static constant set to 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {

  public static final int DEFAULT_ID;

  public final LinearLayout rootLayout;

  static {
    DEFAULT_ID = 0;
  }

  public LinearLayoutBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

}
