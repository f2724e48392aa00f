package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;

/**
 * Contact-us chat screen with no binding variables. The views are only looked up by id, and B()
 * never updates them.
 */
public final class ContactUsChatBinding extends SimpleButtonBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.contact_us_chat_fragment_open_chat_button, 1);
    sViewsWithIds.put(R.id.premium_check_1, 2);
  }

  public long mDirtyFlags = -1L;

  public ContactUsChatBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 3, null, sViewsWithIds));
  }

  private ContactUsChatBinding(View _root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, _root, (Button) bindings[1]);
    // view that is only looked up by id
    ImageView premiumCheck = (ImageView) bindings[2];

    ((ScrollView) bindings[0]).setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  // marks all bindings as dirty
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // B() only clears this flag, so its value here just marks a pass as pending.
      mDirtyFlags = 0x1L;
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

  // sets a binding variable by its id; this layout has none
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and stores nothing.
    return true;
  }

  // called when an observed field changes
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // applies the bindings marked by the dirty flags
  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
