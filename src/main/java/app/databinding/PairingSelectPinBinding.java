/*
 * Binds the PIN selection step of pairing. The title and description switch between select and
 * confirm wording depending on inPinConfirmationState in the view model's live state. The included
 * status bar binding, held in pairingStatusBar, is kept in step with this one: invalidation,
 * pending checks, the lifecycle owner and each pass are all forwarded to it. A view model change
 * or a state emission sets a dirty bit, and executeBindings reads and clears the mask under lock
 * before recomputing both strings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.pairing.selectpin.SelectPinViewModel;
import fr.lordatix.cleanarch.utils.BaseViewModel;
import fenlaro.SelectPinViewState;

public final class PairingSelectPinBinding extends AbstractSelectPinBinding {
  /**
   * Tells mapBindings which layout is included in which slot.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  
  // bit 0: view model state, bit 1: view model, bit 2: invalidate all
  public long mDirtyFlags = -1L;
  
  public final PairingStatusBarBinding pairingStatusBar;
  
  public PairingSelectPinBinding(View paramView, androidx.databinding.DataBindingComponent paramDataBindingComponent) {
    // Seven slots: the root, the two text views, the included status bar in slot 3, and the three
    // views found by id in slots 4 to 6.
    this(paramView, paramDataBindingComponent, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 7, sIncludes, sViewsWithIds));
  }
  
  private PairingSelectPinBinding(View paramView, androidx.databinding.DataBindingComponent paramDataBindingComponent, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, (TextView)paramArrayOfObject[2], (TextView)paramArrayOfObject[1]);
    NestedScrollView nestedScrollView = (NestedScrollView)paramArrayOfObject[4];
    FragmentContainerView fragmentContainerView = (FragmentContainerView)paramArrayOfObject[6];
    ImageView imageView = (ImageView)paramArrayOfObject[5];
    this.pairingStatusBar = (PairingStatusBarBinding)paramArrayOfObject[3];
    // Makes this binding the parent of the status bar binding, so the child's rebind requests go
    // through this one.
    setContainedBinding(this.pairingStatusBar);
    LinearLayout linearLayout = (LinearLayout)paramArrayOfObject[0];
    linearLayout.setTag(null);
    this.titleView.setTag(null);
    this.descriptionView.setTag(null);
    setRootTag(paramView);
    // invalidateAll() replaces the initial -1 with the invalidate-all bit alone, so the first B() pass still
    // sees a nonzero mask.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // Only liveState is read from the view model, so the field's base type is enough here even
    // though setViewModel takes a SelectPinViewModel.
    BaseViewModel baseViewModel = this.mViewModel;
    SelectPinViewState selectPinViewState = null;
    String str = null;
    String str1;
    // 0x7 covers all three bits, so any change recomputes both strings.
    if ((l & 0x7L) != 0L) {
      androidx.lifecycle.MutableLiveData liveState;
      if (baseViewModel != null) {
        liveState = baseViewModel.liveState;
      } else {
        liveState = null;
      } 
      boolean bool = false;
      // Moves listener slot 0 onto the current liveState, or detaches it when there is no view
      // model, so the next emission reaches onFieldChange.
      updateLiveDataRegistration(0, liveState);
      if (liveState != null)
        selectPinViewState = (SelectPinViewState)liveState.getValue(); 
      // Without a view state the flag stays false and the select wording is used. For example,
      // before liveState has a value the title shows select_pin_label and the description shows
      // select_pin_description.
      if (selectPinViewState != null)
        bool = selectPinViewState.inPinConfirmationState; 
      if ((l & 0x7L) != 0L) {
        if (bool) {
          l |= 0x50L;
        } else {
          l |= 0x28L;
        } 
      } 
      int i;
      if (bool) {
        i = R.string.confirm_pin_label;
      } else {
        i = R.string.select_pin_label;
      } 
      // Each string is read from its own text view's resources.
      str = this.titleView.getResources().getString(i);
      if (bool) {
        i = R.string.confirm_pin_description;
      } else {
        i = R.string.select_pin_description;
      } 
      str1 = this.descriptionView.getResources().getString(i);
    } else {
      str1 = null;
    } 
    if ((l & 0x7L) != 0L) {
      TextViewBindingAdapter.setText(this.titleView, str);
      TextViewBindingAdapter.setText(this.descriptionView, str1);
    } 
    // Runs the status bar's pending bindings in the same pass, after this layout's text is set.
    executeBindingsOn(this.pairingStatusBar);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    // Pending if this binding's mask is nonzero or the included status bar has work. The lock is
    // released before the child is asked.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.pairingStatusBar.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 2 alone is caught by every 0x7 test. The status bar is invalidated as well, so both
      // rebind together.
      this.mDirtyFlags = 4L;
    } 
    this.pairingStatusBar.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean bool = false;
    // Only slot 0, the liveState registration, is observed.
    if (localFieldId != 0)
      return false; 
    LiveData liveData = (LiveData)object;
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        bool = true;
      } 
    } 
    return bool;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean bool = true;
    // Only id 55 is accepted. Anything else returns false and changes nothing.
    if (55 == variableId) {
      setViewModel((SelectPinViewModel)variable);
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner paramLifecycleOwner) {
    // The included binding gets the same owner, which data binding needs in order to observe
    // LiveData inside it.
    super.setLifecycleOwner(paramLifecycleOwner);
    this.pairingStatusBar.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public void setViewModel(SelectPinViewModel paramSelectPinViewModel) {
    this.mViewModel = paramSelectPinViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(55);
    requestRebind();
  }
  
  static {
    // Seven slots, matching the count passed to mapBindings. The status bar layout sits inside the
    // view at slot 0 and its binding is stored in slot 3.
    ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes = includes;
    includes.setIncludes(0, new String[] { "pairing_status_bar_layout" }, new int[] { 3 }, new int[] { R.layout.pairing_status_bar_layout });
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // The container scroll view, image and pin pad container fill slots 4 to 6. The constructor
    // casts them but keeps no reference.
    sparseIntArray.put(R.id.pairing_select_pin_container, 4);
    sViewsWithIds.put(R.id.select_pin_image, 5);
    sViewsWithIds.put(R.id.pinpad_container, 6);
  }
}
