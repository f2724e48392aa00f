/*
 * Shows one String hint in a TextView that is itself the layout's root. setHint stores the hint
 * and sets bit 0x1, and invalidateAll() sets 0x2. executeBindings() writes the current hint to
 * labelText when either bit is pending.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LabelTextBinding extends TextFieldBinding {

  /**
   * Bit 0x1 means a new hint and 0x2 a full rebind. All bits start set until the constructor's
   * invalidateAll() assigns 0x2.
   */
  public long pendingFlags = -1L;
  public final TextView labelText;

  public LabelTextBinding(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
  }

  private LabelTextBinding(View view, DataBindingComponent bindingComponent, Object[] treeViewData) {
    super(0, view, bindingComponent);
    // The one-element array holds only the root, which is the label itself.
    this.labelText = ((TextView) treeViewData[0]);
    this.labelText.setTag(null);
    this.setRootTag(view);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long pendingFlags;
    synchronized (this) {
      pendingFlags = this.pendingFlags;
      this.pendingFlags = 0L;
    }

    String hint = this.hint;

    if ((pendingFlags & 0x3L) != 0L) {

      TextViewBindingAdapter.setText(this.labelText, hint);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0L) {
        return true;
      }
    }


    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      pendingFlags = 0x2L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    // No observable fields are watched. Only setHint and invalidateAll() mark the binding dirty.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean merged = true;
    // Variable id 30 is the hint; any other id returns false.
    if (30 == variableId) {
      this.setHint((String) variable);
    } else {
      merged = false;
    }
    return merged;
  }

  @Override
  public void setHint(String hint) {
    // Stored before the bit is set, so the pass it schedules applies this value.
    this.hint = hint;
    synchronized (this) {
      pendingFlags |= 0x1L;
    }
    this.notifyPropertyChanged(30);

    super.requestRebind();
  }
}
