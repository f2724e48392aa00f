/*
 * Binds a PiggyBankDashboardViewModel and an ItemBinding of dashboard settings items to a
 * dashboard, and drives a nested SplitScreenBinding from an included layout. The view model's
 * observable banner text, balance text, isLoaded and hasBalance feed the title, the subtitle, the
 * card visibility and the transfer-from button's enabled state. Three cached Runnable actions
 * carry the view model into the click handlers. executeBindings takes and clears the pending bits,
 * updates only the affected views, then runs the nested binding. Pending state, invalidation and
 * the lifecycle owner are also passed on to the nested binding.
 */
package app.databinding2;

import android.content.Intent;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.BindingAdaptersKt;
import fr.lordatix.R;
import fr.lordatix.activities.transfer.TransferType;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.feature.mypiggycharitytransfers.MyPiggyTransfersActivity;
import fr.lordatix.feature.transfer.datamodel.template.OwnTransferTemplate;
import app.piggybank.settings.MyPiggyDashboardSettingsItem;
import app.piggybank.settings.PiggyBankDashboardViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
public final class PiggyBankDashboardBinding extends SummaryCardBinding {

    /**
     * Shared by every instance and built once in the static block. It is passed to mapBindings so
     * that the included layout gets its slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * The three action fields are created lazily in executeBindings and then reused, with their
     * viewModel repointed on each summary change. They stay null until a non-null summary is
     * bound.
     */
    public MyPiggyTransfersLauncher openPiggyBankSettings;
    public TransferFromPiggyBankAction transferFromPiggyBank;
    public TransferToPiggyBankAction transferToPiggyBank;
    /**
     * Bits: 0x1 bannerText, 0x2 amountView, 0x4 isLoaded, 0x8 balanceText, 0x10 hasBalance, 0x20
     * summaryItems, 0x40 summary, 0x80 full invalidation.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view at binding index 1 hosts my_piggy_bank_settings_layout, whose binding lands at
        // index 7 of the 13-slot array.
        sIncludes.setIncludes(1, new String[] {"my_piggy_bank_settings_layout"}, new int[] {7}, new int[] {R.layout.my_piggy_bank_settings_layout});
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by binding tag take indices 8 to 12. They fill the rest of
        // the 13 slots but are not passed to the superclass constructor.
        sViewsWithIds.put(R.id.my_piggy_dashboard_account_info, 8);
        sViewsWithIds.put(R.id.my_piggy_bank_dashboard_title, 9);
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.arrow_icon, 12);
    }

    public PiggyBankDashboardBinding(View root, DataBindingComponent bindingComponent) {
        // 13 slots: indices 0 to 7 hold bound views or the included binding, and 8 to 12 hold the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PiggyBankDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[6],
                (TextView) bindings[2],
                (SplitScreenBinding) bindings[7],
                (LinearLayout) bindings[1],
                (Button) bindings[4],
                (Button) bindings[3],
                (ConstraintLayout) bindings[5]);
        // All bits are set until invalidateAll narrows them to 0x80.
        this.mDirtyFlags = -1L;
        this.title.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.subtitle.setTag(null);
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.amountView);
        this.cardView.setTag(null);
        this.transferFromButton.setTag(null);
        this.transferToButton.setTag(null);
        this.myTransfersLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding has no bits set, the answer depends on the nested binding, so a change
        // pending there still counts.
        return this.amountView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x80 is in every group mask of executeBindings (221, 193, 192, 196, 200, 208,
            // 160), so a full invalidation refreshes all views. The nested binding keeps its own
            // flags, so it is invalidated separately.
            this.mDirtyFlags = 128L;
        }
        amountView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is bannerText, 2 isLoaded, 3
        // balanceText and 4 hasBalance, while 1 marks the nested-binding bit 0x2. Unknown ids
        // return false.
        switch (localFieldId) {
            case 0: {
                return bannerText((ObservableField) localFieldObject, fieldId);
            }
            case 1: {
                return amount((SplitScreenBinding) localFieldObject, fieldId);
            }
            case 2: {
                return isLoaded((ObservableBoolean) localFieldObject, fieldId);
            }
            case 3: {
                return balanceText((ObservableString) localFieldObject, fieldId);
            }
            case 4: {
                return hasBalance((ObservableBoolean) localFieldObject, fieldId);
            }
        }
        return false;
    }

    // Field id 0 means that every property of the observable changed.
    private boolean hasBalance(ObservableBoolean v, int id) {
        // Each handler here marks its bit only for a whole-object change (id 0). A specific
        // property id returns false and requests no rebind.
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean balanceText(ObservableString v, int id) {
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean isLoaded(ObservableBoolean v, int id) {
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean amount(SplitScreenBinding v, int id) {
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean bannerText(ObservableField v, int id) {
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 31 sets summaryItems and id 55 sets summary. The casts throw if the value has the
        // wrong type, and any other id returns false.
        if (variableId == 31) {
            setSummaryItems((ItemBinding<MyPiggyDashboardSettingsItem>) variable);
        } else if (variableId == 55) {
            setSummary((PiggyBankDashboardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSummaryItems(ItemBinding<MyPiggyDashboardSettingsItem> summaryItems) {
        // Only marks 0x20, which reaches the nested binding through the 160 mask without
        // re-reading the view model.
        this.summaryItems = summaryItems;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void setSummary(PiggyBankDashboardViewModel summary) {
        // Marks 0x40, which every view-model group mask includes. A new summary therefore re-reads
        // and re-registers all four observables and rewires the click actions.
        this.summary = summary;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing inside the lock lets callbacks that arrive during the view writes queue a
            // new pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final ItemBinding<MyPiggyDashboardSettingsItem> summaryItems = this.summaryItems;
        final PiggyBankDashboardViewModel summary = this.summary;

        PiggyBankDashboardBinding.TransferFromPiggyBankAction transferFromPiggyBankAndroidBannedItemInterfaceAndroidClickItemAction = null;
        boolean isLoaded = false;
        PiggyBankDashboardBinding.MyPiggyTransfersLauncher openPiggyBankSettingsAndroidBannedItemInterfaceAndroidClickItemAction = null;
        PiggyBankDashboardBinding.TransferToPiggyBankAction transferToPiggyBankAndroidBannedItemInterfaceAndroidClickItemAction = null;
        String summaryBalanceText = null;
        boolean summaryHasBalance = false;
        SpannableString summaryBannerText = null;

        // 221 is 0x80, 0x40, 0x10, 0x8, 0x4 and 0x1 together, every bit that needs a view-model
        // read; 0x2 and 0x20 need none. Example: a hasBalance-only change leaves the flags at
        // 0x10, so only the 208 group runs and only the transfer-from button's enabled state
        // changes.
        if ((dirtyFlags & 221L) != 0) {

            if ((dirtyFlags & 193L) != 0) {
                // read summary.bannerText
                ObservableField<SpannableString> summaryBannerText1 = null;
                if (summary != null) {
                    summaryBannerText1 = summary.bannerText;
                }
                updateRegistration(0, summaryBannerText1);

                if (summaryBannerText1 != null) {
                    summaryBannerText = summaryBannerText1.get();
                }
            }
            // 192 is summary or full invalidation only, because the click actions depend on the
            // summary object itself and not on any of its observables.
            if ((dirtyFlags & 192L) != 0) {

                if (summary != null) {
                    // The cached runnable is reused and only its viewModel is swapped, so no new
                    // action is allocated on each rebind. A null summary leaves all three locals
                    // null.
                    openPiggyBankSettingsAndroidBannedItemInterfaceAndroidClickItemAction = this.openPiggyBankSettings;
                    if (openPiggyBankSettingsAndroidBannedItemInterfaceAndroidClickItemAction == null) {
                        openPiggyBankSettingsAndroidBannedItemInterfaceAndroidClickItemAction = new MyPiggyTransfersLauncher();
                        this.openPiggyBankSettings = openPiggyBankSettingsAndroidBannedItemInterfaceAndroidClickItemAction;
                    }
                    openPiggyBankSettingsAndroidBannedItemInterfaceAndroidClickItemAction.viewModel = summary;
                    transferFromPiggyBankAndroidBannedItemInterfaceAndroidClickItemAction = this.transferFromPiggyBank;
                    if (transferFromPiggyBankAndroidBannedItemInterfaceAndroidClickItemAction == null) {
                        transferFromPiggyBankAndroidBannedItemInterfaceAndroidClickItemAction = new TransferFromPiggyBankAction();
                        this.transferFromPiggyBank = transferFromPiggyBankAndroidBannedItemInterfaceAndroidClickItemAction;
                    }
                    transferFromPiggyBankAndroidBannedItemInterfaceAndroidClickItemAction.viewModel = summary;
                    transferToPiggyBankAndroidBannedItemInterfaceAndroidClickItemAction = this.transferToPiggyBank;
                    if (transferToPiggyBankAndroidBannedItemInterfaceAndroidClickItemAction == null) {
                        transferToPiggyBankAndroidBannedItemInterfaceAndroidClickItemAction = new TransferToPiggyBankAction();
                        this.transferToPiggyBank = transferToPiggyBankAndroidBannedItemInterfaceAndroidClickItemAction;
                    }
                    transferToPiggyBankAndroidBannedItemInterfaceAndroidClickItemAction.viewModel = summary;
                }
            }
            if ((dirtyFlags & 196L) != 0) {
                // read summary.isLoaded
                ObservableBoolean summaryIsLoaded = null;
                if (summary != null) {
                    summaryIsLoaded = summary.isLoaded;
                }
                // Local id 2 now watches the current summary's isLoaded, so its changes come back
                // through onFieldChange case 2.
                updateRegistration(2, summaryIsLoaded);

                if (summaryIsLoaded != null) {
                    isLoaded = summaryIsLoaded.get();
                }
            }
            if ((dirtyFlags & 200L) != 0) {
                // read summary.balanceText
                ObservableString summaryBalanceText1 = null;
                if (summary != null) {
                    summaryBalanceText1 = summary.balanceText;
                }
                updateRegistration(3, summaryBalanceText1);

                if (summaryBalanceText1 != null) {
                    summaryBalanceText = summaryBalanceText1.get();
                }
            }
            if ((dirtyFlags & 208L) != 0) {
                // read summary.hasBalance
                ObservableBoolean summaryHasBalance1 = null;
                if (summary != null) {
                    summaryHasBalance1 = summary.hasBalance;
                }
                updateRegistration(4, summaryHasBalance1);

                // A missing summary or a missing hasBalance leaves the value false, which disables
                // the transfer-from button.
                if (summaryHasBalance1 != null) {
                    summaryHasBalance = summaryHasBalance1.get();
                }
            }
        }
        if ((dirtyFlags & 193L) != 0) {
            // The title shows the banner SpannableString, or null when it is unavailable.
            TextViewBindingAdapter.setText(this.title, summaryBannerText);
        }
        if ((dirtyFlags & 200L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, summaryBalanceText);
        }
        if ((dirtyFlags & 160L) != 0) {
            // Forwards the items to the nested binding, which also gets the summary as its header
            // in the 192 group.
            this.amountView.setItems(summaryItems);
        }
        if ((dirtyFlags & 192L) != 0) {
            // A null summary passes null runnables to all three click adapters.
            this.amountView.setHeader(summary);
            BindingAdaptersKt.setOnClickRunnable(this.transferFromButton, transferFromPiggyBankAndroidBannedItemInterfaceAndroidClickItemAction);
            BindingAdaptersKt.setOnClickRunnable(this.transferToButton, transferToPiggyBankAndroidBannedItemInterfaceAndroidClickItemAction);
            BindingAdaptersKt.setOnClickRunnable(this.myTransfersLayout, openPiggyBankSettingsAndroidBannedItemInterfaceAndroidClickItemAction);
        }
        if ((dirtyFlags & 196L) != 0) {
            // false is passed when the summary or its isLoaded is missing.
            BindingAdaptersKt.setVisible(this.cardView, isLoaded);
        }
        if ((dirtyFlags & 208L) != 0) {
            this.transferFromButton.setEnabled(summaryHasBalance);
        }
        // Runs the nested binding's pending work last, after setItems and setHeader, so it binds
        // the values set in this same pass.
        executeBindingsOn(amountView);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes with the same owner as this binding.
        this.amountView.setLifecycleOwner(lifecycleOwner);
    }

    public static final class TransferToPiggyBankAction implements Runnable {
        public PiggyBankDashboardViewModel viewModel;

        @Override
        public final void run() {
            // The target is accountId and the source is accountName. viewModel is assigned a
            // non-null summary in executeBindings before the runnable is attached, so it is set
            // whenever a click adapter holds this action.
            final String mto = this.viewModel.accountId;
            final String mfrom = this.viewModel.accountName;
            // Only the source and target are filled in the template; its other four arguments are
            // null.
            ServiceLocator.getService(NavigationHelper.class).startTransfer(this.viewModel.navigator.screenManager.activity, TransferType.TRANSFER_TYPE_TO_PIGGY_BANK, new OwnTransferTemplate(mfrom, mto, null, null, null, null));
        }
    }

    public static final class TransferFromPiggyBankAction implements Runnable {
        public PiggyBankDashboardViewModel viewModel;

        @Override
        public final void run() {
            // Mirror of TransferToPiggyBankAction: accountId is the source and accountName the
            // target, with the from-piggy-bank transfer type.
            final String mto = this.viewModel.accountName;
            final String mfrom = this.viewModel.accountId;
            ServiceLocator.getService(NavigationHelper.class).startTransfer(this.viewModel.navigator.screenManager.activity, TransferType.TRANSFER_TYPE_FROM_PIGGY_BANK, new OwnTransferTemplate(mfrom, mto, null, null, null, null));
        }
    }

    public static final class MyPiggyTransfersLauncher implements Runnable {
        public PiggyBankDashboardViewModel viewModel;

        @Override
        public final void run() {
            // reachedGoal reaches the transfers screen as the is_msaver_balance_enough extra.
            final boolean reachedGoal = this.viewModel.reachedGoal;
            Intent intent = new Intent(this.viewModel.navigator.screenManager.activity, MyPiggyTransfersActivity.class);
            intent.putExtra("is_msaver_balance_enough", reachedGoal);
            this.viewModel.navigator.screenManager.startActivityWithFlags(intent, false);
        }
    }
}
