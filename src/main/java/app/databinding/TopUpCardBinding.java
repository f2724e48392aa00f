/*
 * Styles a top-up card for a saved card token as active or expired and forwards taps to an item
 * listener. setViewModel (id 30) sets bit 0, setListener (id 33) sets bit 1 and invalidateAll sets
 * bit 2. executeBindings restyles the views only when bit 0 or 2 is set, and attaches the click
 * callback only when bit 2 is set. Taps on mCardAction go through mCallback, which is built with
 * this binding as its DelayedActionCallback, and onDelayed hands the current item to the listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdaptersKt;
import app.ui.listeners.DelayedCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.loading.ItemCallback;
import fr.lordatix.R;
import androidx.core.content.ContextCompat;
import topup.TopupTokenItemModel;

public final class TopUpCardBinding
  extends PolicyItemBinding
  implements DelayedCallback.DelayedActionCallback
{
  public long mDirtyFlags = -1L;
  public final TextView mCardAction;
  /**
   * Created once in the constructor after the views are resolved, with this binding as its
   * callback and 1 as its int argument.
   */
  public final DelayedCallback mCallback;
  public final ConstraintLayout mCardLayout;
  public final ImageView mCardIcon;
  
  public TopUpCardBinding(View paramView, DataBindingComponent paramDataBindingComponent)
  {
    // Six slots: 0 is the card layout, 4 the action text and 5 the card icon; slots 1 to 3 go to
    // the parent's icon and text views.
    this(paramView, paramDataBindingComponent, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, null, null));
  }
  
  private TopUpCardBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] bindings)
  {
    super(paramView, (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2], paramDataBindingComponent);
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    this.subtitleText.setTag(null);
    this.mCardLayout = ((ConstraintLayout)bindings[0]);
    this.mCardLayout.setTag(null);
    this.mCardAction = ((TextView)bindings[4]);
    this.mCardAction.setTag(null);
    this.mCardIcon = ((ImageView)bindings[5]);
    this.mCardIcon.setTag(null);
    setRootTag(paramView);
    this.mCallback = new DelayedCallback(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    TopupTokenItemModel localTopupTokenItemModel = this.viewModel;
    // Mask 5 selects bits 0 and 2, so a listener change (bit 1) does not restyle; the listener is
    // read only at tap time.
    long dirtyViewModel = dirtyFlags & 5L;
    // Starts false, so a pending pass with a null item gives the expired look and a null title.
    boolean active = false;
    boolean expiredVisible = false;
    String label = null;
    Drawable iconDrawable = null;
    int textColor;
    boolean cardIconVisible;
    Drawable backgroundDrawable;
    if (dirtyViewModel != 0L)
    {
      if (localTopupTokenItemModel != null)
      {
        label = localTopupTokenItemModel.cardTitle;
        active = localTopupTokenItemModel.tokenActive;
      }
      if (dirtyViewModel != 0L) {
        dirtyFlags |= active ? 336L : 168L;
      }
      // Example: tokenActive false gives a visible titleText, a bright red subtitle, the expired
      // background, the red card icon and a hidden mCardIcon; true gives dark blue, the active
      // background, the blue icon and a shown mCardIcon.
      textColor = ViewDataBinding.getColorFromResource(this.subtitleText, active ? R.color.dark_blue : R.color.bright_red);
      expiredVisible = !active;
      backgroundDrawable = ContextCompat.getDrawable(this.mCardLayout.getContext(),
          active ? R.drawable.topup_card_active_background : R.drawable.topup_card_expired_background);
      iconDrawable = ContextCompat.getDrawable(this.iconImage.getContext(), active ? R.drawable.topup_blue_card : R.drawable.topup_red_card);
      cardIconVisible = active;
    }
    else
    {
      textColor = 0;
      cardIconVisible = false;
      label = null;
      backgroundDrawable = null;
    }
    if ((5L & dirtyFlags) != 0L)
    {
      BindingAdaptersKt.setVisible(this.titleText, expiredVisible);
      this.iconImage.setImageDrawable(iconDrawable);
      TextViewBindingAdapter.setText(this.subtitleText, label);
      this.subtitleText.setTextColor(textColor);
      this.mCardLayout.setBackground(backgroundDrawable);
      BindingAdaptersKt.setVisible(this.mCardIcon, cardIconVisible);
    }
    // Only a full rebind attaches the callback, and it is the same object every time, so later
    // passes do not reattach it.
    if ((dirtyFlags & 4L) != 0L) {
      BindingAdaptersKt.setOnClickRunnable(this.mCardAction, this.mCallback);
    }
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    if (30 == variableId)
    {
      setViewModel((TopupTokenItemModel)variable);
    }
    else
    {
      if (33 != variableId)
      {
        return false;
      }
      setListener((ItemCallback)variable);
    }
    return true;
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags == 0L)
      {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Sets only bit 2, which both masks in executeBindings include, so the next pass restyles
      // the card and attaches the callback.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public final void onDelayed(int paramInt)
  {
    // The item and listener are read at tap time, so a listener set after binding is still used;
    // with no listener the tap is ignored, and a null item is passed on as it is.
    TopupTokenItemModel localTopupTokenItemModel = this.viewModel;
    ItemCallback<TopupTokenItemModel> localItemCallback = this.listener;
    if (localItemCallback != null) {
      localItemCallback.onItemClick(localTopupTokenItemModel);
    }
  }
  
  @Override
  public void setListener(ItemCallback<TopupTokenItemModel> paramItemCallback)
  {
    this.listener = paramItemCallback;
    synchronized (this)
    {
      // Bit 1 falls outside both executeBindings masks, so the rebind this requests changes no
      // views.
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(33);
    requestRebind();
  }
  
  @Override
  public void setViewModel(TopupTokenItemModel paramTopupTokenItemModel)
  {
    this.viewModel = paramTopupTokenItemModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(30);
    requestRebind();
  }
}
