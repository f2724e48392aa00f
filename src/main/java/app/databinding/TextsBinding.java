/*
 * Binds an offers card to one OffersSectionItem. setData, or setVariable with id 30, stores the
 * item, sets bit 0x1, notifies id 30 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings reads five item fields in one pass and applies them to the parent's views: two
 * visibility flags, an icon URL helper and two strings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import fr.lordatix.R;
import fr.lordatix.core.mvvm.binding.GlideImageUrlHelper;
import offers.OffersSectionItem;
import app.ui.BindingAdaptersKt;

public final class TextsBinding extends AbstractTextsBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // Only the two guidelines are mapped by id, in slots 5 and 6; slots 1–4 and the root are
      // located through binding tags.
      sViewsWithIds.put(R.id.texts_guideline_start, 5);
      sViewsWithIds.put(R.id.texts_guideline_end, 6);
  }

  public long dirtyFlags = -1;

  public TextsBinding(View root, DataBindingComponent bindingComponent) {
      // Seven slots, which is the highest mapped index 6 plus one.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private TextsBinding(View root, DataBindingComponent bindingComponent, Object[] assets) {
    // 7 slots: root FrameLayout 0, icon 1, footer 2, subtitle 3, title 4, guidelines 5 and 6.
    // Views go up as title, subtitle, image, footer, matching the parent constructor order.
    super(bindingComponent, root, ((TextView) assets[4]), ((TextView) assets[3]), ((ImageView) assets[1]), (TextView) assets[2]);
    TextView titleTextView = (TextView) assets[4];
    TextView subtitleTextView = (TextView) assets[3];
    ImageView iconImageView = (ImageView) assets[1];
    Guideline guidelineEnd = (Guideline) assets[6];
    Guideline guidelineStart = (Guideline) assets[5];
    // Tags are cleared only on the tag-located views; the guidelines are left as they are.
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.imageView.setTag(null);
    ((FrameLayout) assets[0]).setTag(null);
    this.footerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Full-rebind bit; together with setData's 0x1 it forms the 0x3 mask tested in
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
    if (30 == variableId) {
      setData((OffersSectionItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(OffersSectionItem data) {
    this.mData = data;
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
    final OffersSectionItem data = this.mData;

    boolean dataShowChip = false;
    GlideImageUrlHelper dataIconUrl = null;
    java.lang.String dataItemDescription = null;
    java.lang.String dataItemTitle = null;
    boolean dataShowItemDescription = false;

    // When data is null the defaults stand: both visibility flags are false, and the icon helper
    // and the strings are null. So after setData(null) (flags 1, 1 & 3 = 1) the subtitle and
    // titleView are hidden and the texts are set to null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (data != null) {
          // read data.isPremiumOnlyChipVisible
          dataShowChip = data.isPremiumOnlyChipVisible;
          // read data.iconUrl
          dataIconUrl = data.iconUrl;
          // read data.itemDescription
          dataItemDescription = data.itemDescription;
          // read data.itemTitle
          dataItemTitle = data.itemTitle;
          // read data.isDescriptionVisible
          dataShowItemDescription = data.isDescriptionVisible;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Subtitle visibility follows isDescriptionVisible and titleView visibility follows
      // isPremiumOnlyChipVisible. The footer shows itemTitle and the subtitle shows
      // itemDescription.
      BindingAdaptersKt.setVisible(this.subtitleView, dataShowItemDescription);
      BindingAdaptersKt.setVisible(this.titleView, dataShowChip);
      // The image is passed as a GlideImageUrlHelper through loadImageFromHelper, not as a plain
      // URL string.
      BindingAdaptersKt.loadImageFromHelper(this.imageView, dataIconUrl);
      TextViewBindingAdapter.setText(this.subtitleView, dataItemDescription);
      TextViewBindingAdapter.setText(this.footerView, dataItemTitle);
    }
  }
}
