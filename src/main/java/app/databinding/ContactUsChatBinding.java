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

  public ContactUsChatBinding(View _root, androidx.databinding.f_2 bindingComponent) {
    this(_root, bindingComponent, ViewDataBinding.i0(bindingComponent, _root, 3, null, sViewsWithIds));
  }

  private ContactUsChatBinding(View _root, androidx.databinding.f_2 bindingComponent, Object[] bindings) {
    super(bindingComponent, _root, (Button) bindings[1]);
    // view that is only looked up by id
    ImageView premiumCheck = (ImageView) bindings[2];

    ((ScrollView) bindings[0]).setTag(null);
    A0(_root);
    V();
  }

  // marks all bindings as dirty
  @Override
  public final void V() {
    synchronized (this) {
      // B() only clears this flag, so its value here just marks a pass as pending.
      mDirtyFlags = 0x1L;
    }
    n0();
  }

  // whether bindings are pending
  @Override
  public final boolean S() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  // sets a binding variable by its id; this layout has none
  @Override
  public final boolean C0(int variableId, Object variable) {
    // Returns true for every id and stores nothing.
    return true;
  }

  // called when an observed field changes
  @Override
  public final boolean k0(int localFieldId, int fieldId, Object object) {
    return false;
  }

  // applies the bindings marked by the dirty flags
  @Override
  public final void B() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
