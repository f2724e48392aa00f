/*
 * Mirrors the view model's liveState into the screen: four checkbox states, two linked texts, and
 * an accept button that is enabled only when every stored consent is true. The liveState LiveData
 * is registered as local field 0, so a new value reaches onFieldChange, sets bit 1 and triggers a
 * rebind that reads the state again. User toggles go the other way: each positioned listener calls
 * updateCheckbox with its zero-based index. The two buttons run lazily created runnables that
 * accept the consents or open the more-info destination. Click and check listeners are attached
 * only on a full rebind.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.vellenor.VellenorConsentViewModel;
import fr.lordatix.cleanarch.utils.BaseViewModel;
import app.ui.listeners.PositionedCheckedListener;
import vellenor.ConsentViewState;
import androidx.navigation.ActionOnlyNavDirections;
import app.ui.BindingAdaptersKt;

import java.util.List;

/**
 * Binds VellenorConsentViewModel state to four checkboxes, two linked texts and two buttons. Dirty
 * bits: 1 is a liveState change, 2 is a new view model and 4 is a full rebind.
 */
public final class VellenorConsentBinding extends VellenorConsentBaseBinding implements PositionedCheckedListener.CheckedChangeCallback {
  /**
   * Views with no binding expression, in slots 9 to 13.
   */
  public static final SparseIntArray viewIdMap;
  /**
   * Each listener carries a position from 1 to 4, and onItemChecked turns that into checkbox index
   * 0 to 3.
   */
  public final PositionedCheckedListener checkedListener4;
  public final PositionedCheckedListener checkedListener3;
  public final PositionedCheckedListener checkedListener2;
  public final PositionedCheckedListener checkedListener1;
  public long dirtyFlags;
  /**
   * Created on first bind and reused. Each bind that includes bit 2 or bit 4 only swaps their
   * viewModel.
   */
  public ConsentSaveRunnable consentSaveTask;
  public MoreInfoRunnable moreInfoTask;
  /**
   * Taken from slot 8 (accept) and slot 1 (more info) in the constructor, not passed to the base
   * class.
   */
  public final Button acceptButton;
  public final Button moreInfoButton;
  
  static {
    final SparseIntArray ids = new SparseIntArray();
    viewIdMap = ids;
    ids.put(R.id.vellenor_consent_checkbox_text_1, 9);
    ids.put(R.id.vellenor_consent_separator_1, 10);
    ids.put(R.id.vellenor_consent_separator_2, 11);
    ids.put(R.id.vellenor_consent_separator_3, 12);
    ids.put(R.id.vellenor_consent_checkbox_text_4, 13);
  }
  
