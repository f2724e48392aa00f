/*
 * Shows one String in valueText inside a LinearLayout root. setText, reached through variable id
 * 30, stores the string and sets 0x1, and invalidateAll() sets 0x2. executeBindings() copies the
 * stored string to valueText when either bit is pending.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ValueTextBinding extends TextBinding {

  /**
   * Bit 0x1 means new text and 0x2 a full rebind. All bits start set until the constructor's
   * invalidateAll() assigns 0x2.
   */
  public long pendingFlags = -1L;
  public final TextView valueText;

  public ValueTextBinding(View view, DataBindingComponent bindingComponent) {
    // Two views: index 0 is the root LinearLayout and index 1 the text view.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
  }

  private ValueTextBinding(View view, DataBindingComponent bindingComponent, Object[] treeViewData) {
    super(0, view, bindingComponent);
    ((LinearLayout) treeViewData[0]).setTag(null);
    this.valueText = ((TextView) treeViewData[1]);
    this.valueText.setTag(null);
    this.setRootTag(view);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long pendingFlags;
    synchronized (this) {
      pendingFlags = this.pendingFlags;
      // Zeroed inside the lock, so a setText during this pass leaves its bit for the next pass.
      this.pendingFlags = 0L;
    }

    String text = this.text;

    if ((pendingFlags & 0x3L) != 0L) {

      TextViewBindingAdapter.setText(this.valueText, text);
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

    // No observable fields are watched. Only setText and invalidateAll() mark the binding dirty.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean merged = true;
    if (30 == variableId) {
      this.setText((String) variable);
    } else {
      merged = false;
    }
    return merged;
  }

  @Override
  public void setText(String text) {
    // Written before the bit is set, so the pass it schedules sees this string.
    this.text = text;
    synchronized (this) {
      pendingFlags |= 0x1L;
    }
    this.notifyPropertyChanged(30);

    super.requestRebind();
  }
}
