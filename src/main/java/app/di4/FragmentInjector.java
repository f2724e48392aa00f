/*
 * Declares one injection method per card-feature fragment class, covering the carousel, menu,
 * history, insurance, replacement, PIN retrieval, limit, suspension and activation screens.
 * Callers pass the fragment instance itself, and the implementing class decides what it fills in.
 */
package app.di4;

import fr.lordatix.feature.card.carousel.CardCarouselFragment;
import fr.lordatix.feature.card.carousel.CardMenuFragment;
import fr.lordatix.feature.card.details.CardHistoryDetailsFragment;
import fr.lordatix.feature.card.history.CardHistoryFragment;
import fr.lordatix.feature.card.insurance.DrataDorFragment;
import fr.lordatix.feature.card.insuranceclaim.DrataDorClaimFragment;
import fr.lordatix.feature.card.replacement.CardReplacementCarouselFragment;
import fr.lordatix.feature.card.replacement.CardReplacementInformationFragment;
import fr.lordatix.feature.card.replacement.CardReplacementSuccessFragment;
import fr.lordatix.feature.card.retrievepin.CardPinRetrieveFragment;
import fr.lordatix.feature.card.retrievepinerror.CardPinRetrieveErrorFragment;
import fr.lordatix.feature.card.view.fragment.CardActivationFragment;
import fr.lordatix.feature.card.view.fragment.CardActivationSuccessFragment;
import fr.lordatix.feature.card.view.fragment.CardLimitFragment;
import fr.lordatix.feature.card.view.fragment.CardSuspendFragment;

/**
 * Adding a fragment type means adding a method here and to every implementing class, since the
 * methods are abstract and have no defaults.
 */
public interface FragmentInjector {
    void injectCardCarousel(CardCarouselFragment fragment);

    /**
     * Takes a CardMenuFragment despite the dialog wording in its name, so callers must pass that
     * type.
     */
    void injectCardCarouselDialog(CardMenuFragment fragment);

    void injectCardHistory(CardHistoryFragment fragment);

    void injectCardHistoryDetails(CardHistoryDetailsFragment fragment);

    /**
     * DrataDorFragment and DrataDorClaimFragment each get their own method; one does not cover the
     * other.
     */
    void injectDrataDor(DrataDorFragment fragment);

    void injectDrataDorClaim(DrataDorClaimFragment fragment);

    void injectCardLimit(CardLimitFragment fragment);

    void injectCardPinRetrieve(CardPinRetrieveFragment fragment);

    void injectCardPinRetrieveError(CardPinRetrieveErrorFragment fragment);

    void injectCardReplacementCarousel(CardReplacementCarouselFragment fragment);

    void injectCardReplacementInformation(CardReplacementInformationFragment fragment);

    void injectCardReplacementSuccess(CardReplacementSuccessFragment fragment);

    void injectCardSuspend(CardSuspendFragment fragment);

    void injectCardActivation(CardActivationFragment fragment);

    void injectCardActivationSuccess(CardActivationSuccessFragment fragment);
}
