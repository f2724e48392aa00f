/*
 * Concrete StringPairBinding that writes two String variables into the two labels of a card
 * details layout. Each setter stores a value, marks a dirty bit and requests a rebind, and
 * executeBindings then applies only the changed values. Nothing is observed, so field changes
 * never cause a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;

public final class CardDetailsBindingImpl extends StringPairBinding  {

  /**
   * Maps two layout view ids to slots 3 and 4, so mapBindings also collects those views.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  // One bit per binding that still has to be executed.
  public long dirtyFlags = -1L;
  static {
    final int cardDetailsViewBackground = R.id.card_details_view_background;
    final int cardSampleIcon = R.id.card_sample_icon;
    VIEW_ID_MAP.put(cardDetailsViewBackground, 3);
    VIEW_ID_MAP.put(cardSampleIcon, 4);
  }

  public CardDetailsBindingImpl(View view, DataBindingComponent bindingComponent) {
    // Five slots: 0 is the ConstraintLayout root, 1 and 2 the labels, 3 and 4 the views found by
    // id.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_ID_MAP));
  }

  private CardDetailsBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    super(bindingComponent, root_
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
    this.firstLabel.setTag(null);
    this.secondLabel.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.setRootTag(root_);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String firstValue = this.firstValue;
    String secondValue = this.secondValue;
    long firstValueDirty = dirtyFlags & 0x5L;

    if ((dirtyFlags & 0x6L) != 0L) {
      TextViewBindingAdapter.setText(this.firstLabel, secondValue);
    }
    if (firstValueDirty != 0L) {
      TextViewBindingAdapter.setText(this.secondLabel, firstValue);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x4 is in both masks, so both labels are written on the next pass.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Id 9 goes to setFirstValue and 10 to setSecondValue; any other id returns false.
    if (9 == variableId) {
      setFirstValue((String) variable);
    }
    else {
      if (10 != variableId) {
        return false;
      }
      setSecondValue((String) variable);
    }
    return true;
  }

  @Override
  public void setFirstValue(String FirstValue) {
    this.firstValue = FirstValue;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    requestRebind();
  }
  @Override
  public void setSecondValue(String SecondValue) {
    this.secondValue = SecondValue;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }
}
