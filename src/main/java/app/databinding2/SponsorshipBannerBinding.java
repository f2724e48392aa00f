/*
 * Binds a sponsorship banner in a constraint layout to one Spanned summary text, shown in the
 * summary view that is passed up to SummaryTextBinding. setSummaryText and invalidateAll each set
 * a bit and request a rebind. executeBindings swaps the bits out under the lock and writes the
 * text whenever either bit is set. Nothing is observed, so the text changes only through the
 * setter.
 */
package app.databinding2;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;

public final class SponsorshipBannerBinding extends SummaryTextBinding  {
  /**
   * Maps the layout ids of the four views without binding expressions to slots 2 to 5 of the
   * six-slot array; slot 1 is the summary view and slot 0 the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit 0x1 marks a new summary text and bit 0x2 a full refresh; the constructor's invalidateAll
   * replaces the all-ones start value with 0x2.
   */
  public long mDirtyFlags=-1;

  static {
    sViewsWithIds.put(R.id.sponsorship_banner_background, 2);
    sViewsWithIds.put(R.id.sponsorship_banner_icon, 3);
    sViewsWithIds.put(R.id.sponsorship_banner_title, 4);
    sViewsWithIds.put(R.id.sponsorship_chevron_right, 5);
  }

  public SponsorshipBannerBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  
  private SponsorshipBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (android.widget.TextView) bindings[1]);
    final android.view.View _viewView2 = (android.view.View) bindings[2];
    final android.widget.ImageView _imageViewView3 = (android.widget.ImageView) bindings[3];
    final android.widget.TextView _textViewView4 = (android.widget.TextView) bindings[4];
    final android.widget.ImageView _imageViewView5 = (android.widget.ImageView) bindings[5];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.summaryView.setTag(null);
    setRootTag(root);
    // Starts with a full refresh, so the first pass writes the text even if no text has been set.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Spanned summaryText = mSummaryText;
    // Both bits fall under 0x3, so a full refresh also writes the current text, including null.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.summaryView, summaryText);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 49 is the only accepted variable and matches the id announced by setSummaryText; any
    // other id returns false.
    if (49 == variableId) {
      setSummaryText((Spanned) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSummaryText(Spanned summaryText) {
    this.mSummaryText = summaryText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never cause a rebind.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): summaryText
      flag 1 (0x2L): null
    flag mapping end*/
}
