/*
 * Drives the authenticated desktop screen from two view models. AuthenticatedDesktopViewModel
 * supplies the alias title, the money-pots visibility, a container item and the settings and
 * reload actions. DesktopBridaVikViewModel supplies the upsell banner and the account link.
 * Setters and observed LiveData each set one bit in dirtyFlags, and executeBindings recomputes
 * only the views whose mask overlaps the bits taken in that pass. It also hands view models to
 * four included layouts, runs their pending bindings, and forwards invalidation, pending checks
 * and the lifecycle owner to them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.desktop.DesktopTransactionsViewModel;
import app.desktop.dialogs.AuthenticatedDesktopViewState;
import app.feature.desktop.OfferActions;
import app.talvira.DesktopTalviraContainer;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.widgets.UpsellBannerOffer2View;
import fr.lordatix.consenttracker.StaticTrackClickParameter;
import fr.lordatix.feature.desktop.authenticated.viewmodel.AuthenticatedDesktopViewModel;
import fr.lordatix.feature.desktop.authenticated.viewmodel.bridavik.DesktopBridaVikViewModel;
import fr.lordatix.feature.settings.view.SettingsActivity;
import androidx.navigation.ActionOnlyNavDirections;
import prineza.SavingsDataViewState;

public final class DesktopAuthenticatedBinding extends AuthenticatedDesktopBinding2 {
    /**
     * Nineteen binding slots; the static block says which of them are filled by included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray viewIds;
    /**
     * Click runnables are created once and reused, and each pass only swaps in the current view
     * model.
     */
    public upsellClickListener upsellListener;
    public reloadListener reloadListener;
    public settingsClickListener settingsListener;
    public myAccountClickListener myAccountListener;
    /**
     * The constructor's invalidateAll call replaces this with 0x200.
     */
    public long dirtyFlags = -1L;
    public final DesktopBridaVikBinding balanceHeaderBinding;
    public final TextView balanceText;
    public final UpsellBannerOffer2View upsellBanner;
    public final TextView clickableText;
    public final TextView titleText;
    public final DesktopBindingBase sellaLorBinding;

    static {
        // Slot 0, the root, includes the red alert banner as slot 10. Slot 1 includes the balance
        // header and the container widget as slots 11 and 12. Slot 8, the toolbar, includes the
        // alert center as slot 13.
        String[] alertBannerLayouts = {"desktop_auth_alert_red_banner_view"};
        includedLayouts.setIncludes(0, alertBannerLayouts, new int[]{10}, new int[]{R.layout.desktop_auth_alert_red_banner_view});
        String[] headerLayouts = {"desktop_auth_balance_header_item", "desktop_auth_talvira_widget_container"};
        includedLayouts.setIncludes(1, headerLayouts, new int[]{11, 12}, new int[]{R.layout.desktop_auth_balance_header_item, R.layout.desktop_auth_talvira_widget_container});
        String[] sellaLorLayouts = {"dashboard_alert_center"};
        includedLayouts.setIncludes(8, sellaLorLayouts, new int[]{13}, new int[]{R.layout.dashboard_alert_center});
        // Views with ids but no binding expressions are found by id and placed in slots 14 to 18.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.authenticated_desktop_scrollview, 14);
        viewIds.put(R.id.authenticated_desktop_transactions_list, 15);
        viewIds.put(R.id.authenticated_desktop_accounts_header_section, 16);
        viewIds.put(R.id.authenticated_desktop_accounts_list, 17);
        viewIds.put(R.id.appBar, 18);
    }

    public DesktopAuthenticatedBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 19, includedLayouts, viewIds));
    }

    private DesktopAuthenticatedBinding(View view, DataBindingComponent component, Object[] objects) {
        super(component, view, (AppBarLayout) objects[18], (RecyclerView) objects[17], (TextView) objects[9], (NestedScrollView) objects[14], (RecyclerView) objects[15], (RecyclerView) objects[6], (LinearLayout) objects[4], (SettingsItemBindingBase) objects[12], (AuthenticatedDesktopBinding) objects[10]);
        this.title.setTag(null);
        this.thirdList.setTag(null);
        this.footer.setTag(null);
        // setContainedBinding makes each included binding a child of this one, so the children's
        // rebind requests go through this binding.
        setContainedBinding(bridaVikBinding);
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        constraintLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objects[1];
        linearLayout.setTag(null);
        this.balanceHeaderBinding = (DesktopBridaVikBinding) objects[11];
        setContainedBinding(balanceHeaderBinding);
        this.balanceText = (TextView) objects[2];
        this.balanceText.setTag(null);
        this.upsellBanner = (UpsellBannerOffer2View) objects[3];
        this.upsellBanner.setTag(null);
        this.clickableText = (TextView) objects[5];
        this.clickableText.setTag(null);
        this.titleText = (TextView) objects[7];
        this.titleText.setTag(null);
        MaterialToolbar materialToolbar = (MaterialToolbar) objects[8];
        materialToolbar.setTag(null);
        this.sellaLorBinding = (DesktopBindingBase) objects[13];
        setContainedBinding(sellaLorBinding);
        setContainedBinding(headerBinding);
        setRootTag(view);
        // Marks this binding and every child dirty so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and clearing the bits in one locked step means a setter racing with this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DesktopBridaVikViewModel desktopmoneybarviewmodel = this.bridaVikViewModel;
        AuthenticatedDesktopViewModel authenticateddesktopviewmodel = this.desktopViewModel;
        // Upsell banner state changed (0x4) or money bar view model replaced (0x40).
        long upsellStateFlags = 0x244L & flags;
        String upsellPrice;
        String upsellConditions;
        upsellClickListener upsellClick;
        myAccountClickListener myAccountClick;
        String upsellDisclaimer;
        boolean upsellVisible;
        // For example, flags 0x4 (the upsell LiveData emitted) enter here, but the 0x240 test
        // below fails. The runnables then come out null, and they are not applied because the
        // 0x240 block further down is skipped as well.
        if (upsellStateFlags != 0L) {
            androidx.lifecycle.MutableLiveData upsellStateData;
            if (desktopmoneybarviewmodel != null) {
                upsellStateData = desktopmoneybarviewmodel.liveState;
            } else {
                upsellStateData = null;
            }
            // Re-registering on every pass moves the observer to the current view model's
            // LiveData. With a null view model the previous observation is dropped, so old state
            // no longer sets bit 0x4.
            updateLiveDataRegistration(2, upsellStateData);
            SavingsDataViewState savingsdataviewstate;
            if (upsellStateData != null) {
                savingsdataviewstate = (SavingsDataViewState) upsellStateData.getValue();
            } else {
                savingsdataviewstate = null;
            }
            // With no state yet, or no view model, the banner and disclaimer are hidden and their
            // texts are cleared.
            if (savingsdataviewstate != null) {
                upsellPrice = savingsdataviewstate.upsellPromoBannerPrice;
                upsellVisible = savingsdataviewstate.isUpsellBannerVisible;
                upsellDisclaimer = savingsdataviewstate.upsellBannerDisclaimer;
                upsellConditions = savingsdataviewstate.upsellPromoBannerConditions;
            } else {
                upsellConditions = null;
                upsellPrice = null;
                upsellVisible = false;
                upsellDisclaimer = null;
            }
            // Runnables are only needed when the view model itself changed or on full
            // invalidation, because the 0x240 block below is the only place they are applied.
            if ((flags & 0x240L) != 0L && desktopmoneybarviewmodel != null) {
                upsellClick = upsellListener;
                if (upsellClick == null) {
                    upsellClick = new upsellClickListener();
                    upsellListener = upsellClick;
                }
                upsellClick.viewModel = desktopmoneybarviewmodel;
                myAccountClick = myAccountListener;
                if (myAccountClick == null) {
                    myAccountClick = new myAccountClickListener();
                    myAccountListener = myAccountClick;
                }
                myAccountClick.viewModel = desktopmoneybarviewmodel;
            } else {
                upsellClick = null;
                myAccountClick = null;
            }
        } else {
            upsellClick = null;
            myAccountClick = null;
            upsellConditions = null;
            upsellPrice = null;
            upsellVisible = false;
            upsellDisclaimer = null;
        }
        String headerTitle;
        reloadListener reloadClick;
        settingsClickListener settingsClick;
        DesktopTalviraContainer desktoppersoneticscontainer;
        boolean moneyPotsVisible;
        // 0x32a covers everything that comes from the desktop view model: its LiveData bits 0x2,
        // 0x8 and 0x20, plus the setter bit 0x100 and the invalidation bit 0x200.
        if ((flags & 0x32aL) != 0L) {
            if ((flags & 0x302L) != 0L) {
                androidx.lifecycle.MutableLiveData viewStateData;
                if (authenticateddesktopviewmodel != null) {
                    viewStateData = authenticateddesktopviewmodel.liveState;
                } else {
                    viewStateData = null;
                }
                // Local field 1 ties this LiveData to bit 0x2 through onFieldChange.
                updateLiveDataRegistration(1, viewStateData);
                AuthenticatedDesktopViewState viewState;
                if (viewStateData != null) {
                    viewState = (AuthenticatedDesktopViewState) viewStateData.getValue();
                } else {
                    viewState = null;
                }
                if (viewState != null) {
                    moneyPotsVisible = viewState.isMoneyPotsVisible;
                } else {
                    moneyPotsVisible = false;
                }
            } else {
                moneyPotsVisible = false;
            }
            if ((flags & 0x308L) != 0L) {
                androidx.lifecycle.LiveData<String> titleData;
                if (authenticateddesktopviewmodel != null) {
                    titleData = authenticateddesktopviewmodel.getAliasLabelState();
                } else {
                    titleData = null;
                }
                // Field 3 maps to bit 0x8. When a new alias label is emitted, only the title text
                // is rewritten on the next pass.
                updateLiveDataRegistration(3, titleData);
                if (titleData != null) {
                    headerTitle = titleData.getValue();
                } else {
                    headerTitle = null;
                }
            } else {
                headerTitle = null;
            }
            if ((flags & 0x320L) != 0L) {
                androidx.lifecycle.MutableLiveData<DesktopTalviraContainer> containerData;
                if (authenticateddesktopviewmodel != null) {
                    containerData = authenticateddesktopviewmodel.getTalviraState();
                } else {
                    containerData = null;
                }
                // Field 5 maps to bit 0x20 and feeds the item handed to the included widget
                // binding.
                updateLiveDataRegistration(5, containerData);
                if (containerData != null) {
                    desktoppersoneticscontainer = containerData.getValue();
                } else {
                    desktoppersoneticscontainer = null;
                }
            } else {
                desktoppersoneticscontainer = null;
            }
            // With a null desktop view model both runnables stay null, so the title and the reload
            // text lose their click handlers.
            if ((flags & 0x300L) != 0L && authenticateddesktopviewmodel != null) {
                reloadClick = reloadListener;
                if (reloadClick == null) {
                    reloadClick = new reloadListener();
                    reloadListener = reloadClick;
                }
                reloadClick.viewModel = authenticateddesktopviewmodel;
                settingsClick = settingsListener;
                if (settingsClick == null) {
                    settingsClick = new settingsClickListener();
                    settingsListener = settingsClick;
                }
                settingsClick.viewModel = authenticateddesktopviewmodel;
            } else {
                reloadClick = null;
                settingsClick = null;
            }
        } else {
            moneyPotsVisible = false;
            reloadClick = null;
            headerTitle = null;
            settingsClick = null;
            desktoppersoneticscontainer = null;
        }
        if ((flags & 0x308L) != 0L) {
            TextViewBindingAdapter.setText(title, headerTitle);
        }
        // Worked case: setDesktopViewModel sets 0x100, so the 0x300, 0x302, 0x308 and 0x320 blocks
        // all run. The upsell blocks (0x244 and 0x240) are skipped.
        if ((flags & 0x300L) != 0L) {
            BindingAdaptersKt.setOnClickRunnable(title, settingsClick);
            // The children receive the view model here, before executeBindingsOn below runs them.
            bridaVikBinding.setViewModel(authenticateddesktopviewmodel);
            BindingAdaptersKt.setOnClickRunnable(clickableText, reloadClick);
            sellaLorBinding.setViewModel(authenticateddesktopviewmodel);
            headerBinding.setViewModel(authenticateddesktopviewmodel);
        }
        if ((flags & 0x302L) != 0L) {
            // One value drives both views, so the third list and the footer always share
            // visibility.
            BindingAdaptersKt.setVisible(thirdList, moneyPotsVisible);
            BindingAdaptersKt.setVisible(footer, moneyPotsVisible);
        }
        if ((flags & 0x320L) != 0L) {
            bridaVikBinding.setItem(desktoppersoneticscontainer);
        }
        // These apply when the DesktopBridaVikViewModel is replaced or on invalidation. An
        // emission of its upsell LiveData alone does not reattach listeners.
        if ((flags & 0x240L) != 0L) {
            balanceHeaderBinding.setViewModel(desktopmoneybarviewmodel);
            BindingAdaptersKt.setOnClickRunnable(balanceText, myAccountClick);
            BindingAdaptersKt.setOnClickRunnable(upsellBanner, upsellClick);
        }
        // Also runs when the state LiveData emits, so price, conditions, disclaimer and visibility
        // are redrawn together.
        if (upsellStateFlags != 0L) {
            upsellBanner.setUpsellConditions(upsellConditions);
            upsellBanner.setUpsellPrice(upsellPrice);
            BindingAdaptersKt.setVisible(upsellBanner, upsellVisible);
            TextViewBindingAdapter.setText(titleText, upsellDisclaimer);
            BindingAdaptersKt.setVisible(titleText, upsellVisible);
        }
        // The children run after this binding has handed them their view models, so one pass shows
        // consistent data.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.balanceHeaderBinding);
        executeBindingsOn(this.bridaVikBinding);
        executeBindingsOn(this.sellaLorBinding);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 36 is the BridaVik model, 51 the summary and 54 the desktop view model. Any other id
        // returns false, telling the caller the variable was not bound here.
        if (36 == variableId) {
            setBridaVikViewModel((DesktopBridaVikViewModel) variable);
        } else if (51 == variableId) {
            setSummary((DesktopTransactionsViewModel) variable);
        } else if (54 == variableId) {
            setDesktopViewModel((AuthenticatedDesktopViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBridaVikViewModel(DesktopBridaVikViewModel desktopmoneybarviewmodel) {
        this.bridaVikViewModel = desktopmoneybarviewmodel;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setSummary(DesktopTransactionsViewModel summary) {
    }

    @Override
    public void setDesktopViewModel(AuthenticatedDesktopViewModel authenticateddesktopviewmodel) {
        this.desktopViewModel = authenticateddesktopviewmodel;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending is true if this binding or any included binding still has dirty bits.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (balanceHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (bridaVikBinding.hasPendingBindings()) {
            return true;
        }
        if (sellaLorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask in executeBindings, so the next pass refreshes all
            // views.
            dirtyFlags = 512L;
        }
        headerBinding.invalidateAll();
        balanceHeaderBinding.invalidateAll();
        bridaVikBinding.invalidateAll();
        sellaLorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field owns one dirty bit; only whole-object changes (id 0) mark it.
        long flag;
        // For example, local id 5 (the container LiveData) gives 0x20. An unknown id returns false
        // before the field id is checked.
        switch (localFieldId) {
            case 0:
                flag = 1L;
                break;
            case 1:
                flag = 2L;
                break;
            case 2:
                flag = 4L;
                break;
            case 3:
                flag = 8L;
                break;
            case 4:
                flag = 0x10L;
                break;
            case 5:
                flag = 0x20L;
                break;
            default:
                return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children observe their LiveData with the same owner, so they start and stop together
        // with this screen.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        balanceHeaderBinding.setLifecycleOwner(lifecycleOwner);
        bridaVikBinding.setLifecycleOwner(lifecycleOwner);
        sellaLorBinding.setLifecycleOwner(lifecycleOwner);
    }

    public static final class upsellClickListener implements Runnable {
        public DesktopBridaVikViewModel viewModel;

        @Override
        public final void run() {
            DesktopBridaVikViewModel desktopmoneybarviewmodel = this.viewModel;
            desktopmoneybarviewmodel.getClass();
            // Logs the upsell click and then posts the refresh event, both through the view model
            // captured at the last binding pass.
            desktopmoneybarviewmodel.trackClickNavigation(StaticTrackClickParameter.CLICK_UPSELL_BANNER_V2);
            FragmentUtilsKt.postUnit(desktopmoneybarviewmodel.getRefreshEvent());
        }
    }

    /**
     * Navigates to the my account screen through the view model's screen manager.
     */
    public static final class myAccountClickListener implements Runnable {
        public DesktopBridaVikViewModel viewModel;

        @Override
        public final void run() {
            // Navigating by action id needs the nav controller's current destination to know that
            // action; otherwise the navigation library throws.
            this.viewModel.offerActions.screenManager.getNavController().navigate(new ActionOnlyNavDirections(R.id.to_my_account_fragment));
        }
    }

    public static final class reloadListener implements Runnable {
        public AuthenticatedDesktopViewModel viewModel;

        @Override
        public final void run() {
            // Tapping the reload text resumes the flow on the desktop view model captured at the
            // last binding pass.
            this.viewModel.proceedAfterDialogs();
        }
    }

    public static final class settingsClickListener implements Runnable {
        public AuthenticatedDesktopViewModel viewModel;

        @Override
        public final void run() {
            OfferActions offeractions = this.viewModel.offerActions;
            AppCompatActivity activity = offeractions.screenManager.activity;
            // Settings opens as a new activity, started from the screen manager's activity with no
            // extras.
            offeractions.navigationHelper.startSafeActivity(activity, SettingsActivity.class, null);
        }
    }
}
