/*
 * Keeps a dialog's icon, title and action button in step with a NavigationState. The title shows
 * the state's title. The icon and the button each get a click listener that dismisses through the
 * state's navigator. setViewModel and invalidateAll() set bits in pendingFlags and request a
 * rebind, and executeBindings() later takes and clears those bits under the object lock before
 * applying the view model. The two listener objects are created on the first pass that has a view
 * model and are then reused, with only their viewModel field pointed at the current state.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import loans.gateway.NavigationState;

/**
 * Binds a NavigationState to a dialog with an icon, a title and an action button. Bits: 0x1 means
 * a new view model and 0x2 means a full rebind from invalidateAll().
 */
public final class DialogBinding extends ImageTextBinding {

  /**
   * Icon listener, created in executeBindings() on the first pass with a view model and kept, so a
   * later view model only replaces its viewModel field.
   */
  public DialogBinding.DialogOpenListener mOldViewModelOpenDialogAppBankNativeViewNativeDialogNativeDialogState;
  /**
   * Action button listener, reused across passes in the same way as the icon's.
   */
  public DialogBinding.DialogButtonListener mOldViewModelCloseDialogAppBankNativeViewNativeDialogNativeDialogState;
  /**
   * Starts with every bit set. The constructor's call to invalidateAll() then replaces it with 0x2.
   */
  public long pendingFlags = -1L;
  public final Button actionButton;

  public DialogBinding(View view, DataBindingComponent bindingComponent) {
    // mapBindings returns an array of 4 views: index 0 is the root RelativeLayout, 1 the icon, 2
    // the title and 3 the action button.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
  }

  private DialogBinding(View view, DataBindingComponent bindingComponent, Object[] treeViewData) {
    super(bindingComponent, view,
        ((ImageView) treeViewData[1]),
        ((TextView) treeViewData[2])

    );
    // Clears the tags that mapBindings used to locate each bound view.
    this.icon.setTag(null);
    this.titleText.setTag(null);
    ((RelativeLayout) treeViewData[0]).setTag(null);
    this.actionButton = ((Button) treeViewData[3]);
    this.actionButton.setTag(null);
    this.setRootTag(view);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long pendingFlags;
    synchronized (this) {
      // Reading and zeroing inside the lock means a setViewModel that arrives during this pass
      // sets fresh bits for the next pass instead of being wiped.
      pendingFlags = this.pendingFlags;
      this.pendingFlags = 0L;
    }

    NavigationState viewModel = this.viewModel;

    // Either bit, a new view model (0x1) or a full rebind (0x2), leads to the same work: all three
    // views are refreshed.
    long dirtyFlags = pendingFlags & 0x3L;
    DialogBinding.DialogOpenListener oldViewModelOpenDialogAppBankNativeViewNativeDialogNativeDialogState;
    DialogBinding.DialogButtonListener oldViewModelCloseDialogAppBankNativeViewNativeDialogNativeDialogState;
    String title;
    // With no view model, both listeners and the title stay null, so the writes below remove the
    // click handlers and set the title to null. For example, setViewModel(null) sets 0x1, lands
    // here and clears all three.
    if (dirtyFlags != 0L && viewModel != null) {
      oldViewModelOpenDialogAppBankNativeViewNativeDialogNativeDialogState = this.mOldViewModelOpenDialogAppBankNativeViewNativeDialogNativeDialogState;
      if (oldViewModelOpenDialogAppBankNativeViewNativeDialogNativeDialogState == null) {
        oldViewModelOpenDialogAppBankNativeViewNativeDialogNativeDialogState = new DialogOpenListener();
        this.mOldViewModelOpenDialogAppBankNativeViewNativeDialogNativeDialogState = oldViewModelOpenDialogAppBankNativeViewNativeDialogNativeDialogState;
      }
      oldViewModelOpenDialogAppBankNativeViewNativeDialogNativeDialogState.viewModel = viewModel;

      oldViewModelCloseDialogAppBankNativeViewNativeDialogNativeDialogState = this.mOldViewModelCloseDialogAppBankNativeViewNativeDialogNativeDialogState;
      if (oldViewModelCloseDialogAppBankNativeViewNativeDialogNativeDialogState == null) {
        oldViewModelCloseDialogAppBankNativeViewNativeDialogNativeDialogState = new DialogButtonListener();
        this.mOldViewModelCloseDialogAppBankNativeViewNativeDialogNativeDialogState = oldViewModelCloseDialogAppBankNativeViewNativeDialogNativeDialogState;
      }
      oldViewModelCloseDialogAppBankNativeViewNativeDialogNativeDialogState.viewModel = viewModel;

      title = viewModel.title;
    } else {
      oldViewModelOpenDialogAppBankNativeViewNativeDialogNativeDialogState = null;
      oldViewModelCloseDialogAppBankNativeViewNativeDialogNativeDialogState = null;
      title = null;
    }
    if (dirtyFlags != 0L) {

      this.icon.setOnClickListener(oldViewModelOpenDialogAppBankNativeViewNativeDialogNativeDialogState);
      TextViewBindingAdapter.setText(this.titleText, title);
      this.actionButton.setOnClickListener(oldViewModelCloseDialogAppBankNativeViewNativeDialogNativeDialogState);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Reports true until executeBindings() zeroes the flags.
      if (pendingFlags != 0L) {
        return true;
      }
    }


    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending 0x1 is dropped. That loses nothing, because 0x2
      // alone refreshes every view.
      pendingFlags = 0x2L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    // No observable fields are watched. Apart from invalidateAll(), only setViewModel marks this binding
    // dirty.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean merged = true;
    // Only variable id 35 is accepted, as the view model. Any other id returns false and changes
    // nothing.
    if (35 == variableId) {
      this.setViewModel((NavigationState) variable);
    } else {
      merged = false;
    }
    return merged;
  }

  @Override
  public void setViewModel(NavigationState viewModel) {
    // The field is written before the bit is set, so the pass that the bit schedules reads this
    // view model.
    this.viewModel = viewModel;
    synchronized (this) {
      pendingFlags |= 0x1L;
    }
    this.notifyPropertyChanged(35);

    super.requestRebind();
  }

  public static final class DialogButtonListener implements View.OnClickListener {
    public NavigationState viewModel;

    @Override
    public final void onClick(View v) {
      // Passes "dialog" to the navigator's screen manager. viewModel is set by executeBindings()
      // before this listener is attached.
      this.viewModel.navigator.screenManager.dismissDialog("dialog");
    }
  }

  public static final class DialogOpenListener implements View.OnClickListener {
    public NavigationState viewModel;

    @Override
    public final void onClick(View v) {
      // Makes the same call as the button listener, so tapping the icon also dismisses with
      // "dialog".
      this.viewModel.navigator.screenManager.dismissDialog("dialog");
    }
  }
}
