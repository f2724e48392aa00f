/*
 * Binds a template row: the texts show a TemplateData's title and subtitle, and a tap on the row
 * calls saveAndNavigate on the TransferViewModel with those details and true. setDetails and
 * setViewModel store their value, set a dirty bit and request a rebind; executeBindings writes the
 * texts for new details and attaches the click listener only on a full rebind. No field is
 * observed, so edits inside an existing TemplateData show only after setDetails or invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;
import app.listeners.IndexedClickListener;
import items.TemplateData;
import app.transfer.ui.TransferViewModel;

/**
 * Row for one TemplateData. Bit 0x1 is mDetails, 0x2 mViewModel and 0x4 a full rebind; clicks reach
 * onClick through IndexedClickListener.
 */
public final class TemplateItemBinding2 extends DualTextBinding implements IndexedClickListener.IndexedClickHandler {
  /**
   * template_icon goes to slot 3 of the four-slot bindings array; nothing here writes to it.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
   */
  public long mDirtyFlags = -1L;

  /**
   * Kept because the click listener is attached to the row's root layout.
   */
  public final ConstraintLayout mboundView0;

  /**
   * Built once with this row as handler and 1 as index; onItemClick ignores the index argument.
   */
  public final IndexedClickListener mCallback2;

  static {
    TemplateItemBinding2.viewIds.put(R.id.template_icon, 3);
  }

  public TemplateItemBinding2(@NonNull final View root,
      @Nullable final DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private TemplateItemBinding2(@NonNull final View root,
      @Nullable final DataBindingComponent bindingComponent, @NonNull final Object[] bindings) {
    super(root, (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , bindingComponent);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    super.titleText.setTag(null);
    super.subtitleText.setTag(null);
    this.setRootTag(root);
    // Created before invalidateAll, so the listener exists when the first pass attaches it.
    this.mCallback2 = new IndexedClickListener(this, 1);
    this.invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Assigned, not OR-ed: 0x4 is in both masks tested in executeBindings.
        mDirtyFlags = 4L;
    }
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Nothing is registered, so no field change ever requests a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    TemplateData mDetails = this.mDetails;
    // 0x5 covers new details and a full rebind; for example dirty 0x2 (only setViewModel) gives 0
    // here and 0 against 0x4, so the pass writes nothing.
    long detailsFlags = 0x5L & dirtyFlags;
    String detailsTitle;
    String detailsSubtitle;
    // Only a mDetails change or a full rebind updates the texts; mViewModel is not read here.
    if (detailsFlags != 0L && mDetails != null) {
        detailsTitle = mDetails.title;
        detailsSubtitle = mDetails.subtitle;
    } else {
        detailsTitle = null;
        detailsSubtitle = null;
    }
    // mCallback2 never changes, so it is attached once, on the full rebind.
    if ((dirtyFlags & 0x4L) != 0L) {
      this.mboundView0.setOnClickListener(this.mCallback2);
    }
    if (detailsFlags != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailsTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, detailsSubtitle);
    }
  }

  @Override
  public final void onItemClick(android.view.View callbackArg_0, int callbackArg_1) {
    // Both values are read at click time, so setters take effect without waiting for a rebind. A
    // null mViewModel makes the click do nothing, and null mDetails are passed on as they are.
    TemplateData mDetails = this.mDetails;
    TransferViewModel mViewModel = this.mViewModel;
    if (mViewModel != null) {
      mViewModel.saveAndNavigate(mDetails, true);
    }
  }

  @Override
  public void setDetails(TemplateData newDetails) {
    this.mDetails = newDetails;
    synchronized(this) {
            mDirtyFlags |= 0x1L;
    }
    // 30 here and 39 below are the ids setVariable maps to mDetails and mViewModel.
    this.notifyPropertyChanged(30);
    this.requestRebind();
  }

  @Override
  public void setViewModel(TransferViewModel newViewModel) {
    this.mViewModel = newViewModel;
    synchronized(this) {
            mDirtyFlags |= 0x2L;
    }
    this.notifyPropertyChanged(39);
    this.requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false, telling the caller the variable does not belong to this layout.
    if (30 == variableId) {
      this.setDetails((TemplateData) variable);
    }
    else if (39 == variableId) {
      this.setViewModel((TransferViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
