/*
 * Binds a layout whose root is a linear layout with one button to a FirstLaunchInitializer state
 * object. Setting the state or calling invalidateAll sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock and, if either bit is
 * set, refreshes the button's click action. That action is a reused NavigateRunnable that holds
 * the current state and, when run, shows a NotificationsSettingsFragment through the state's
 * navigator.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.notifications.FirstLaunchInitializer;
import app.ui.BindingAdaptersKt;
import fr.lordatix.R;
import notifications.NotificationsSettingsFragment;

public final class ActionButtonBinding2 extends StateBinding {
  
  // views
  
  public final Button actionButton;
  
  // listeners
  public NavigateRunnable stateNavigator;
  
  /**
   * Starts with every bit set. Bit 0x1 means a new state and bit 0x2 means a full refresh; the
   * constructor's invalidateAll replaces the initial value with 0x2.
   */
  public long mDirtyFlags=-1;
  
  public ActionButtonBinding2(View root, DataBindingComponent bindingComponent) {
    // Two slots are collected: the root linear layout in slot 0 and the button in slot 1. No id
    // map is passed because both views are bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  
  private ActionButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(0, root, bindingComponent);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.actionButton = (android.widget.Button) bindings[1];
    this.actionButton.setTag(null);
    setRootTag(root);
    // Forces the first binding pass to run as a full refresh, so the button gets its click action
    // even before any state is set.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Takes the bits and clears them in one locked step, so a change made during this pass sets
    // fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FirstLaunchInitializer state = mState;
    NavigateRunnable stateNavigatorAndroidDatabindingAdaptersTextViewAdaptersNavigateToActivity = null;

    // Both bits share the 0x3 mask. When state is null the runnable stays null, and the call below
    // clears the button's click action.
    if ((dirtyFlags & 0x3L) != 0 && state != null) {
        stateNavigatorAndroidDatabindingAdaptersTextViewAdaptersNavigateToActivity = this.stateNavigator;
        // The runnable is created once and kept in the field; later passes only replace its value,
        // so rebinding allocates no new listener.
        if (stateNavigatorAndroidDatabindingAdaptersTextViewAdaptersNavigateToActivity == null) {
          stateNavigatorAndroidDatabindingAdaptersTextViewAdaptersNavigateToActivity = new NavigateRunnable();
          this.stateNavigator = stateNavigatorAndroidDatabindingAdaptersTextViewAdaptersNavigateToActivity;
        }
        stateNavigatorAndroidDatabindingAdaptersTextViewAdaptersNavigateToActivity.value = state;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdaptersKt.setOnClickRunnable(this.actionButton, stateNavigatorAndroidDatabindingAdaptersTextViewAdaptersNavigateToActivity);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 35 is the only accepted variable, the same id setState announces; any other id returns
    // false without changing anything.
    if (35 == variableId) {
      setState((FirstLaunchInitializer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(FirstLaunchInitializer state) {
    this.mState = state;
    synchronized(this) {
      // Sets only the state bit; executeBindings handles it the same way as a full refresh because
      // both fall under 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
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
    // No observable fields are registered, so no field change ever requests a rebind.
    return false;
  }

  // Listener Stub Implementations
  public static final class NavigateRunnable implements Runnable {
    /**
     * Holds the state captured at the last binding pass, not the binding's current field; run
     * reads its navigator at click time.
     */
    public FirstLaunchInitializer value;
    @Override
    public final void run() {
      value.navigator.screenManager.showFragment(new NotificationsSettingsFragment());
    }
  }
  /* flag mapping
      flag 0 (0x1L): state
      flag 1 (0x2L): null
    flag mapping end*/
}
