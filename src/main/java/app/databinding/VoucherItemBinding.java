/*
 * Binds a voucher row to a GainsSectionItem. setVoucher, or setVariable with id 30, stores it,
 * sets bit 0x1, notifies id 30 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings copies seven voucher fields into locals and then applies them: price and text
 * strings, one colour resource shared by four text views, a status string resource, an icon
 * drawable resource, a badge image URL and the separator's visibility.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;
import gains.GainsSectionItem;
import app.ui.BindingAdaptersKt;

public final class VoucherItemBinding extends AbstractVoucherItemBinding {
  /**
   * AbstractVoucherItemBinding has no separator field, so this subclass keeps the view from slot 7
   * itself.
   */
  public final View separatorView;
  public long dirtyFlags = -1;

  public VoucherItemBinding(View root, DataBindingComponent bindingComponent) {
      // There is no id map, so all eight slots come from binding tags in the layout.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
  }

  private VoucherItemBinding(View root, DataBindingComponent bindingComponent, Object[] assets) {
    // 8 slots found by tag with no id map: root 0, then views 1–7.
    // Slots by role: amount 5, subtitle 6, icon 3, badge 1, title 2, status 4.
    super(bindingComponent, root, (TextView) assets[5], (TextView) assets[6], (ImageView) assets[3], (ImageView) assets[1], (TextView) assets[2], (TextView) assets[4]);
    this.amountText.setTag(null);
    this.badgeView.setTag(null);
    this.iconView.setTag(null);
    this.statusText.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    ((ConstraintLayout) assets[0]).setTag(null);
    this.separatorView = (View) assets[7];
    this.separatorView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit; setVoucher adds 0x1, and both fall under the 0x3 mask in
      // executeBindings.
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
    // Only id 30 is accepted; other ids return false.
    if (30 == variableId) {
      setVoucher((GainsSectionItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVoucher(GainsSectionItem voucher) {
    this.mVoucher = voucher;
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
    final GainsSectionItem voucher = this.mVoucher;

    java.lang.String voucherImageUrl = null;
    boolean voucherSeparatorVisible = false;
    int voucherTextColorId = 0;
    java.lang.String voucherPrice = null;
    int voucherStatusTextId = 0;
    java.lang.String voucherText = null;
    int voucherIconId = 0;

    // Fields are read only when voucher is non-null. Otherwise the defaults stay: 0 for the three
    // resource ids, false for the separator and null for the strings.
    if ((dirtyFlags & 0x3L) != 0) {

        if (voucher != null) {
          // read voucher.imageUrl
          voucherImageUrl = voucher.imageUrl;
          // read voucher.separatorVisible
          voucherSeparatorVisible = voucher.separatorVisible;
          // read voucher.textColorId
          voucherTextColorId = voucher.textColorId;
          // read voucher.price
          voucherPrice = voucher.price;
          // read voucher.statusTextId
          voucherStatusTextId = voucher.statusTextId;
          // read voucher.text
          voucherText = voucher.text;
          // read voucher.iconId
          voucherIconId = voucher.iconId;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.amountText, voucherPrice);
      // One colour id drives the amount, status, subtitle and title, so changing textColorId
      // recolours all four together.
      BindingAdaptersKt.setTextColorRes(this.amountText, voucherTextColorId);
      BindingAdaptersKt.setTextColorRes(this.statusText, voucherTextColorId);
      BindingAdaptersKt.setTextColorRes(this.subtitleText, voucherTextColorId);
      BindingAdaptersKt.setTextColorRes(this.titleText, voucherTextColorId);
      TextViewBindingAdapter.setText(this.titleText, voucherText);
      // The icon drawable is resolved from iconId through the icon view's own Context.
      ImageView iconView = this.iconView;
      Context context = iconView.getContext();
      iconView.setImageDrawable(ContextCompat.getDrawable(context, voucherIconId));
      BindingAdaptersKt.setVisible(this.separatorView, voucherSeparatorVisible);
      // statusTextId is a string resource id applied through setTextRes, while price and text are
      // plain strings.
      BindingAdaptersKt.setTextRes(this.statusText, voucherStatusTextId);
      // Example: setVoucher(v) sets the flags to 1, and 1 & 3 = 1, so every update in this block
      // runs again, even for fields that did not change.
      BindingAdaptersKt.loadImageUrl(this.badgeView, voucherImageUrl);
    }
  }
}
