/*
 * Opens offer-related screens from the desktop. openOperations starts the operations activity on
 * the activity held by the fragment navigator. askForDetails moves that navigator's controller to
 * a destination carrying an ask-for-details action for the MSAVER product type. Animation options
 * are built once in the constructor and stored in the navigator field.
 */
package app.feature.desktop;

import androidx.biometric.u_2;
import androidx.navigation.NavOptions;

import fr.lordatix.R;
import fr.lordatix.cleanarch.features.offers.offerlist.OfferActionAndProductType;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.domain.model.offers.OfferProductType;
import fr.lordatix.domain.model.offers.OffersActionType;
import fr.lordatix.feature.operations.OperationsActivity;
import navigation2.FragmentNavigator;
import tordelia.RedirectionStorage;

public final class OfferActions {

    /**
     * Despite its name this holds NavOptions, not a navigator; screenManager is what performs
     * navigation.
     */
    public final NavOptions navigator;
    public final AndroidFacade androidFacade;
    public final NavigationHelper navigationHelper;
    public final RedirectionStorage prefs;
    public final FragmentNavigator screenManager;

    public OfferActions(FragmentNavigator fragmentNavigator, AndroidFacade androidFacade, NavigationHelper navigationHelper, RedirectionStorage redirectionStorage) {
        this.screenManager = fragmentNavigator;
        this.androidFacade = androidFacade;
        this.navigationHelper = navigationHelper;
        this.prefs = redirectionStorage;
        // Enter slides in and exit fades out; on pop, the new screen fades in and the old one
        // slides out. No pop-up-to destination is set.
        this.navigator = new NavOptions.Builder().setEnterAnim(R.anim.slide_in).setExitAnim(R.anim.fade_out)
                .setPopEnterAnim(R.anim.fade_in).setPopExitAnim(R.anim.slide_out_back).build();
    }

    /**
     * Static, so the caller passes the instance explicitly; the flag given to start is false on
     * this path.
     */
    public static void openOperations(OfferActions offerActions, String str) {
        androidx.appcompat.app.AppCompatActivity context = offerActions.screenManager.activity;
        OperationsActivity.Navigator.start(context, str, false);
    }

    public final void askForDetails() {
        // The product type is fixed, so every call asks for details on the same product whatever
        // screen is showing.
        OfferProductType offerProductType = OfferProductType.MSAVER;
        this.screenManager.getNavController().navigate(u_2.f0(null,
                new OfferActionAndProductType(OffersActionType.ASK_FOR_DETAILS, offerProductType), true, 1));
    }
}
