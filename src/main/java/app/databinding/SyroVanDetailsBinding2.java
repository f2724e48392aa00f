/*
 * Binds a details screen's button text and click action to a SyroVanDetailsViewModel. setViewModel
 * marks bit 2, a change in the model's live state marks bit 1 through onFieldChange, and
 * invalidateAll() sets bit 4. executeBindings clears the flags under the lock, re-registers the
 * LiveData and reads the state's button text. For bit 2 or 4 it also attaches a cached Runnable
 * that posts to the model's navigation events.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.syrovan.SyroVanDetailsViewState;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.offers.blockedofferdetails.SyroVanDetailsViewModel;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;

public final class SyroVanDetailsBinding2 extends SyroVanDetailsBinding {
  /**
   * The three id-only views fill slots 2 to 4 of the five-slot array, after the root scroll view
   * at 0 and the button at 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.chip, 2);
    sViewsWithIds.put(R.id.offers_blocked_web_view, 3);
    sViewsWithIds.put(R.id.upsell_cards_ic, 4);
  }

  // variables
  public SyroVanDetailsBinding2.OpenSupportListener mViewModelOnSupportClickedAndroidViewViewOnClickListener;

  /**
   * Stays -1 until the constructor's invalidateAll() call replaces it with the full-rebind bit 4.
   */
  public long mDirtyFlags = -1L;

  public SyroVanDetailsBinding2(View _root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 5, null, sViewsWithIds));
  }

  private SyroVanDetailsBinding2(View _root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // The web view at slot 3 is handed to the base class, although it is found through its id
    // entry.
    super(bindingComponent, _root, (WebView) bindings[3], (Button) bindings[1]);
    // views that are only looked up by id
    TextView chip = (TextView) bindings[2];
    ImageView upsellCardsIcon = (ImageView) bindings[4];

    ((ScrollView) bindings[0]).setTag(null);
    this.button.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  // marks all bindings as dirty
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 4 lies in both the 0x7 and 0x6 masks, so a full rebind refreshes the text and the
      // click handler.
      mDirtyFlags = 0x4L;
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
    // Only id 55, the view model, is accepted; other ids return false.
    if (55 == variableId) {
      setViewModel((SyroVanDetailsViewModel) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(SyroVanDetailsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    requestRebind();
  }

  // called when the observed view model state changes
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    LiveData<?> state = (LiveData<?>) object;
    // Only field id 0 on local field 0 marks bit 1; the rebind follows when true comes back.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  // applies the bindings marked by the dirty flags
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    SyroVanDetailsViewModel viewModel = this.mViewModel;
    // Mask 0x7 matches any bit. Example: a state emission alone gives flags of 1; 1 & 0x7 is
    // non-zero so the text is reset, but 1 & 0x6 is 0 so the click handler stays as it was.
    long stateDirtyFlags = 0x7L & dirtyFlags;
    String viewModelStateGetValueSupportButtonTextValue = null;
    SyroVanDetailsBinding2.OpenSupportListener viewModelOnSupportClickedAndroidViewViewOnClickListener;

    if (stateDirtyFlags != 0L) {
      // The listener is created once and kept in a field; each pass only replaces its view model,
      // and a null view model clears the click handler.
      if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
        viewModelOnSupportClickedAndroidViewViewOnClickListener = mViewModelOnSupportClickedAndroidViewViewOnClickListener;
        if (viewModelOnSupportClickedAndroidViewViewOnClickListener == null) {
          viewModelOnSupportClickedAndroidViewViewOnClickListener = new SyroVanDetailsBinding2.OpenSupportListener();
          mViewModelOnSupportClickedAndroidViewViewOnClickListener = viewModelOnSupportClickedAndroidViewViewOnClickListener;
        }
        viewModelOnSupportClickedAndroidViewViewOnClickListener.value = viewModel;
      } else {
        viewModelOnSupportClickedAndroidViewViewOnClickListener = null;
      }

      androidx.lifecycle.MutableLiveData viewModelState;
      if (viewModel != null) {
        viewModelState = viewModel.liveState;
      } else {
        viewModelState = null;
      }
      // Registering at local field 0 before reading makes later state emissions reach
      // onFieldChange; null drops the old registration.
      updateLiveDataRegistration(0, viewModelState);

      SyroVanDetailsViewState viewModelStateGetValue;
      if (viewModelState != null) {
        viewModelStateGetValue = (SyroVanDetailsViewState) viewModelState.getValue();
      } else {
        viewModelStateGetValue = null;
      }

      // A null state leaves the button text null.
      if (viewModelStateGetValue != null) {
        viewModelStateGetValueSupportButtonTextValue = viewModelStateGetValue.buttonText;
      }
    } else {
      viewModelOnSupportClickedAndroidViewViewOnClickListener = null;
    }
    if (stateDirtyFlags != 0L) {
      TextViewBindingAdapter.setText(this.button, viewModelStateGetValueSupportButtonTextValue);
    }
    if ((dirtyFlags & 0x6L) != 0L) {
      BindingAdaptersKt.setOnClickRunnable(this.button, viewModelOnSupportClickedAndroidViewViewOnClickListener);
    }
  }

  /**
   * On click, hands the view model's navigation events to postUnit; value is the model set during
   * the last bind.
   */
  public static final class OpenSupportListener implements Runnable {
    public SyroVanDetailsViewModel value;

    @Override
    public final void run() {
      FragmentUtilsKt.postUnit(value.getNavigationEvents());
    }
  }
}
