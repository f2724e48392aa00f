/*
 * Base view model that turns an offer's product type into one-shot UI events. Subclasses supply
 * the initial FilterChain state, which is handed to BaseViewModel, and implement prepareScreen.
 * navigateToProduct reads the product type, id and URL from the offer details first and the
 * section card second. It then posts a visibility flag, a redirection, an insurance details pair
 * or a crowdfunding signal on the matching SingleLiveEvent.
 */
package app.offerdetails;

import app.ui.FilterChain;
import app.ui.FragmentUtilsKt;
import fr.lordatix.cleanarch.features.offers.OfferDetailsEventModel;
import fr.lordatix.cleanarch.utils.BaseViewModel;
import fr.lordatix.domain.model.offers.OfferDetailsData;
import fr.lordatix.domain.model.offers.OfferProductType;
import fr.lordatix.domain.usecases.webview.GetWebViewPostDataUseCase;
import kotlin.Pair;
import kotlin.Triple;
import livedata.SingleLiveEvent;
import logging.AppLogger;
import offers.OffersSectionItem;
import kotlin.Unit;

public abstract class BaseOfferDetailsViewModel<VS extends FilterChain> extends BaseViewModel<VS> {

    public final GetWebViewPostDataUseCase webViewPostDataUseCase;

    public BaseOfferDetailsViewModel(VS initialViewState, GetWebViewPostDataUseCase webViewPostDataUseCase) {
        super(initialViewState);
        this.webViewPostDataUseCase = webViewPostDataUseCase;
    }

    /**
     * Subclasses implement this hook, and postRedirection invokes it.
     */
    public abstract void prepareScreen();

    public final SingleLiveEvent<Unit> backEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Unit> closeEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<OfferDetailsEventModel> eventModels = new SingleLiveEvent<>();
    public final SingleLiveEvent<Pair<OfferDetailsData, String>> offerDetailsWithSource = new SingleLiveEvent<>();
    public final SingleLiveEvent<Pair<OfferDetailsData, Boolean>> offerDetailsWithFlag = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> msaverVisible = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> loanVisible = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> cashbackVisible = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> voucherVisible = new SingleLiveEvent<>();
    public final SingleLiveEvent<Unit> crowdfundingEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Triple<OfferProductType, String, String>> redirectionTriple = new SingleLiveEvent<>();
    public final SingleLiveEvent<Triple<String, String, String>> redirectionTripleStrings = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> errorMessage = new SingleLiveEvent<>();

    // Bit 1 of defaultsMask drops offerData, bit 2 drops offerCard.
    public static void navigateToProduct(
            BaseOfferDetailsViewModel viewModel,
            OfferDetailsData offerData,
            OffersSectionItem offerCard,
            String source,
            boolean value,
            int defaultsMask
    ) {
        // A set bit discards the passed argument, so with mask 3 both sources are null,
        // productType stays null and nothing is posted.
        if ((defaultsMask & 1) != 0) {
            offerData = null;
        }
        if ((defaultsMask & 2) != 0) {
            offerCard = null;
        }

        // The offer details win over the card field by field: details with a null product type
        // plus a card of LOAN still post to loanVisible. With neither source present, productType
        // is null and the switch is skipped.
        final OfferProductType productType = offerData != null && offerData.getOfferProductType() != null ? offerData.getOfferProductType()
                : offerCard != null ? offerCard.offerProductType
                : null;

        // The id and URL fall back to empty strings, so postRedirection never receives null for
        // them.
        final String offerId = offerData != null && offerData.getOfferID() != null ? offerData.getOfferID()
                : offerCard != null && offerCard.offerID != null ? offerCard.offerID
                : "";

        final String redirectionUrl = offerData != null && offerData.getRedirectionUrl() != null ? offerData.getRedirectionUrl()
                : offerCard != null && offerCard.offerUrl != null ? offerCard.offerUrl
                : "";

        if (productType != null) {
            switch (productType) {
                case MSAVER:
                    // The four visibility events carry the caller's value unchanged.
                    FragmentUtilsKt.postValue(viewModel.msaverVisible, value);
                    break;
                case LOAN:
                    FragmentUtilsKt.postValue(viewModel.loanVisible, value);
                    break;
                case CASHBACK:
                    FragmentUtilsKt.postValue(viewModel.cashbackVisible, value);
                    break;
                case VOUCHER:
                    FragmentUtilsKt.postValue(viewModel.voucherVisible, value);
                    break;
                case SHARED_EXPENSES:
                case MONEYPOT:
                    // Both product types share one redirection path carrying the type, id and URL.
                    viewModel.postRedirection(productType, offerId, redirectionUrl);
                    break;
                case INSURANCE_PARTAGE:
                case INSURANCE_LOVYS:
                    // Insurance needs the full details object; a card alone only logs an error and
                    // posts nothing.
                    if (offerData != null) {
                        final Pair pair = new Pair<>(offerData, source);
                        // The pair carries the source string given to navigateToProduct unchanged.
                        FragmentUtilsKt.postValue(viewModel.offerDetailsWithSource, pair);
                    } else {
                        final String message = "Offer details not exist. this should not happen under normal circumstances";
                        AppLogger.Companion.e(message);
                    }
                    break;
                case CROWDFUNDING:
                    FragmentUtilsKt.postUnit(viewModel.crowdfundingEvent);
                    break;
            }
        }
    }

    public final void postRedirection(OfferProductType offerProductType,
                                      String offerId,
                                      String redirectionUrl) {
        // The subclass hook runs before the triple is posted to redirectionTriple, so any state it
        // sets is in place when the event goes out.
        prepareScreen();

        final Triple tripleData = new Triple<>(offerProductType, offerId, redirectionUrl);
        FragmentUtilsKt.postValue(redirectionTriple, tripleData);
    }
}
