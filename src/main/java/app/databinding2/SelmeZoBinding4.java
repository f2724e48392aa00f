/*
 * Binds a close presenter to a confirmation layout with one bound button. Clicking that button
 * runs a runnable that starts the main activity through the service locator. Bit 0x1 marks a new
 * item and 0x2 a full rebind. There are no observables, so onFieldChange always returns false, and
 * only setItem or invalidateAll schedule work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.address.SelmeZoClosePresenter;
import app.ui.BindingAdaptersKt;
import fr.lordatix.R;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.servicelocator.ServiceLocator;

public final class SelmeZoBinding4 extends ItemBinding3 {

  /**
   * Gives the success text slot 2 of the three-slot array; no expression writes to it, so the
   * constructor reads only slots 0 and 1.
   */
  public static final SparseIntArray viewIndexById = new SparseIntArray();

  /**
   * Created on the first pass with a non-null item and reused afterwards; only its value is
   * repointed.
   */
  public StartMainActivityRunnable confirmListener;

  /**
   * Stays -1 until the constructor's invalidateAll sets it to 0x2.
   */
  public long dirtyFlags = -1L;

  public final Button confirmButton;

  static {
    viewIndexById.put(R.id.address_confirmation_success_text, 2);
  }

  public SelmeZoBinding4(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIndexById));
  }

  private SelmeZoBinding4(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(0, view, bindingComponent);
    LinearLayout linearLayout = (LinearLayout) bindings[0];
    linearLayout.setTag(null);
    confirmButton = (Button) bindings[1];
    confirmButton.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    SelmeZoClosePresenter viewModel = mItem;
    long itemFlags = dirtyFlags & 0x3L;
    StartMainActivityRunnable viewModelConfirmListener;

    // A null item leaves the listener null, and that null is still handed to the button's click
    // adapter below.
    if (itemFlags != 0L && viewModel != null) {
      viewModelConfirmListener = confirmListener;
      if (viewModelConfirmListener == null) {
        viewModelConfirmListener = new StartMainActivityRunnable();
        confirmListener = viewModelConfirmListener;
      }
      viewModelConfirmListener.value = viewModel;
    }
    else {
      viewModelConfirmListener = null;
    }
    if (itemFlags != 0L) {
      BindingAdaptersKt.setOnClickRunnable(confirmButton, viewModelConfirmListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; 0x2 lies inside the 0x3 mask, so the next pass rewires the
      // button.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Only variable id 54 is accepted; any other id returns false.
    if (54 == variableId) {
      setItem(((SelmeZoClosePresenter) variable));
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(SelmeZoClosePresenter item) {
    mItem = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(54);
    requestRebind();
  }

  public static final class StartMainActivityRunnable implements Runnable {
    public SelmeZoClosePresenter value;

    @Override
    public final void run() {
      // The navigation helper is looked up each time the button is clicked, not at bind time.
      ServiceLocator.get(NavigationHelper.class).startMainActivity();
    }
  }
}
