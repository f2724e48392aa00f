package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import status.StatusData;

/**
 * Holds one status text view; status is assigned through setStatus, and one observable field slot
 * is reserved.
 */
public abstract class StatusBinding extends ViewDataBinding {
  public final TextView statusText;

  public StatusData status;

  public StatusBinding(final Object _bindingComponent, final View _root,
      final TextView statusText) {
    super(1, _root, _bindingComponent);
    this.statusText = statusText;
  }
  public abstract void setStatus(final StatusData status);
}
