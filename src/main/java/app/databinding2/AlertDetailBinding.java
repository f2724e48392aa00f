/*
 * Drives the alert detail screen from a SellaLorPresenter. The presenter's observable fields and
 * lists are registered as local fields 0 to 4, and onFieldChange turns their notifications into
 * dirty bits. executeBindings then snapshots and clears those bits, reads only the values behind
 * them, and writes text, visibility, list adapters and click handlers to the views. The alert type
 * decides which buttons are shown and whether the alert title or a fixed header fills the footer
 * text. Clicks go to five nested Runnable actions, each created once per binding and re-pointed at
 * the current presenter on a view model or full rebind.
 */
package app.databinding2;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.feature.sellalor.view.activity.SellaLorNavigator;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.operations.OperationsActivity;
import fr.lordatix.services.sellalor.Message;
import factory.ArgumentFactory;
import app.ui.BindingAdaptersKt;
import app.directdebit.viewmodel.DirectDebitModifyFragment;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.alerts.SellaLorViewModel;
import app.alerts.MessageActionCommand;
import navigation2.FragmentNavigator;
import app.brirelix.SellaLorPresenter;

import java.io.Serializable;

/**
 * Binds the alert detail screen to an SellaLorPresenter. Each observed field owns one bit in
 * dirtyFlags, and a view is rewritten only when a bit it depends on is set. Every mask contains
 * 0x60 (view model or full rebind), so either of those rewrites every view.
 */
