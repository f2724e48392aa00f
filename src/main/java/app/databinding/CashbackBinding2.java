/*
 * Fills a clickable row from one model object: the image URL, title, message and left-icon
 * visibility go into views, and a click on the root layout hands the model to the item provider.
 * Each setter ORs its dirty bit under the instance lock and requests a rebind. executeBindings
 * takes and clears the bits in one locked step, then applies only the view groups whose bits are
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.offers.cashback.CashbackItem.LorbeVio;
import app.ui.listeners.DelayedCallback;
import app.loading.ItemCallback;
import app.ui.BindingAdaptersKt;

/**
 * Binds one LorbeVio into a clickable row. Dirty bits: 1 is the model, 2 is the provider, and
 * 4 is a full rebind.
 */
public final class CashbackBinding2 extends LorbeVioBaseBinding implements DelayedCallback.DelayedActionCallback {
  /**
   * Passed to mapBindings so that the arrow_icon view, which has no binding expression, is placed
   * in slot 5 of the bindings array.
   */
  public static final SparseIntArray viewIdMap;
  /**
   * Read and written only inside synchronized(this), so setters on other threads do not lose bits
   * that executeBindings is clearing.
   */
  public long dirtyFlags;
  public final ConstraintLayout rootLayout;
  public final DelayedCallback clickCallback;
  
  static {
    SparseIntArray ids = new SparseIntArray();
    viewIdMap = ids;
    ids.put(R.id.arrow_icon, 5);
  }
  
  public CashbackBinding2(final View view, final DataBindingComponent dataBindingComponent) {
  
      // The array has 6 slots, 0 to 5: the root is at 0 and the views bound through the base class
      // are at 1 to 4.
      this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
  
  }

  
  private CashbackBinding2(final View view, final DataBindingComponent dataBindingComponent, Object[] bindings) {
    super(dataBindingComponent, view, (ImageView)bindings[4], (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
    final ImageView arrowIcon = (ImageView)bindings[5];
    // -1 sets every bit, but invalidateAll below replaces the value with the full-rebind bit
    // anyway.
    dirtyFlags = -1L;
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    rootLayout = (ConstraintLayout)bindings[0];
    rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.messageView.setTag(null);
    setRootTag(view);
    // The callback is given this binding and id 1. onDelayed ignores the id because only one click
    // target exists.
    clickCallback = new DelayedCallback(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void onDelayed(final int n) {
    // The model and provider are read when the click happens, not when the listener is bound. A
    // later setViewModel therefore takes effect without reattaching the listener. A null model is
    // passed through as it is, and a null provider makes the click do nothing.
    final LorbeVio cashbackModel = this.mCashbackModel;
    final ItemCallback<LorbeVio> cashbackModelProvider = this.mCashbackModelProvider;
    if (cashbackModelProvider != null) {
      cashbackModelProvider.onItemClick(cashbackModel);
    }
  }
  
  @Override
  public final boolean onFieldChange(final int n, final Object o, final int n2) {
    // No observable fields are registered, so no field change ever marks this binding dirty.
    return false;
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The value is assigned rather than ORed, because a full rebind covers both other bits.
      dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long flags;
    String title;
    String imageUrl;
    String message;
    boolean iconVisible;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final LorbeVio cashbackModel = this.mCashbackModel;
    // Mask 5 is the model bit or the full-rebind bit. A provider change alone (bit 2) binds
    // nothing, because onDelayed looks up the provider when the click happens.
    if ((flags & 0x5L) != 0x0L && cashbackModel != null) {
      imageUrl = cashbackModel.imageUrl;
      message = cashbackModel.message;
      iconVisible = cashbackModel.iconVisible;
      title = cashbackModel.title;
    }
    else {
      // With a null model, the texts and image URL are set to null and the left icon is hidden, so
      // no data from a previous item stays in a reused row.
      imageUrl = (title = (message = null));
      iconVisible = false;
    }
    if ((flags & 0x5L) != 0x0L) {
      BindingAdaptersKt.setVisible(this.leftIcon, iconVisible);
      BindingAdaptersKt.loadImageUrl(this.rightIcon, imageUrl);
      TextViewBindingAdapter.setText(this.titleView, title);
      TextViewBindingAdapter.setText(this.messageView, message);
    }
    if ((flags & 0x4L) != 0x0L) {
      // The listener is attached only on a full rebind, because clickCallback is final and never
      // needs replacing.
      BindingAdaptersKt.setOnClickRunnable(this.rootLayout, clickCallback);
    }
  }
  
  @Override
  public final boolean setVariable(final int n, final Object o) {
    // Variable id 30 is the model and id 33 is the provider. Any other id returns false, meaning
    // unhandled.
    if (30 == n) {
      this.setViewModel((LorbeVio)o);
    }
    else {
      if (33 != n) {
        return false;
      }
      this.setCashbackModelProvider((ItemCallback<LorbeVio>)o);
    }
    return true;
  }
  
  @Override
  public void setCashbackModelProvider(final ItemCallback<LorbeVio> cashbackModelProvider) {
    this.mCashbackModelProvider = cashbackModelProvider;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(33);
    requestRebind();
  }
  
  @Override
  public void setViewModel(final LorbeVio cashbackModel) {
    this.mCashbackModel = cashbackModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    requestRebind();
  }
}