  public VellenorConsentBinding(final View view, final DataBindingComponent dataBindingComponent) {
  
      // 14 slots, covering indices 0 to 13.
      this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, viewIdMap));
  
  }

  
  private VellenorConsentBinding(final View view, final DataBindingComponent dataBindingComponent, Object[] bindings) {
    // The base class gets the checkboxes from slots 2, 3, 5 and 7, the texts from slots 4 and 6,
    // and the scroll root from slot 0.
    super(dataBindingComponent, view, ((CheckBox)bindings[2]), ((CheckBox)bindings[3]), ((CheckBox)bindings[5]), ((CheckBox)bindings[7]),
          ((TextView)bindings[4]), ((TextView)bindings[6]), (NestedScrollView)bindings[0]);
    final CheckBox consentBox1 = (CheckBox)bindings[2];
    final CheckBox consentBox2 = (CheckBox)bindings[3];
    final CheckBox consentBox3 = (CheckBox)bindings[5];
    final CheckBox consentBox4 = (CheckBox)bindings[7];
    final TextView checkboxText1 = (TextView)bindings[9];
    final TextView consentTextView2 = (TextView)bindings[4];
    final TextView consentTextView3 = (TextView)bindings[6];
    final TextView checkboxText4 = (TextView)bindings[13];
    final ImageView separator1 = (ImageView)bindings[10];
    final ImageView separator2 = (ImageView)bindings[11];
    final ImageView separator3 = (ImageView)bindings[12];
    this.dirtyFlags = -1L;
    this.moreInfoButton = (Button)bindings[1];
    this.moreInfoButton.setTag(null);
    this.acceptButton = (Button)bindings[8];
    this.acceptButton.setTag(null);
    this.checkBox1.setTag(null);
    this.checkBox2.setTag(null);
    this.checkBox3.setTag(null);
    this.checkBox4.setTag(null);
    this.titleView.setTag(null);
    this.bodyView.setTag(null);
    this.scrollView.setTag(null);
    setRootTag(view);
    // Position n reports checkbox n, whatever order the listeners are created in.
    this.checkedListener3 = new PositionedCheckedListener(this, 3);
    this.checkedListener4 = new PositionedCheckedListener(this, 4);
    this.checkedListener2 = new PositionedCheckedListener(this, 2);
    this.checkedListener1 = new PositionedCheckedListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0, the liveState registered in executeBindings, is observed. Anything else
    // is ignored.
    if (localFieldId != 0) {
      return false;
    }
    // Local field 0 is the view model's consent state
    LiveData data = (LiveData) object;
    // Only field id 0 marks the state bit. Other ids return false and leave the flags unchanged.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigned rather than ORed, because a full rebind covers bits 1 and 2.
      dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final void onItemChecked(final int n, final CompoundButton compoundButton, final boolean b) {
    // Listener position n updates index n - 1: for example, position 4 calls updateCheckbox(3, b).
    // With no view model the toggle is not reported.
    switch (n) {
      default: {
        break;
      }
      case 4: {
        final VellenorConsentViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
          viewModel.updateCheckbox(3, b);
          return;
        }
        break;
      }
      case 3: {
        final VellenorConsentViewModel viewModel2 = this.mViewModel;
        if (viewModel2 != null) {
          viewModel2.updateCheckbox(2, b);
          return;
        }
        break;
      }
      case 2: {
        final VellenorConsentViewModel viewModel3 = this.mViewModel;
        if (viewModel3 != null) {
          viewModel3.updateCheckbox(1, b);
          return;
        }
        break;
      }
      case 1: {
        final VellenorConsentViewModel viewModel4 = this.mViewModel;
        if (viewModel4 != null) {
          viewModel4.updateCheckbox(0, b);
          break;
        }
      }
    }
  }
  
  @Override
  public final boolean setVariable(final int n, final Object o) {
    // Variable id 55 is the view model. Any other id returns false.
    if (55 == n) {
      this.setViewModel((VellenorConsentViewModel)o);
    }
    else {
      return false;
    }
    return true;
  }

  public static final class ConsentSaveRunnable implements Runnable {

    public VellenorConsentViewModel viewModel;
    
    @Override
    public final void run() {
      // Saves the consents through the view model, passing false.
      this.viewModel.acceptConsents(false);
    }
  }

  public static final class MoreInfoRunnable implements Runnable {

    public VellenorConsentViewModel viewModel;

    @Override
    public final void run() {
      BaseViewModel viewModel = this.viewModel;
      // Navigation goes through showMessage with an action-only direction to the more-info action
      // id.
      viewModel.showMessage(new ActionOnlyNavDirections(R.id.vellenor_to_vellenor_more_info_action));
    }
  }

  @Override
  public void setViewModel(final VellenorConsentViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 2 rebinds the button runnables and reregisters liveState.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long myFlag;
    synchronized (this) {
      myFlag = dirtyFlags;
      dirtyFlags = 0L;
    }
    final VellenorConsentViewModel vm = this.mViewModel;
    // Mask 7 covers every bit, so the state is read again on any rebind. Click runnables are
    // rebuilt only when bit 2 or bit 4 is set.
    final long stateFlags = myFlag & 0x7L;
    boolean allChecked = false;
    SpannableStringBuilder consentText3WithLink;
    SpannableStringBuilder consentText2WithLink;
    boolean checked2;
    boolean checked4;
    boolean checked1;
    ConsentSaveRunnable consentSave;
    MoreInfoRunnable moreInfo;
    boolean checked3;
    if (stateFlags != 0L) {
      androidx.lifecycle.MutableLiveData liveData;
      if (vm != null) {
        liveData = vm.liveState;
      } else {
        liveData = null;
      }
      // Replaces the observer on local field 0. With a null view model, null is passed, so no
      // LiveData stays observed for that field.
      updateLiveDataRegistration(0, liveData);
      ConsentViewState consentViewState;
      if (liveData != null) {
        consentViewState = (ConsentViewState) liveData.getValue();
      } else {
        consentViewState = null;
      }
      List<Boolean> checkboxes;
      if (consentViewState != null) {
        // The accept button is enabled only when every consent is checked
        allChecked = true;
        // An empty list leaves allChecked true. For example, [true, false, true, true] makes it
        // false at the second entry.
        for (Boolean val : consentViewState.checkboxes) {
          if (!val) {
            allChecked = false;
            break;
          }
        }
        checkboxes = consentViewState.checkboxes;
        consentText3WithLink = consentViewState.consentText3WithLink;
        consentText2WithLink = consentViewState.consentText2WithLink;
      } else {
        allChecked = false;
        consentText2WithLink = null;
        checkboxes = null;
        consentText3WithLink = null;
      }
      Boolean value3;
      Boolean value2;
      Boolean value4;
      Boolean value1;
      if (checkboxes != null) {
        // getFromList returns null for a missing index, and safeUnbox turns null into false. A
        // three-entry list therefore leaves checkbox 4 unchecked.
        value3 = ViewDataBinding.getFromList(checkboxes, 2);
        value2 = ViewDataBinding.getFromList(checkboxes, 1);
        value4 = ViewDataBinding.getFromList(checkboxes, 3);
        value1 = ViewDataBinding.getFromList(checkboxes, 0);
      } else {
        value4 = null;
        value1 = null;
        value3 = null;
        value2 = null;
      }
      checked3 = ViewDataBinding.safeUnbox(value3);
      checked2 = ViewDataBinding.safeUnbox(value2);
      checked4 = ViewDataBinding.safeUnbox(value4);
      checked1 = ViewDataBinding.safeUnbox(value1);
      // A liveState change alone (bit 1) skips this block, so the runnables become null. That is
      // harmless, because the click handlers below are rebound only under the same mask.
      if ((myFlag & 0x6L) != 0x0L && vm != null) {
        consentSave = this.consentSaveTask;
        if (consentSave == null) {
          consentSave = new ConsentSaveRunnable();
          this.consentSaveTask = consentSave;
        }
        consentSave.viewModel = vm;
        moreInfo = this.moreInfoTask;
        if (moreInfo == null) {
          moreInfo = new MoreInfoRunnable();
          this.moreInfoTask = moreInfo;
        }
        moreInfo.viewModel = vm;
      }
      else {
        consentSave = null;
        moreInfo = null;
      }
    } else {
      // Reached only when no bit is set. Nothing below is applied in that case.
      checked3 = false;
      checked4 = false;
      checked1 = false;
      checked2 = false;
      consentText2WithLink = null;
      consentSave = null;
      moreInfo = null;
      consentText3WithLink = null;
    }
    // Mask 6 is a new view model or a full rebind, which is when the button runnables were just
    // refreshed.
    if ((myFlag & 0x6L) != 0L) {
      BindingAdaptersKt.setOnClickRunnable(this.moreInfoButton, moreInfo);
      BindingAdaptersKt.setOnClickRunnable(this.acceptButton, consentSave);
    }
    if (stateFlags != 0L) {
      // Every checkbox state and text is pushed from the state on each state-bit bind, so the view
      // follows the LiveData rather than the user's last toggle.
      this.acceptButton.setEnabled(allChecked);
      CompoundButtonBindingAdapter.setChecked(this.checkBox1, checked1);
      CompoundButtonBindingAdapter.setChecked(this.checkBox2, checked2);
      CompoundButtonBindingAdapter.setChecked(this.checkBox3, checked3);
      CompoundButtonBindingAdapter.setChecked(this.checkBox4, checked4);
      // titleView receives the second consent text and bodyView the third, each with its link.
      TextViewBindingAdapter.setText(this.titleView, consentText2WithLink);
      TextViewBindingAdapter.setText(this.bodyView, consentText3WithLink);
    }
    // Checked listeners are final and read mViewModel when they fire, so they are attached once,
    // on a full rebind.
    if ((myFlag & 0x4L) != 0x0L) {
      CompoundButtonBindingAdapter.setListeners(this.checkBox1, this.checkedListener1, null);
      CompoundButtonBindingAdapter.setListeners(this.checkBox2, this.checkedListener2, null);
      CompoundButtonBindingAdapter.setListeners(this.checkBox3, this.checkedListener3, null);
      CompoundButtonBindingAdapter.setListeners(this.checkBox4, this.checkedListener4, null);
    }
  }
}
