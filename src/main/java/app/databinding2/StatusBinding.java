/*
 * Abstract binding base holding a status text view and a bindable StatusData variable whose setter
 * subclasses implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import status.StatusData;

public abstract class StatusBinding extends ViewDataBinding {
  public final TextView statusText;

  public StatusData status;

  public StatusBinding(final Object _bindingComponent, final View _root,
      final TextView statusText) {
    // One local field slot is reserved for a subclass to observe.
    super(_bindingComponent, _root, 1);
    this.statusText = statusText;
  }
  public abstract void setStatus(final StatusData status);
}
