/*
 * Binds a layout whose root is itself a TextView to an OfferDescriptionHeaderItem, showing the
 * item's title. setItem, or setVariable with id 30, stores the item, sets bit 0x1 and requests a
 * rebind, and executeBindings then writes item.title to the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import lorbevio.OfferDescriptionItem.OfferDescriptionHeaderItem;

public final class SingleTextBinding2 extends AbstractItemBinding {
  public final TextView textView;

  public long dirtyFlags = -1;

  public SingleTextBinding2(View root, DataBindingComponent bindingComponent) {
      // There is no id map and only one slot: slot 0 is the root, which the constructor casts to
      // TextView.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private SingleTextBinding2(View root, DataBindingComponent bindingComponent, Object[] assets) {
    // Zero observed fields, so onFieldChange never triggers work.
    super(0, root, bindingComponent);
    this.textView = (TextView) assets[0];
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit; together with 0x1 from setItem, the 0x3 mask below catches
      // either one.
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
    if (30 == variableId) {
      setItem((OfferDescriptionHeaderItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(OfferDescriptionHeaderItem item) {
    this.mItem = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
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
    final OfferDescriptionHeaderItem item = this.mItem;

    String itemTitle = null;

    // A null item leaves itemTitle null, so null is passed to setText instead of keeping an
    // earlier title. For example, setItem(null) sets the flags to 1, 1 & 3 = 1, and the view
    // receives null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read item.title
          itemTitle = item.title;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textView, itemTitle);
    }
  }
}
