/*
 * Binds a desktop banner to an AuthenticatedDesktopViewModel: the root layout's visibility follows
 * getBannerVisible, the icon's follows getClosureBannerVisible and the title shows getBannerText.
 * A tap on the root runs a cached DesktopActionRunnable. Each of the three sources is observed
 * under its own slot (0, 1, 2) and sets its own dirty bit; setViewModel sets 0x8 and invalidateAll
 * sets 0x10. executeBindings recomputes only the outputs whose bits are set and applies them
 * through the binding adapters. The runnable picks one navigation target from the view model and
 * app state through a fixed order of checks.
 */
package app.databinding2;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.activitymapping.ActivityMapper;
import app.card.CardDataCommand;
import app.card.CardViewModel;
import app.feature.desktop.OfferActions;
import app.ui.BindingAdaptersKt;
import sellalor.di.SellaLorModule;
import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.app.AppState;
import fr.lordatix.feature.selmezo.view.SelmeZoActivity;
import fr.lordatix.feature.sellalor.view.activity.SellaLorActivity;
import fr.lordatix.feature.sellalor.view.activity.DirectDebitData;
import fr.lordatix.feature.desktop.authenticated.viewmodel.AuthenticatedDesktopViewModel;
import fr.lordatix.feature.documentRequest.DocumentRequestWebActivity;
import fr.lordatix.feature.gardaza.view.GardaZaActivity;
import fr.lordatix.services.directdebit.DirectDebitListItem;
import fr.lordatix.services.login.OnboardingStatus;
import androidx.databinding.adapters.TextViewBindingAdapter;
import navigation2.FragmentNavigator;

public final class DesktopBinding extends AuthenticatedDesktopBinding  {

    /**
     * Maps the barrier's id to slot 4; the constructor reads the other slots by position.
     */
    public static final SparseIntArray sViewsWithIds;
    public DesktopActionRunnable mViewModelRunnable;
    /**
     * All bits are set at start, so bindings count as pending until the first pass.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_icon_barrier, 4);
    }

    public DesktopBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: 0 outer FrameLayout, 1 root ConstraintLayout, 2 icon, 3 title, 4 barrier.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DesktopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (ImageView) bindings[2],
            (TextView) bindings[3]);
        Barrier barrier = (Barrier) bindings[4];
        this.icon.setTag(null);
        this.title.setTag(null);
        FrameLayout _oldroot = (FrameLayout) bindings[0];
        _oldroot.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock, so updates arriving mid-pass set bits for a later
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthenticatedDesktopViewModel viewModel = this.viewModel;
        DesktopActionRunnable viewModelRunnable;
        boolean viewModelRootVisible;
        String viewModelTitleGet;
        boolean viewModelIconVisible;

        // Masks per output: 0x18 click runnable (item), 0x19 root visibility (banner flag, item),
        // 0x1a title (text, item) and 0x1c icon (closure flag, item), each also holding 0x10. For
        // example, flags 0x4 after a closure change redraw only the icon.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The runnable instance is reused across view models. With a null view model, null is
            // handed to setOnClickRunnable.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelRunnable = mViewModelRunnable;
                if (viewModelRunnable == null) {
                    viewModelRunnable = new DesktopActionRunnable();
                    mViewModelRunnable = viewModelRunnable;
                }
                viewModelRunnable.value = viewModel;
            } else {
                viewModelRunnable = null;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.LiveData viewModelRootVisibleLiveData;
                if (viewModel != null) {
                    viewModelRootVisibleLiveData = viewModel.getBannerVisible();
                } else {
                    viewModelRootVisibleLiveData = null;
                }
                // Slot 0 follows the banner LiveData. A missing LiveData or a null Boolean is
                // unboxed to false by safeUnbox, so setVisible receives false.
                updateLiveDataRegistration(0, viewModelRootVisibleLiveData);
                viewModelRootVisible = ViewDataBinding.safeUnbox(viewModelRootVisibleLiveData != null ? (Boolean) viewModelRootVisibleLiveData.getValue() : null);
            } else {
                viewModelRootVisible = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableString viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getBannerText();
                } else {
                    viewModelTitle = null;
                }
                // Slot 1 follows the ObservableString; a null view model or field yields null
                // text.
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.LiveData viewModelIconVisibleLiveData;
                if (viewModel != null) {
                    viewModelIconVisibleLiveData = viewModel.getClosureBannerVisible();
                } else {
                    viewModelIconVisibleLiveData = null;
                }
                // Slot 2 follows the closure LiveData, again unboxed to false when absent or
                // empty.
                updateLiveDataRegistration(2, viewModelIconVisibleLiveData);
                viewModelIconVisible = ViewDataBinding.safeUnbox(viewModelIconVisibleLiveData != null ? (Boolean) viewModelIconVisibleLiveData.getValue() : null);
            } else {
                viewModelIconVisible = false;
            }
        } else {
            viewModelRunnable = null;
            viewModelTitleGet = null;
            viewModelRootVisible = false;
            viewModelIconVisible = false;
        }
        // Views are updated only when their mask matches, in the order icon, title, click action,
        // root visibility.
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdaptersKt.setVisible(this.icon, viewModelIconVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.mboundView0, viewModelRunnable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdaptersKt.setVisible(this.mboundView0, viewModelRootVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only 0x10, which every mask includes, so a full pass refreshes all four
            // outputs.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted.
        if (39 == variableId) {
            setViewModel((AuthenticatedDesktopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AuthenticatedDesktopViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read every source from the new view model and move
            // the registrations to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration slot: 0 banner visibility, 1 banner text, 2 closure
        // visibility. Each handler reacts only to fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRootVisible((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelIconVisible((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRootVisible(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableString object, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewModelIconVisible(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }

        // Runs the action behind the desktop banner, depending on the onboarding state
        public  static final class DesktopActionRunnable implements Runnable {
            /**
             * Set by executeBindings. run reads it without a null check, so it must be assigned
             * before the root is tapped.
             */
            public AuthenticatedDesktopViewModel value;

