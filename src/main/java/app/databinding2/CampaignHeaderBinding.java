/*
 * Binds the campaign header layout, a NestedScrollView holding seven mapped views and two buttons.
 * The constructor maps ten slots once, passes slot 1 to the superclass as actionButton and keeps
 * slot 2 as dialogButton. setPayment and invalidateAll set dirty bits and request a rebind.
 * executeBindings then points two cached Runnable handlers at the current presenter and attaches
 * one to each button.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import calvavio.VellenorGenericCampaignDialog;
import fr.lordatix.R;
import app.ui.BindingAdaptersKt;
import app.selmezo.VellenorPresenter;
import feature.vellenor.VellenorNavigator;
import kotlin.Unit;

/**
 * Binds a VellenorPresenter under id 52 to two buttons. campaignButton from the superclass runs
 * openVellenor, and dialogButton shows a dialog. Bit 1 means a new payment and bit 2 a full
 * rebind.
 */
public final class CampaignHeaderBinding extends ButtonBinding {
    /**
     * Keys are view ids and values are slots 3 to 9 of the bindings array; slots 0 to 2 hold the
     * root and the two buttons, which are not in this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1;

    public final Button dialogButton;

    // View ids mapped to their index in the bindings array
    static {
        viewIdMap.put(R.id.vellenor_campaign_header_part_3_background, 3);
        viewIdMap.put(R.id.vellenor_campaign_header_part_3, 4);
        viewIdMap.put(R.id.vellenor_campaign_header_part_2, 5);
        viewIdMap.put(R.id.vellenor_campaign_header_part_1, 6);
        viewIdMap.put(R.id.vellenor_campaign_text, 7);
        viewIdMap.put(R.id.vellenor_campaign_asset, 8);
        viewIdMap.put(R.id.vellenor_campaign_ria_asset, 9);
    }

    public CampaignHeaderBinding(View root, DataBindingComponent bindingComponent) {
        // Ten slots: the root, the two buttons and the seven ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    // Views are mapped once, before the superclass constructor runs
    private CampaignHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a Button; the superclass stores it as actionButton.
        super(bindingComponent, root, (Button) bindings[1]);
        ImageView iv = (ImageView) bindings[8];
        TextView tv = (TextView) bindings[6];
        TextView tv2 = (TextView) bindings[5];
        TextView tv3 = (TextView) bindings[4];
        View v = (View) bindings[3];
        ImageView iv2 = (ImageView) bindings[9];
        TextView tv4 = (TextView) bindings[7];
        this.actionButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        Button button = (Button) bindings[2];
        this.dialogButton = button;
        button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Both handlers are created on the first bind with a non-null presenter and reused after that,
     * with only their campaign field replaced.
     */
    public CampaignClickHandler clickHandler;

    public CampaignDialogHandler dialogHandler;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        CampaignDialogHandler campaignDialogHandler;
        CampaignClickHandler campaignClickHandler;
        // Copy and clear under the lock, so a setPayment during the bind sets new bits and causes
        // another pass.
        synchronized (this) {
            long cached_dirty_flags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirtyFlags = cached_dirty_flags;
        }
        VellenorPresenter campaign = this.payment;
        // With flags at 2 after invalidateAll, 2 & 3 is nonzero, so a non-null presenter refreshes
        // both handlers; a null presenter leaves both handlers null.
        if ((dirtyFlags & 3) == 0 || campaign == null) {
            campaignDialogHandler = null;
            campaignClickHandler = null;
        } else {
            CampaignDialogHandler campaignDialogHandler2;
            if (this.dialogHandler == null) {
                campaignDialogHandler2 = new CampaignDialogHandler();
                this.dialogHandler = campaignDialogHandler2;
            } else {
                campaignDialogHandler2 = this.dialogHandler;
            }
            campaignDialogHandler2.campaign = campaign;
            campaignDialogHandler = campaignDialogHandler2;
            CampaignClickHandler campaignClickHandler2;
            if (this.clickHandler == null) {
                campaignClickHandler2 = new CampaignClickHandler();
                this.clickHandler = campaignClickHandler2;
            } else {
                campaignClickHandler2 = this.clickHandler;
            }
            campaignClickHandler2.campaign = campaign;
            campaignClickHandler = campaignClickHandler2;
        }
        // Uses the same mask, so both buttons are rebound together; with a null presenter both
        // receive null.
        if ((dirtyFlags & 3) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.actionButton, campaignClickHandler);
            BindingAdaptersKt.setOnClickRunnable(this.dialogButton, campaignDialogHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than or-ing it in; bit 2 alone still passes the & 3 test in
            // executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (52 != variableId) {
            variableSet = false;
        } else {
            setPayment((VellenorPresenter) variable);
        }
        return variableSet;
    }

    @Override
    public void setPayment(VellenorPresenter Payment) {
        this.payment = Payment;
        synchronized (this) {
            // Or-ing keeps a pending bit 2 from an earlier invalidateAll.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    public static final class CampaignDialogHandler implements Runnable {
        public VellenorPresenter campaign;

        @Override
        public final void run() {
            // The navigator is read from the presenter at click time, so it reflects whatever
            // vellenorHelper holds then.
            VellenorNavigator navigator = campaign.vellenorHelper;
            // && skips the tracker when allServicesAvailable is false. Otherwise the tracker's result
            // is unboxed, so it must return a non-null Boolean. If either condition fails, the
            // campaign dialog is dismissed by its tag instead.
            if (navigator.allServicesAvailable && (Boolean) campaign.tracker.invoke(Unit.INSTANCE)) {
                // A new dialog instance is created on every click that passes the check.
                VellenorGenericCampaignDialog dialog = new VellenorGenericCampaignDialog();
                navigator.screenManager.showDialog(dialog, "vellenor_generic_campaign_dialog_tag");
            } else {
                campaign.dependencies.screenManager.dismissDialog("vellenor_campaign_dialog_tag");
            }
        }
    }

    public static final class CampaignClickHandler implements Runnable {
        public VellenorPresenter campaign;

        @Override
        public final void run() {
            // campaign is the presenter from the last executeBindings that had a non-null value.
            campaign.vellenorHelper.openVellenor();
        }
    }
}
