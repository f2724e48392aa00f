/*
 * Binds a layout whose slot-1 TextView shows a String variable. setText, or setVariable with id 7,
 * stores the string, marks bit 0x1 and requests a rebind, while invalidateAll marks 0x2.
 * executeBindings writes mText to titleView when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import fr.lordatix.R;

public final class BeneficiaryBinding extends AbstractBeneficiaryBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // The background and the beneficiary_title view are found by id. Slot 1 has no entry here,
      // so it is located by its binding tag.
      sViewsWithIds.put(R.id.beneficiary_background, 2);
      sViewsWithIds.put(R.id.beneficiary_title, 3);
  }

  public long dirtyFlags = -1;

  public BeneficiaryBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private BeneficiaryBinding(View root, DataBindingComponent bindingComponent, Object[] assets) {
    // 4 slots: root, title view, background and the view with id beneficiary_title.
    // titleView is the TextView in slot 1; the view with id beneficiary_title is slot 3.
    super(bindingComponent, root, ((TextView) assets[1]));
    View beneficiaryBackground = (View) assets[2];
    TextView textView = (TextView) assets[1];
    TextView beneficiaryTitle = (TextView) assets[3];
    this.titleView.setTag(null);
    ((ConstraintLayout) assets[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 7 is taken; any other id returns false to report that the variable was not used.
    if (7 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(String text) {
    this.mText = text;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Fires the property change under the same id 7 that setVariable accepts, then asks for a
    // rebind.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final String text = this.mText;

    // The 0x3 mask covers both bits. After construction the flags are 2, and 2 & 3 = 2, so
    // titleView gets mText, which is null if setText was never called.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, text);
    }
  }
}