            /**
             * The checks run in priority order, and at most one action fires. When
             * getThreeDsPending is true, GardaZaActivity opens with the pending bundle. Otherwise
             * PHISICAL_MAIL_VERIFICATION_REQUIRED opens SelmeZoActivity, and only after that does
             * readOnly block the remaining branches.
             */
            @Override
            public final void run() {
                AuthenticatedDesktopViewModel viewModel = value;
                boolean dalmeRiaRequired = viewModel.getThreeDsPending();
                OfferActions actions = viewModel.offerActions;
                if (dalmeRiaRequired) {
                    Bundle dalmeRiaBundle = viewModel.getPendingBundle();
                    FragmentNavigator navigator = actions.screenManager;
                    AppCompatActivity context = navigator.activity;
                    navigator.startActivityWithFlags(actions.navigationHelper.prepareIntent(context, null, GardaZaActivity.class, dalmeRiaBundle), false);
                } else {
                    AppState appState = viewModel.getApplicationState();
                    if (appState.getOnboardingStatus() == OnboardingStatus.PHISICAL_MAIL_VERIFICATION_REQUIRED) {
                        FragmentNavigator navigator = actions.screenManager;
                        AppCompatActivity context = navigator.activity;
                        Intent intent = new Intent(context, SelmeZoActivity.class);
                        // Marks the screen as not enforced and as opened from the desktop; this
                        // branch runs even when the app state is read-only.
                        intent.putExtra("address_confirmation_enforced", false);
                        intent.putExtra("address_confirmation_opened_from_desktop", true);
                        navigator.startActivityWithFlags(intent, false);
                    } else if (!appState.readOnly) {
                        if (appState.getOnboardingStatus() == OnboardingStatus.CARD_ACTIVATION_REQUIRED) {
                            String cardId = appState.userName;
                            CardViewModel cardViewModel = viewModel.cardViewModel;
                            // Card activation opens no screen. It runs a CardDataCommand built
                            // with appState.userName through the card view model's command bus,
                            // without a loader.
                            CardDataCommand command = new CardDataCommand(cardViewModel, cardId, 0);
                            cardViewModel.commandBus.executeWithoutShowingLoader(command);
                        } else if (viewModel.getDirectDebitPending()) {
                            // The pending direct debit's transfer id and creditor name travel to
                            // SellaLorActivity inside DirectDebitData.
                            DirectDebitListItem directDebit = viewModel.getPendingDirectDebit();
                            String directDebitId = directDebit.getTransferId();
                            DirectDebitListItem directDebitAgain = viewModel.getPendingDirectDebit();
                            String directDebitName = directDebitAgain.getCreditorName();
                            ActivityMapper<SellaLorModule, SellaLorActivity> companion = SellaLorActivity.Companion.getFACTORY();
                            FragmentNavigator navigator = actions.screenManager;
                            AppCompatActivity context = navigator.activity;
                            DirectDebitData data = new DirectDebitData(directDebitId, directDebitName);
                            Intent intent = new Intent(context, SellaLorActivity.class);
                            intent.putExtra("direct_debits_details_data", data);
                            navigator.startActivityWithFlags(intent, false);
                        } else if (appState.savingEnabled) {
                            FragmentNavigator navigator = actions.screenManager;
                            AppCompatActivity context = navigator.activity;
                            Intent intent = new Intent(context, DocumentRequestWebActivity.class);
                            // Unlike the other branches, this one starts the activity directly on
                            // navigator.activity rather than through startActivityWithFlags. If
                            // savingEnabled is false, nothing happens.
                            intent.putExtra("URL", "authenticated_nmr_document_request");
                            navigator.activity.startActivity(intent);
                        }
                    }
                }
            }
        }
    /* flag mapping
        flag 0 (0x1L): viewModel.rootVisible
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.iconVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
