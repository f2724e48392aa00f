/*
 * Base fragment for the offer detail screens. It holds two navigators supplied through its
 * setters. When the view is ready, it subscribes one observer to each event stream of
 * BaseOfferDetailsViewModel. Each observer keeps a reference to this fragment and, when a value
 * arrives, does one of three things: calls OfferNavigator with the activity, navigates with a
 * directions object, or opens a URL. Every subscription uses the view lifecycle owner, so delivery
 * stops when the view is destroyed. Both navigators must be set before events arrive, because the
 * observers read them only at that moment.
 */
package app.offerdetails;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.offers.di.OffersComponent;
import app.ui.AppNavigator;
import app.ui.FilterChain;
import fr.lordatix.cleanarch.features.offers.OffersMessageObserver;
import fr.lordatix.cleanarch.features.offers.OffersSideEffectObserver;
import fr.lordatix.cleanarch.utils.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The type parameters tie together a view state, a view model extending BaseOfferDetailsViewModel
 * over that state, and the binding type; dependencies come from OffersComponent.
 */
public abstract class OffersBaseFragment<VS extends FilterChain, VM extends BaseOfferDetailsViewModel<VS>, VDB extends ViewDataBinding> extends BaseFragment<VS, VM, VDB, OffersComponent> {
    /**
     * Read straight from the field by the screen-closing observers to pop the back stack; it must
     * be set before they fire.
     */
    public AppNavigator screenManager;
    /**
     * Navigator most observers use to open other offer flows; must be set through
     * setOffersNavigationRepository before those observers fire.
     */
    public OfferNavigator offersNavigationRepository;

    public OffersBaseFragment(int i) {
        super(i);
    }

    /**
     * Returns the navigator, or throws an uninitialized-property exception that names
     * offersNavigationRepository when it is unset.
     */
    public final OfferNavigator getOffersNavigationRepository() {
        OfferNavigator offerNavigator = this.offersNavigationRepository;
        if (offerNavigator != null) {
            return offerNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("offersNavigationRepository");
        throw null;
    }

    @Override
    public void onViewReady(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewReady(view);
        // The cast lets every subscription below reach the shared event fields of
        // BaseOfferDetailsViewModel whatever the concrete view model type is.
        BaseOfferDetailsViewModel baseOfferDetailsViewModel = (BaseOfferDetailsViewModel) getViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Back and close events call the navigator's navigateBack and close with the hosting
        // activity.
        baseOfferDetailsViewModel.backEvent.observe(viewLifecycleOwner, new OffersSheetObserver(this));
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
        baseOfferDetailsViewModel.closeEvent.observe(viewLifecycleOwner2, new OffersDialogObserver(this));
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "getViewLifecycleOwner(...)");
        // The three offer detail streams each navigate with a different directions object:
        // OfferDetailsEvent, ToInsuranceDetailsAction and ToSyroVanDetailsAction.
        baseOfferDetailsViewModel.eventModels.observe(viewLifecycleOwner3, new OfferDetailsObserver(this));
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "getViewLifecycleOwner(...)");
        baseOfferDetailsViewModel.offerDetailsWithSource.observe(viewLifecycleOwner4, new OfferDetailsPairObserver(this));
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner5, "getViewLifecycleOwner(...)");
        baseOfferDetailsViewModel.offerDetailsWithFlag.observe(viewLifecycleOwner5, new OfferDetailsFlagObserver(this));
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner6, "getViewLifecycleOwner(...)");
        // These four flags drive navigation. When one arrives, msaver and loan open their flows
        // and pop the back stack if the value is true; cashback and voucher navigate with the
        // value as the argument.
        baseOfferDetailsViewModel.msaverVisible.observe(viewLifecycleOwner6, new ScreenCloseObserver(this));
        LifecycleOwner viewLifecycleOwner7 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner7, "getViewLifecycleOwner(...)");
        baseOfferDetailsViewModel.loanVisible.observe(viewLifecycleOwner7, new ScreenCloseFlagObserver(this));
        LifecycleOwner viewLifecycleOwner8 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner8, "getViewLifecycleOwner(...)");
        baseOfferDetailsViewModel.cashbackVisible.observe(viewLifecycleOwner8, new SubmitFlagObserver(this));
        LifecycleOwner viewLifecycleOwner9 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner9, "getViewLifecycleOwner(...)");
        baseOfferDetailsViewModel.voucherVisible.observe(viewLifecycleOwner9, new ToggleFlagObserver(this));
        LifecycleOwner viewLifecycleOwner10 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner10, "getViewLifecycleOwner(...)");
        baseOfferDetailsViewModel.crowdfundingEvent.observe(viewLifecycleOwner10, new FlowRouteObserver(this));
        LifecycleOwner viewLifecycleOwner11 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner11, "getViewLifecycleOwner(...)");
        // Unlike the other observers, the redirectionTriple observer also receives the view model
        // itself.
        baseOfferDetailsViewModel.redirectionTriple.observe(viewLifecycleOwner11, new OffersSideEffectObserver(baseOfferDetailsViewModel, this));
        LifecycleOwner viewLifecycleOwner12 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner12, "getViewLifecycleOwner(...)");
        baseOfferDetailsViewModel.redirectionTripleStrings.observe(viewLifecycleOwner12, new OffersMessageObserver(this));
        LifecycleOwner viewLifecycleOwner13 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner13, "getViewLifecycleOwner(...)");
        // Each errorMessage value is opened as a URL through openUrlWithFallback.
        baseOfferDetailsViewModel.errorMessage.observe(viewLifecycleOwner13, new ToastMessageObserver(this));
    }

    public final void setOffersNavigationRepository(OfferNavigator offerNavigator) {
        // Null is refused before storing, because the getter and the observers need a non-null
        // field once it is set.
        Intrinsics.checkNotNullParameter(offerNavigator, "<set-?>");
        this.offersNavigationRepository = offerNavigator;
    }

    public final void setScreenManager(AppNavigator appNavigator) {
        Intrinsics.checkNotNullParameter(appNavigator, "<set-?>");
        this.screenManager = appNavigator;
    }
}
