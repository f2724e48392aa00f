/*
 * Wires the two buttons of a campaign screen to a VellenorAddressPresenter: actionButton navigates
 * to transfers, and actionButton2 dismisses the campaign dialog. Setting the presenter sets bit 1
 * and full invalidation sets bit 2, and either one makes executeBindings attach both click
 * actions. No observable is registered, so nothing marks bits between setter calls.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.selmezo.VellenorAddressPresenter;
import app.ui.BindingAdaptersKt;
import fr.lordatix.R;

public final class VellenorGenericCampaignBinding extends ButtonBinding2 {
    public static final SparseIntArray VIEW_ID_MAP;
    public long mDirtyFlags;
    public final Button actionButton2;
    /**
     * Cached click actions, created on the first pass with a presenter and then reused; only their
     * campaignViewModel field is replaced.
     */
    public CampaignDialogRunnable dialogRunnable;
    public NavigateToTransfersRunnable navigateRunnable;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // These views get array slots 3 to 8 from mapBindings but no field and no binding.
        VIEW_ID_MAP.put(R.id.vellenor_generic_campaign_header_part_3_background, 3);
        VIEW_ID_MAP.put(R.id.vellenor_generic_campaign_header_part_3, 4);
        VIEW_ID_MAP.put(R.id.vellenor_generic_campaign_header_part_2, 5);
        VIEW_ID_MAP.put(R.id.vellenor_generic_campaign_header_part_1, 6);
        VIEW_ID_MAP.put(R.id.vellenor_generic_campaign_text, 7);
        VIEW_ID_MAP.put(R.id.vellenor_generic_campaign_asset, 8);
    }

    public VellenorGenericCampaignBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_ID_MAP));
    }

    private VellenorGenericCampaignBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent,
                view,
                (Button) views[1]);
        // invalidateAll at the end of the constructor replaces this with bit 2.
        mDirtyFlags = -1L;
        actionButton.setTag(null);
        ((NestedScrollView) views[0]).setTag(null);
        actionButton2 = (Button) views[2];
        actionButton2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VellenorAddressPresenter buttonModel = this.buttonModel;
        CampaignDialogRunnable campaignDialogRunnable = null;
        NavigateToTransfersRunnable navigateToTransfersRunnable = null;

        // Example: setButtonModel(null) sets bit 1, so the mask matches. Both locals stay null
        // here, so null is passed to each button, while the cached runnables keep the earlier
        // presenter.
        if (((dirtyFlags & 3L) != 0L)) {
            if (buttonModel != null) {
                campaignDialogRunnable = dialogRunnable;
                if (campaignDialogRunnable == null) {
                    campaignDialogRunnable = new CampaignDialogRunnable();
                    dialogRunnable = campaignDialogRunnable;
                }
                campaignDialogRunnable.campaignViewModel = buttonModel;
            }
            if (buttonModel != null) {
                navigateToTransfersRunnable = navigateRunnable;
                if (navigateToTransfersRunnable == null) {
                    navigateToTransfersRunnable = new NavigateToTransfersRunnable();
                    navigateRunnable = navigateToTransfersRunnable;
                }
                navigateToTransfersRunnable.campaignViewModel = buttonModel;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The navigation runnable goes to actionButton (slot 1) and the dismiss runnable to
            // actionButton2 (slot 2).
            BindingAdaptersKt.setOnClickRunnable(actionButton, navigateToTransfersRunnable);
            BindingAdaptersKt.setOnClickRunnable(actionButton2, campaignDialogRunnable);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean set = true;

        // Only variable id 52 is handled; any other id returns false.
        if (52 == variableId) {
            setButtonModel((VellenorAddressPresenter) value);
        } else {
            set = false;
        }
        return set;
    }

    @Override
    public void setButtonModel(VellenorAddressPresenter buttonModel) {
        this.buttonModel = buttonModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: bit 2 alone matches mask 3, so both actions are rebuilt
            // and attached on the next pass.
            mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // Nothing is registered with updateRegistration, so no field change ever requests a
        // rebind.
        return false;
    }

    public static final class CampaignDialogRunnable implements Runnable {
        public VellenorAddressPresenter campaignViewModel;

        @Override
        public final void run() {
            // Dismisses the dialog tagged "vellenor_generic_campaign_dialog_tag" through the
            // presenter's screen manager. campaignViewModel is set in executeBindings before the
            // runnable reaches the button.
            campaignViewModel.dependencies.screenManager.dismissDialog("vellenor_generic_campaign_dialog_tag");
        }
    }

    public static final class NavigateToTransfersRunnable implements Runnable {
        public VellenorAddressPresenter campaignViewModel;

        @Override
        public final void run() {
            // Navigates with the navigation controller from vellenorHelper.screenManager, passing
            // an e1.a_2 built from R.id.to_transfers_action.
            campaignViewModel.vellenorHelper.screenManager.getNavController().navigate(new e1.a_2(R.id.to_transfers_action));
        }
    }
}
