/*
 * Binds a commitment screen's single button to a CharityViewModel so that a click opens the
 * model's charity URL. setItem marks bit 1 and invalidateAll() sets bit 2. executeBindings clears
 * the flags under the lock and, when either bit is set, reattaches a cached Runnable holding the
 * current item. No LiveData or observable field is watched, so only these calls lead to a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import charity.CharityViewModel;
import fr.lordatix.R;
import app.ui.BindingAdaptersKt;

public final class CommitmentBinding extends ButtonBinding {
  /**
   * The four id-only views fill slots 2 to 5 of the six-slot bindings array; slot 0 is the root
   * scroll view and slot 1 the button.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.commitment_breakpoverty, 4);
    sViewsWithIds.put(R.id.commitment_goodplanet, 5);
    sViewsWithIds.put(R.id.commitment_text, 3);
    sViewsWithIds.put(R.id.commitment_title, 2);
  }

  // variables
  public CommitmentBinding.OpenUrlListener mItemOnClickListenerViewViewOnClickListener;

  /**
   * Stays -1 until the constructor's invalidateAll() call replaces it with the full-rebind bit 2.
   */
  public long mDirtyFlags = -1L;

  public CommitmentBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 6, null, sViewsWithIds));
  }

  private CommitmentBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, _root, (Button) bindings[1]);
    // views that are only looked up by id
    ImageView breakPovertyImage = (ImageView) bindings[4];
    ImageView goodPlanetImage = (ImageView) bindings[5];
    TextView commitmentText = (TextView) bindings[3];
    TextView commitmentTitle = (TextView) bindings[2];

    this.button.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  // marks all bindings as dirty
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 2 is inside the 0x3 mask, so a full rebind reattaches the click handler even when no
      // item was set.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  // whether bindings are pending
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  // sets a binding variable by its id
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Only id 55, the item, is accepted; other ids return false.
    if (55 == variableId) {
      setItem((CharityViewModel) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(CharityViewModel Item) {
    this.mItem = Item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    requestRebind();
  }

  // called when an observed field changes
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // applies the bindings marked by the dirty flags
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CharityViewModel item = this.mItem;
    // Mask 0x3 matches the item bit or the full-rebind bit.
    long itemDirtyFlags = dirtyFlags & 0x3L;
    CommitmentBinding.OpenUrlListener itemOnClickListenerViewViewOnClickListener;

    // With a null item the button's click handler is set to null; otherwise the same listener
    // object is reused with its value replaced.
    if (itemDirtyFlags != 0L && item != null) {
      itemOnClickListenerViewViewOnClickListener = mItemOnClickListenerViewViewOnClickListener;
      if (itemOnClickListenerViewViewOnClickListener == null) {
        itemOnClickListenerViewViewOnClickListener = new CommitmentBinding.OpenUrlListener();
        mItemOnClickListenerViewViewOnClickListener = itemOnClickListenerViewViewOnClickListener;
      }
      itemOnClickListenerViewViewOnClickListener.value = item;
    } else {
      itemOnClickListenerViewViewOnClickListener = null;
    }
    if (itemDirtyFlags != 0L) {
      BindingAdaptersKt.setOnClickRunnable(this.button, itemOnClickListenerViewViewOnClickListener);
    }
  }

  /**
   * The URL is read at click time, not at bind time, so a changed charityUrl is used without a
   * rebind; a null URL makes the click do nothing.
   */
  public static final class OpenUrlListener implements Runnable {
    public CharityViewModel value;

    @Override
    public final void run() {
      CharityViewModel item = value;
      String url = item.charityUrl;
      if (url != null) {
        item.openUrl(url);
      }
    }
  }
}
