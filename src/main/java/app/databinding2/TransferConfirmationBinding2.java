/*
 * Binds a confirmation screen to a ThreeDSecureOperationPageViewModel. Its two ObservableStrings
 * fill the title and subtitle text views, and a cached Runnable on the action button starts the
 * main activity. Setters and change callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings snapshots and clears them. The bits are 0x1 for an operationMessage change, 0x2
 * for an operationTitle change, 0x4 when the view model is set, and 0x8 for full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import app.threedsecure.ui.ThreeDSecureOperationPageViewModel;

public final class TransferConfirmationBinding2 extends TransferBeneficiaryBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id only, in slots 4 and 5 after the tagged slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details_label, 4);
        sViewsWithIds.put(R.id.transferConfirmationAccSysNameAndBalance, 5);
    }

    public final Button mActionButton;
    /**
     * Created on the first rebind that has a view model and reused afterwards, with its target
     * reassigned each time.
     */
    public MainActivityClickListener mMainActivityListener;
    /**
     * The constructor's closing invalidateAll replaces this with 0x8.
     */
    public long mDirtyFlags = -1L;

    public TransferConfirmationBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TransferConfirmationBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 and 2 hold the two text views handed to the base class; slot 0 is the ScrollView
        // root.
        super(
                bindingComponent,
                root,
                (TextView) bindings[1],
                (TextView) bindings[2]);

        // IDs binding
        ((ScrollView) bindings[0]).setTag(null);
        // Slot 3 is the button that runs the main-activity listener.
        this.mActionButton = (Button) bindings[3];
        this.mActionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // st the dirty flag so that it reevaluates on calling invalidate all callbacks
        invalidateAll();
    }

    // Rebind entire UI according to context state.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a bit set by a concurrent setter
        // stays for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // INIT states
        ObservableString transferStateVmOperationMessage = null;
        ThreeDSecureOperationPageViewModel transferViewModel = this.beneficiaryViewModel;
        String transferStateOperationTitle = null;
        String transferStateOperationMessage = null;
        ObservableString transferStateVmOperationTitle = null;
        TransferConfirmationBinding2.MainActivityClickListener mainAcOperationTitlecksCancelVmOb = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8, so the message is re-read on its own change, on a new view
            // model, or on full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                if ((transferViewModel) != null) {
                    transferStateVmOperationMessage = transferViewModel.operationMessage;
                }
                // Local field 0, answered by onFieldChange case 0; passing a null field drops the
                // earlier registration.
                updateRegistration(0, transferStateVmOperationMessage);

                if ((transferStateVmOperationMessage) != null) {
                    transferStateOperationMessage = transferStateVmOperationMessage.get();
                }
            }

            // 0xe is the same with 0x2 in place of 0x1, for the title. Example: a title change
            // sets 0x2, so only this block and the subtitle update run, and the message and
            // listener are not touched.
            if ((dirtyFlags & 0xeL) != 0) {

                if ((transferViewModel) != null) {
                    transferStateVmOperationTitle = transferViewModel.operationTitle;
                }
                updateRegistration(1, transferStateVmOperationTitle);

                if ((transferStateVmOperationTitle) != null) {
                    transferStateOperationTitle = transferStateVmOperationTitle.get();
                }
            }

            // 0xc means only a new view model or full invalidation repoints the listener. If the
            // view model is null, setOnClickRunnable receives null.
            if ((dirtyFlags & 0xcL) != 0) {
                if (transferViewModel != null) {
                    mainAcOperationTitlecksCancelVmOb = mMainActivityListener;

                    if ((mainAcOperationTitlecksCancelVmOb == null)) {
                        mainAcOperationTitlecksCancelVmOb = new MainActivityClickListener();
                        mMainActivityListener = mainAcOperationTitlecksCancelVmOb;
                    }
                    mainAcOperationTitlecksCancelVmOb.transferState = transferViewModel;
                }
            }
        }

        // invalidate target user interface
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.mActionButton, mainAcOperationTitlecksCancelVmOb);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, transferStateOperationMessage);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, transferStateOperationTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 is in every mask, so this bit alone forces a full pass.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // 35: transfer state
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 35 is accepted. Other ids return false, and a value of the wrong type fails its
        // cast.
        boolean variableSet = true;
        if (35 == variableId) {
            setTransferState((ThreeDSecureOperationPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransferState(ThreeDSecureOperationPageViewModel TransferState) {
        this.beneficiaryViewModel = TransferState;
        synchronized(this) {
            // 0x4 lies in all three masks, so both texts are re-read and both fields are
            // re-registered against the new view model.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case ids match the registrations in executeBindings: 0 is operationMessage and 1 is
        // operationTitle. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTransferState((ObservableString) object, fieldId);
            case 1 :
                return onChangeTransferState2((ObservableString) object, fieldId);
        }
        return false;
    }
    // Only a change of the whole object (field id 0) marks the binding dirty.
    private boolean onChangeTransferState(ObservableString TransferState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the 0xe mask contains.
     */
    private boolean onChangeTransferState2(ObservableString TransferState2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Needs transferState, which executeBindings sets before attaching the listener.
     */
    public static final class MainActivityClickListener implements java.lang.Runnable {
        public ThreeDSecureOperationPageViewModel transferState;
        @Override
        public final void run() {
            transferState.navigationHelper.startMainActivity();
        }
    }
}