public final class AlertDetailBinding extends RecyclerListBinding
  {
    /**
     * Maps the IDs of four views that carry no binding expression to slots 14 to 17 of the
     * bindings array, so mapBindings places them next to the views the constructor reads from
     * slots 0 to 13.
     */
    public static final SparseIntArray viewIndexMap;
    // Bits 0x1-0x10: observed fields, 0x20: view model, 0x40: full rebind
    public long dirtyFlags = -1;

    /**
     * Shown only for alerts whose type is not DOMICILIATION, as set in the visibility step of
     * executeBindings.
     */
    public final LinearLayout footerLayout;

    /**
     * Visible only for CARD_LIMIT alerts; its click runs OpenCardsTabAction.
     */
    public final Button primaryButton;

    /**
     * Visible only for IMPORTANT_OPERATION alerts; its click runs OpenOperationsAction.
     */
    public final Button secondaryButton;

    /**
     * Collects all 18 views of the layout (slots 0 to 17) in one pass over root and hands the
     * array to the private constructor.
     */
    public AlertDetailBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIndexMap));
    }

    // The views are looked up once and then handed to the base binding
    private AlertDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the kind of view found in that slot, or construction fails with a
        // ClassCastException; slot 0 is the NestedScrollView kept as scrollContainer.
        super(bindingComponent, root, (RecyclerView) bindings[8], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[3], (Button) bindings[13], (TextView) bindings[4], (Button) bindings[9], (Button) bindings[10], (RecyclerView) bindings[6], (NestedScrollView) bindings[0]);

        // Each looked-up view has its tag cleared, so the markers used by mapBindings do not stay
        // on the views.
        this.itemList.setTag(null);
        this.headerText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.firstButton.setTag(null);
        this.statusText.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);

        // No binding expression targets this LinearLayout: no field keeps it, and only its tag is
        // cleared.
        final LinearLayout linearLayout1 = (LinearLayout) bindings[1];
        linearLayout1.setTag(null);

        final Button button1 = (Button) bindings[11];
        this.primaryButton = button1;
        button1.setTag(null);

        final Button button2 = (Button) bindings[12];
        this.secondaryButton = button2;
        button2.setTag(null);

        final LinearLayout linearLayout2 = (LinearLayout) bindings[5];
        this.footerLayout = linearLayout2;
        linearLayout2.setTag(null);

        this.secondaryList.setTag(null);
        this.scrollContainer.setTag(null);

        // invalidateAll replaces the initial -1 with the full-rebind bit and schedules the first
        // executeBindings, so every view gets its values once before any field changes.
        setRootTag(root);
        invalidateAll();
    }

    
    static {

        // Filled once when the class loads, before any constructor can pass viewIndexMap to
        // mapBindings.
        final SparseIntArray sparseIntArray1 = new SparseIntArray();
        viewIndexMap = sparseIntArray1;
        sparseIntArray1.put(R.id.alert_center_alert_detail_header, 14);
        sparseIntArray1.put(R.id.alert_center_alert_detail_header_icon, 15);
        sparseIntArray1.put(R.id.alert_center_alert_detail_header_date_from_text, 16);
        sparseIntArray1.put(R.id.space, 17);
    }

    /**
     * Click actions are created lazily in executeBindings and kept here. Later rebinds only swap
     * their viewModel, so the same instance is handed to setOnClickRunnable each time.
     */
    public OpenOperationsAction openOperationsAction;
    public CopyMessageIdAction copyMessageIdAction;
    public OpenCardsTabAction openCardsTabAction;
    public ShowMessageDetailAction showMessageDetailAction;
    public RejectDirectDebitAction rejectDirectDebitAction;

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock. A field change that arrives during the
        // pass sets a fresh bit for the next pass and is not lost.
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once, so the whole pass works on a single presenter.
        final SellaLorPresenter sellaLorPresenter = this.viewModel;
        OpenOperationsAction openOperationsAction1;
        CopyMessageIdAction copyMessageIdAction1;
        OpenCardsTabAction openCardsTabAction1;
        ShowMessageDetailAction showMessageDetailAction1;
        RejectDirectDebitAction rejectDirectDebitAction1;
        String alertDateText;
        ObservableArrayList detailItems;
        boolean notSepaType;
        boolean domiciliation;
        boolean cardLimitType;
        boolean importantType;
        boolean sepaType;
        boolean isNotDomiciliation;
        ArgumentFactory argumentFactory;
        ObservableArrayList otherDetailItems;
        boolean hasOtherItems;
        // 0x7f covers bits 0x1 to 0x40. Each view step below tests one of these bits, or 0x400,
        // which is set only inside this branch. If none of them is set, no view is written.
        if ((l & 0x7fL) != 0L) {
            // Actions are re-pointed only on a view model or full rebind. With a null presenter
            // they stay null, so the click step passes null to all five buttons.
            if ((l & 0x60L) != 0L && sellaLorPresenter != null) {
                openOperationsAction1 = this.openOperationsAction;
                if (openOperationsAction1 == null) {
                    openOperationsAction1 = new OpenOperationsAction();
                    this.openOperationsAction = openOperationsAction1;
                }

                openOperationsAction1.viewModel = sellaLorPresenter;

                copyMessageIdAction1 = this.copyMessageIdAction;
                if (copyMessageIdAction1 == null) {
                    copyMessageIdAction1 = new CopyMessageIdAction();
                    this.copyMessageIdAction = copyMessageIdAction1;
                }

                copyMessageIdAction1.viewModel = sellaLorPresenter;

                openCardsTabAction1 = this.openCardsTabAction;
                if (openCardsTabAction1 == null) {
                    openCardsTabAction1 = new OpenCardsTabAction();
                    this.openCardsTabAction = openCardsTabAction1;
                }

                openCardsTabAction1.viewModel = sellaLorPresenter;

                showMessageDetailAction1 = this.showMessageDetailAction;
                if (showMessageDetailAction1 == null) {
                    showMessageDetailAction1 = new ShowMessageDetailAction();
                    this.showMessageDetailAction = showMessageDetailAction1;
                }

                showMessageDetailAction1.viewModel = sellaLorPresenter;

                rejectDirectDebitAction1 = this.rejectDirectDebitAction;
                if (rejectDirectDebitAction1 == null) {
                    rejectDirectDebitAction1 = new RejectDirectDebitAction();
                    this.rejectDirectDebitAction = rejectDirectDebitAction1;
                }

                rejectDirectDebitAction1.viewModel = sellaLorPresenter;
            } else {
                openOperationsAction1 = null;
                copyMessageIdAction1 = null;
                openCardsTabAction1 = null;
                showMessageDetailAction1 = null;
                rejectDirectDebitAction1 = null;
            }

            // Bit 0x1 is alertDate, registered as local field 0, whose text goes to headerText.
            if ((l & 0x61L) != 0L) {
                ObservableField<String> observableField1;
                if (sellaLorPresenter != null) {
                    observableField1 = sellaLorPresenter.alertDate;
                } else {
                    observableField1 = null;
                }

                updateRegistration(0, observableField1);
                if (observableField1 != null) {
                    alertDateText = observableField1.get();
                } else {
                    alertDateText = null;
                }
            } else {
                alertDateText = null;
            }

            // Bit 0x4 is detailItems, registered as local field 2 and shown in secondaryList.
            if ((l & 0x64L) != 0L) {
                if (sellaLorPresenter != null) {
                    detailItems = sellaLorPresenter.detailItems;
                } else {
                    detailItems = null;
                }

                updateRegistration(2, detailItems);
            } else {
                detailItems = null;
            }

            // The mask includes 0x2, the alertTitle bit, because the footer text depends on both
            // the type and the title: a title change must rerun the type check to know whether the
            // title is shown at all.
            if ((l & 0x6aL) != 0L) {
                ObservableField<Message.AlertType> alertTypeObservableField;
                if (sellaLorPresenter != null) {
                    alertTypeObservableField = sellaLorPresenter.alertType;
                } else {
                    alertTypeObservableField = null;
                }

                updateRegistration(3, alertTypeObservableField);
                Message.AlertType alertType;
                if (alertTypeObservableField != null) {
                    alertType = alertTypeObservableField.get();
                } else {
                    alertType = null;
                }

                // The five type flags are recomputed only for a type, view model or full-rebind
                // change, since only the visibility step reads them. On a title-only change they
                // stay false, and the visibility step does not run.
                if ((l & 0x68L) != 0L) {
                    // A null alert type counts as not SEPA, so notSepaType is true and each
                    // equality flag is false.
                    notSepaType = alertType != Message.AlertType.SEPA_DIRECT_DEBIT;

                    domiciliation = alertType == Message.AlertType.DOMICILIATION;
                    cardLimitType = alertType == Message.AlertType.CARD_LIMIT;
                    importantType = alertType == Message.AlertType.IMPORTANT_OPERATION;
                    sepaType = alertType == Message.AlertType.SEPA_DIRECT_DEBIT;
                    if ((l & 0x68L) != 0L) {
                        if (notSepaType) {
                            l |= 0x100L;
                        } else {
                            l |= 0x80L;
                        }
                    }
                } else {
                    importantType = false;
                    cardLimitType = false;
                    sepaType = false;
                    notSepaType = false;
                    domiciliation = false;
                }

                // Computed on every pass through this branch, title-only changes included, because
                // the footer text step needs it. A null type gives true, so the title is then
                // read.
                isNotDomiciliation = alertType != Message.AlertType.DOMICILIATION;

                // 0x400 marks that the alert title has to be read
                if ((l & 0x6aL) != 0L) {
                    if (isNotDomiciliation) {
                        l |= 0x400L;
                    } else {
                        l |= 0x200L;
                    }
                }
            } else {
                domiciliation = false;
                isNotDomiciliation = false;
                importantType = false;
                cardLimitType = false;
                sepaType = false;
                notSepaType = false;
            }

            // Mask 0x74 covers both list bits, because both adapters below build their ItemBinding
            // from this same pool.
            if ((l & 0x74L) != 0L && sellaLorPresenter != null) {
                argumentFactory = sellaLorPresenter.pool;
            } else {
                argumentFactory = null;
            }

            // Bit 0x10 is otherDetailItems, registered as local field 4 and shown in itemList
            // together with subtitleText.
            if ((l & 0x70L) != 0L) {
                if (sellaLorPresenter != null) {
                    otherDetailItems = sellaLorPresenter.otherDetailItems;
                } else {
                    otherDetailItems = null;
                }

                updateRegistration(4, otherDetailItems);
                boolean isEmpty = true;
                // isEmpty stays true only for a non-null empty list. So hasOtherItems is false for
                // [] and true for both null and [x].
                if (otherDetailItems == null || !otherDetailItems.isEmpty()) {
                    isEmpty = false;
                }

                hasOtherItems = true ^ isEmpty;
            } else {
                otherDetailItems = null;
                hasOtherItems = false;
            }
        } else {
            otherDetailItems = null;
            hasOtherItems = false;
            argumentFactory = null;
            domiciliation = false;
            isNotDomiciliation = false;
            openOperationsAction1 = null;
            copyMessageIdAction1 = null;
            sepaType = false;
            openCardsTabAction1 = null;
            showMessageDetailAction1 = null;
            rejectDirectDebitAction1 = null;
            alertDateText = null;
            detailItems = null;
            importantType = false;
            cardLimitType = false;
            notSepaType = false;
        }

        String string;
        // Bit 0x400 is set above only when the type is not DOMICILIATION, so for DOMICILIATION
        // alerts alertTitle is neither read nor registered in this pass.
        if ((l & 0x400L) != 0L) {
            ObservableField<String> observableField;
            if (sellaLorPresenter != null) {
                observableField = sellaLorPresenter.alertTitle;
            } else {
                observableField = null;
            }

            updateRegistration(1, observableField);
            if (observableField != null) {
                string = observableField.get();
            } else {
                string = null;
            }
        } else {
            string = null;
        }

        boolean firstButtonVisible;
        if ((l & 0x68L) != 0L) {
            // Worked example: CARD_LIMIT gives notSepaType true and isNotDomiciliation true, so
            // the button shows. SEPA_DIRECT_DEBIT gives false, and DOMICILIATION gives true ?
            // false, which is false.
            firstButtonVisible = notSepaType ? isNotDomiciliation : false;
        } else {
            firstButtonVisible = false;
        }

        // For DOMICILIATION the resource header replaces the null title; for other types the
        // alertTitle value read above stays. Outside 0x6a the text is reset to null but never
        // written, because the footer step tests the same mask.
        if ((l & 0x6aL) != 0L) {
            if (!isNotDomiciliation) {
                string = this.footerText.getResources().getString(R.string.alert_center_domicilation_header);
            }
        } else {
            string = null;
        }

        // itemList and subtitleText are hidden together only when otherDetailItems is an empty
        // list. The adapter is rebuilt with the current list whenever bit 0x10, 0x20 or 0x40 is
        // set.
        if ((l & 0x70L) != 0L) {
            BindingAdaptersKt.setVisible(this.itemList, hasOtherItems);
            BindingRecyclerViewAdapters.setAdapter(this.itemList, ItemBinding.of(argumentFactory), otherDetailItems, null, null, null, null);
            BindingAdaptersKt.setVisible(this.subtitleText, hasOtherItems);
        }

        if ((l & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.headerText, alertDateText);
        }

        if ((l & 0x6aL) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, string);
        }

        // Handlers are rewired only on a view model or full rebind. Field changes leave the
        // existing Runnables in place, and those read their presenter's fields when clicked.
        if ((l & 0x60L) != 0L) {
            BindingAdaptersKt.setOnClickRunnable(this.firstButton, copyMessageIdAction1);
            BindingAdaptersKt.setOnClickRunnable(this.secondButton, showMessageDetailAction1);
            BindingAdaptersKt.setOnClickRunnable(this.thirdButton, rejectDirectDebitAction1);
            BindingAdaptersKt.setOnClickRunnable(this.primaryButton, openCardsTabAction1);
            BindingAdaptersKt.setOnClickRunnable(this.secondaryButton, openOperationsAction1);
        }

        // Worked example: IMPORTANT_OPERATION shows firstButton, secondaryButton and footerLayout
        // and hides the other four. DOMICILIATION shows only statusText of these seven views.
        if ((l & 0x68L) != 0L) {
            BindingAdaptersKt.setVisible(this.firstButton, firstButtonVisible);
            BindingAdaptersKt.setVisible(this.statusText, domiciliation);
            BindingAdaptersKt.setVisible(this.secondButton, sepaType);
            BindingAdaptersKt.setVisible(this.thirdButton, sepaType);
            BindingAdaptersKt.setVisible(this.primaryButton, cardLimitType);
            BindingAdaptersKt.setVisible(this.secondaryButton, importantType);
            BindingAdaptersKt.setVisible(this.footerLayout, isNotDomiciliation);
        }

        // Uses the same pool-based ItemBinding as itemList and runs on a detailItems, view model
        // or full-rebind change.
        if ((l & 0x64L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.secondaryList, ItemBinding.of(argumentFactory), detailItems, null, null, null, null);
        }
    }

    /**
     * Only variable id 35 is accepted, and it is taken as the presenter. Any other id leaves the
     * binding unchanged and returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = false;

        if (35 == variableId) {
            setViewModel((SellaLorPresenter) variable);
            z = true;
        }

        return z;
    }

    /**
     * Sets bit 0x20, which every view mask includes, notifies property 35 and requests a rebind.
     * The new presenter is read at the start of the next executeBindings.
     */
    @Override
    public void setViewModel(SellaLorPresenter sellaLorPresenter) {
        this.viewModel = sellaLorPresenter;

        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }

        notifyPropertyChanged(35);
        requestRebind();
    }

    /**
     * True while any bit is set, including the initial -1 before the constructor's invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Assigns 0x40 rather than or-ing it in. Pending bits are dropped, but 0x40 alone satisfies
     * every mask in executeBindings, so no view is skipped.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 alertDate, 1 alertTitle, 2
     * detailItems, 3 alertType, 4 otherDetailItems. Only fieldId 0 marks the slot's bit and
     * returns true; unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean z = false;

        switch (localFieldId) {
            case 0: {
                ObservableField<String> observableField = (ObservableField<String>) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }

                    z = true;
                } else {
                    z = false;
                }

                return z;
            }
            case 1: {
                ObservableField<String> observableField = (ObservableField<String>) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    z = true;
                }

                return z;
            }
            case 2: {
                ObservableList<?> observableList = (ObservableList<?>) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    z = true;
                }

                return z;
            }
            case 3: {
                ObservableField<Message.AlertType> observableField = (ObservableField<Message.AlertType>) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    z = true;
                }

                return z;
            }
            case 4: {
                ObservableList<?> observableList = (ObservableList<?>) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16L;
                    }
                    z = true;
                }

                return z;
            }
            default:
                return false;
        }
    }

    /**
     * Bound to firstButton. Schedules a MessageActionCommand for the current alert id on the
     * presenter's manager, passing 0 as the third argument.
     */
    public static final class CopyMessageIdAction implements Runnable {
        public SellaLorPresenter viewModel;

        public CopyMessageIdAction() {
        }

        @Override
        public final void run() {
            final SellaLorPresenter sellaLorPresenter = this.viewModel;

            String alertId = sellaLorPresenter.alertId;

            // Without an alert id nothing is scheduled, and the click has no effect.
            if (alertId != null) {
                final SellaLorViewModel sellaLorManager = sellaLorPresenter.sellaLorManager;
                final MessageActionCommand messageActionCommand = new MessageActionCommand(sellaLorManager, alertId, 0);
                sellaLorManager.commandExecutor.schedule(messageActionCommand);
            }

            return;
        }
    }
    /**
     * Bound to primaryButton. Starts AuthenticatedDesktopActivity with the CARDS tab selected,
     * launched through the presenter's router.
     */
    public static final class OpenCardsTabAction implements Runnable {
        public SellaLorPresenter viewModel;

        public OpenCardsTabAction() {
        }

        @Override
        public final void run() {
            final SellaLorPresenter sellaLorPresenter = this.viewModel;
            final SellaLorNavigator sellaLorNavigator = sellaLorPresenter.navigator;

            FragmentNavigator router = sellaLorNavigator.router;

            AuthenticatedDesktopActivity.SelectedTab selectedTab = AuthenticatedDesktopActivity.SelectedTab.CARDS;
            Intent intent = new Intent(router.activity, AuthenticatedDesktopActivity.class);

            intent.putExtra("SELECTED_TAB", selectedTab);

            // The target extra is put as an explicit null; the Serializable cast picks one
            // putExtra overload for the null value.
            intent.putExtra("TALVIRA_TARGET_KEY", (Serializable) null);

            router.startActivityWithFlags(intent, false);

            return;
        }
    }

    /**
     * Bound to secondaryButton. Starts the operations screen from the router's activity, with null
     * and false as the remaining arguments.
     */
    public static final class OpenOperationsAction implements Runnable {
        public SellaLorPresenter viewModel;

        public OpenOperationsAction() {
        }

        @Override
        public final void run() {
            final SellaLorPresenter sellaLorPresenter = this.viewModel;
            final SellaLorNavigator sellaLorNavigator = sellaLorPresenter.navigator;

            final AppCompatActivity activity = sellaLorNavigator.router.activity;

            OperationsActivity.Navigator.start(activity, null, false);
            return;
        }
    }

    /**
     * Bound to thirdButton. Opens the dialog tagged reject_direct_debit_id with refuse and cancel
     * buttons. The title is passed as a resource id, while the message is first resolved to text
     * through androidFacade.
     */
    public static final class RejectDirectDebitAction implements Runnable {
        public SellaLorPresenter viewModel;

        public RejectDirectDebitAction() {
        }

        @Override
        public final void run() {
            final SellaLorPresenter sellaLorPresenter = this.viewModel;
            final SellaLorNavigator sellaLorNavigator = sellaLorPresenter.navigator;

            final FragmentNavigator router = sellaLorNavigator.router;
            final int titleRes = R.string.direct_debit_reject_dialog_title;

            final String message = sellaLorNavigator.androidFacade.getString(R.string.direct_debit_reject_dialog_text);

            final int positiveButtonRes = R.string.dialog_refuse;
            final int negativeButtonRes = R.string.dialog_cancel;

            router.showInfoDialog("reject_direct_debit_id", titleRes, message, positiveButtonRes, negativeButtonRes, 5, true);

            return;
        }
    }

    /**
     * Bound to secondButton. Opens DirectDebitModifyFragment with the current alert id under
     * message_id_arg; with a null id nothing is shown.
     */
    public static final class ShowMessageDetailAction implements Runnable {
        public SellaLorPresenter viewModel;

        public ShowMessageDetailAction() {
        }

        @Override
        public final void run() {
            final SellaLorPresenter sellaLorPresenter = this.viewModel;

            String alertId = sellaLorPresenter.alertId;

            if (alertId != null) {
                final SellaLorNavigator sellaLorNavigator = sellaLorPresenter.navigator;

                Fragment fragment = new DirectDebitModifyFragment();

                Bundle bundle = new Bundle();

                bundle.putString("message_id_arg", alertId);

                fragment.setArguments(bundle);

                sellaLorNavigator.router.showFragment(fragment);
            }

            return;
        }
    }}
