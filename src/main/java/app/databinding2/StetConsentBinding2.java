/*
 * Binds a consent screen to a StetConsentViewModel. The title shows the consentText of the view
 * model's live state, the accept button calls submitClicked, and the decline button hands the view
 * model's finishEvent to postUnit. Setting the view model, a change on its liveState, or
 * invalidateAll each set one of three dirty bits and request a rebind. executeBindings swaps the
 * bits out under the lock, re-registers liveState in observed slot 0, and updates only what the
 * set bits affect. The two click runnables are created once, kept in fields, and pointed at the
 * current view model on each relevant pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.feature.stet.consent.StetConsentViewModel;
import io.StetConsentViewState;

public final class StetConsentBinding2 extends StetConsentBinding  {
  /**
   * Maps the logo and a title view, which have no binding expressions, to slots 4 and 5; slots 1
   * to 3 hold the bound views and slot 0 the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // listeners
  public PrivacyRunnable consentViewModelTerminate;

  /**
   * The reused accept listener. Like the decline runnable above, it keeps the view model from the
   * last pass that had bit 0x2 or 0x4 set.
   */
  public RefreshRunnable consentViewModelSubmitClicked;

  /**
   * Bit 0x1 marks a liveState change, 0x2 a new view model and 0x4 a full refresh.
   */
  public long mDirtyFlags=-1;

  static {
    sViewsWithIds.put(R.id.stet_consent_logo, 4);
    sViewsWithIds.put(R.id.stet_consent_title, 5);
  }

  public StetConsentBinding2(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  
  private StetConsentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (android.widget.Button) bindings[3], (android.widget.Button) bindings[2],
        (android.widget.TextView) bindings[1]);
    final android.widget.ImageView _imageViewView4 = (android.widget.ImageView) bindings[4];
    final android.widget.TextView _textViewView5 = (android.widget.TextView) bindings[5];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.acceptButton.setTag(null);
    this.declineButton.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // Starts with a full refresh, so the first pass reads the state and sets both click actions.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StetConsentViewModel consentViewModel = mConsentViewModel;
    String viewModelLiveStateViewStateTmpConsentText = null;
    PrivacyRunnable consentViewModelTerminateAndroidDatabindingAdaptersTextViewAdaptersRun = null;
    RefreshRunnable consentViewModelSubmitClickedAndroidDatabindingAdaptersTextViewAdaptersRun = null;

    // Every bit enters this block, but the runnables are refreshed only for bits 0x2 and 0x4. A
    // liveState change alone leaves the local runnables null, which is harmless because the click
    // bindings below also need 0x6.
    if ((dirtyFlags & 0x7L) != 0) {
        // With a null view model both runnables stay null, so the buttons below lose their click
        // actions.
        if ((dirtyFlags & 0x6L) != 0 && consentViewModel != null) {
            consentViewModelTerminateAndroidDatabindingAdaptersTextViewAdaptersRun = this.consentViewModelTerminate;
            if (consentViewModelTerminateAndroidDatabindingAdaptersTextViewAdaptersRun == null) {
              consentViewModelTerminateAndroidDatabindingAdaptersTextViewAdaptersRun = new PrivacyRunnable();
              this.consentViewModelTerminate = consentViewModelTerminateAndroidDatabindingAdaptersTextViewAdaptersRun;
            }
            consentViewModelTerminateAndroidDatabindingAdaptersTextViewAdaptersRun.value = consentViewModel;
            consentViewModelSubmitClickedAndroidDatabindingAdaptersTextViewAdaptersRun = this.consentViewModelSubmitClicked;
            if (consentViewModelSubmitClickedAndroidDatabindingAdaptersTextViewAdaptersRun == null) {
              consentViewModelSubmitClickedAndroidDatabindingAdaptersTextViewAdaptersRun = new RefreshRunnable();
              this.consentViewModelSubmitClicked = consentViewModelSubmitClickedAndroidDatabindingAdaptersTextViewAdaptersRun;
            }
            consentViewModelSubmitClickedAndroidDatabindingAdaptersTextViewAdaptersRun.value = consentViewModel;
        }

        LiveData consentViewModelLiveState = null;
        if (consentViewModel != null) {
          // read consentViewModel.liveState
          consentViewModelLiveState = consentViewModel.liveState;
        }
        // Re-registered on every pass, including with null, so the liveState of an earlier view
        // model stops triggering rebinds once the model is replaced or cleared.
        updateLiveDataRegistration(0, consentViewModelLiveState);

        StetConsentViewState viewModelLiveStateViewStateTmp = null;
        // A liveState with no value yet, or a state without text, leaves the title text null.
        if (consentViewModelLiveState != null) {
          // read consentViewModel.liveState.getValue()
          viewModelLiveStateViewStateTmp = (StetConsentViewState) consentViewModelLiveState.getValue();
        }
        if (viewModelLiveStateViewStateTmp != null) {
          // read consentViewModel.liveState.getValue().consentText
          viewModelLiveStateViewStateTmpConsentText = viewModelLiveStateViewStateTmp.consentText;
        }
    }
    // Clicks are rebound only for bits 0x2 and 0x4. For example, a liveState change alone gives
    // 0x1 & 0x6 == 0, so the listeners set earlier stay in place.
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdaptersKt.setOnClickRunnable(this.acceptButton, consentViewModelSubmitClickedAndroidDatabindingAdaptersTextViewAdaptersRun);
      BindingAdaptersKt.setOnClickRunnable(this.declineButton, consentViewModelTerminateAndroidDatabindingAdaptersTextViewAdaptersRun);
    }
    // The title depends on the state, so all three bits rewrite it.
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, viewModelLiveStateViewStateTmpConsentText);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 55 is the only accepted variable and matches the id announced by setConsentViewModel.
    if (55 == variableId) {
      setConsentViewModel((StetConsentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConsentViewModel(StetConsentViewModel consentViewModel) {
    this.mConsentViewModel = consentViewModel;
    synchronized(this) {
      // Sets bit 0x2; the liveState bit 0x1 is set only by onChangeViewModelLiveState.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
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
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the liveState registered in executeBindings; no other slot is used.
    switch(localFieldId) {
      case 0 :
        return onChangeViewModelLiveState((LiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Marks the state bit and returns true so the framework schedules a rebind; any other field id
   * is ignored.
   */
  private boolean onChangeViewModelLiveState(LiveData viewModelLiveState, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  // Listener Stub Implementations
  public static final class PrivacyRunnable implements Runnable {
    public StetConsentViewModel value;
    @Override
    public final void run() {
      // Uses the view model captured at the last binding pass and hands its finishEvent to
      // postUnit.
      FragmentUtilsKt.postUnit(value.finishEvent);
    }
  }
  public static final class RefreshRunnable implements Runnable {
    public StetConsentViewModel value;
    @Override
    public final void run() {
      // Forwards the click to submitClicked on the view model captured at the last binding pass.
      value.submitClicked();
    }
  }
  /* flag mapping
      flag 0 (0x1L): consentViewModel.liveState
      flag 1 (0x2L): consentViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
