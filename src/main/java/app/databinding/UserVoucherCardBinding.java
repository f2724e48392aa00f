/*
 * Binds a user voucher card to an ItemUserVoucher and an ItemCallback listener held by
 * PriceItemBinding. Data flows from setItem through bit 0x1 into executeBindings, which fills
 * brand, label, price, icon and a background chosen by item.enabled. Clicks flow the other way:
 * the root layout runs clickListener, a DelayedCallback that calls back onDelayed, which hands the
 * current item to the listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import fr.lordatix.R;
import app.ui.listeners.DelayedCallback;
import app.loading.ItemCallback;
import androidx.core.content.ContextCompat;
import app.ui.BindingAdaptersKt;
import vouchers.items.ItemUserVoucher;

public final class UserVoucherCardBinding extends PriceItemBinding implements DelayedCallback.DelayedActionCallback {
  /**
   * Built once with source id 1 and this as the callback; onDelayed ignores the id.
   */
  public final DelayedCallback clickListener;

  public final ConstraintLayout rootLayout;

  // 0x1: item changed, 0x2: listener changed, 0x4: full rebind
  public long dirtyFlags = -1;

  public UserVoucherCardBinding(View root, DataBindingComponent bindingComponent) {
      // Five slots found by tag alone: the root ConstraintLayout in slot 0 and the four card views
      // in slots 1–4.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private UserVoucherCardBinding(View root, DataBindingComponent bindingComponent, Object[] assets) {
    super(root, (ImageView) assets[2], (TextView) assets[3], (TextView) assets[1], (TextView) assets[4], bindingComponent);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.iconImage.setTag(null);
    this.rootLayout = (ConstraintLayout) assets[0];
    this.rootLayout.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new DelayedCallback(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only the full-rebind bit 0x4 is set, and it is the one bit that attaches the click
      // runnable.
      dirtyFlags = 4;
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
    // Id 30 routes to setItem and id 33 to setListener; any other id returns false.
    if (30 == variableId) {
      setItem((ItemUserVoucher) variable);
    }
    else if (33 == variableId) {
      setListener((ItemCallback<ItemUserVoucher>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(ItemUserVoucher item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void setListener(ItemCallback<ItemUserVoucher> listener) {
    this.listener = listener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(33);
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
    final ItemUserVoucher item = this.item;

    String itemIconUrl = null;
    boolean itemEnabled = false;
    java.lang.String itemBrandName = null;
    java.lang.String itemLabel = null;
    java.lang.String itemPrice = null;
    Drawable rootLayoutInBackground = null;

    // The 0x5 mask means item changes and full rebinds refresh the content. setListener's 0x2
    // alone refreshes nothing, which is enough because onDelayed reads the listener at click time.
    if ((dirtyFlags & 0x5L) != 0) {

        if (item != null) {
          // read item.iconUrl
          itemIconUrl = item.iconUrl;
          // read item.enabled
          itemEnabled = item.enabled;
          // read item.brandName
          itemBrandName = item.brandName;
          // read item.label
          itemLabel = item.label;
          // read item.price
          itemPrice = item.price;
        }
      if((dirtyFlags & 0x5L) != 0) {
        if(itemEnabled) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
        // With a null item, enabled stays false, so the expired card drawable is used. For
        // example, setItem(null) gives flags 1, 1 & 5 = 1, so the texts and icon URL are null and
        // the background is the expired one.
        rootLayoutInBackground = ContextCompat.getDrawable(this.rootLayout.getContext(), itemEnabled ? R.drawable.vouchers_active_user_card : R.drawable.vouchers_expired_user_card);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, itemBrandName);
      TextViewBindingAdapter.setText(this.subtitleText, itemLabel);
      BindingAdaptersKt.loadImageUrl(this.iconImage, itemIconUrl);
      this.rootLayout.setBackground(rootLayoutInBackground);
      TextViewBindingAdapter.setText(this.priceText, itemPrice);
    }
    // Only a full rebind attaches the runnable. setItem alone (flags 1, 1 & 4 = 0) keeps the
    // runnable already set, which still works because clickListener never changes.
    if ((dirtyFlags & 0x4L) != 0) {
      BindingAdaptersKt.setOnClickRunnable(this.rootLayout, this.clickListener);
    }
  }

  @Override
  public final void onDelayed(int sourceId) {
      // Item and listener are read when the click fires, not when they are bound. A null listener
      // drops the click, while a null item is passed on as it is.
      ItemUserVoucher item = this.item;
      ItemCallback<ItemUserVoucher> listener = this.listener;
      if (listener != null) {
        listener.onItemClick(item);
      }
  }
}
