/*
 * View model for one card in the carousel. It turns menu actions into confirmation dialogs or
 * navigation actions, and it handles result events in its onEventMainThread methods. Dialog
 * choices come back as DialogDismissedEvent and are routed by dialog id to block, unblock or
 * replacement. For the PIN, it stores RSA data from AuthContainerResult, confirms through
 * AuthPresenter, and shows the PIN bitmap from ChallengeResult. cardAllData and uniqueId are set
 * after construction and must be set before the methods that read them; otherwise those methods
 * end in throw null.
 */
package fr.lordatix.feature.card.carousel;

import android.graphics.Bitmap;

import androidx.biometric.u_2;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import annotations.Injectable;

import app.biometrics.AuthHost;
import app.biometrics.AuthPresenter;
import app.card.AuthContainerResult;
import app.card.CardReplacementResult;
import app.card.CardViewModel;
import app.card.ChallengeResult;
import app.card.UpsellBannerResult;
import app.ralveza.PinDeliveryService;
import app.cardpin.PinReminderFinal;
import app.device.SamsungDeviceDetector;
import app.dialog.ConfirmDialogFragment;
import app.eventstore.DispatchHandler;
import app.state2.StoreBase;
import app.ui.FragmentUtilsKt;
import app.ui.decoration.CardPinData;
import app.ui.decoration.CardsCarouselToCardHistoryAction;
import app.ui.decoration.CardsCarouselToCardLimitAction;
import app.ui.decoration.CardsCarouselToDrataDorAction;
import app.ui.decoration.CardsCarouselToInsuranceClaimAction;
import app.ui.decoration.CardsCarouselToSuspendAction;
import fr.lordatix.services.cards.CardContext;
import app.ui.decoration.CardsCarouselToReplacementCarouselAction;

import cards.limits.CardLimitNavigator;

import consent2.ConsentController;

import androidx.navigation.NavDirections;

import feature.vellenor.VellenorNavigator;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.consenttracker.StaticTrackClickParameter;
import fr.lordatix.consenttracker.StaticTrackPageParameter;
import fr.lordatix.consenttracker.TrackEvent;
import fr.lordatix.core.auth.AuthContainer;
import fr.lordatix.core.auth.AuthSession;
import fr.lordatix.core.auth.AuthType;
import fr.lordatix.core.auth.RSAAuthData;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.services.card.CardAllData;

import lifecycle.Registrable;

import livedata.SingleLiveEvent;

import kotlin.Unit;

import resources.StringProvider;

import v8.b_2;

import zu.h_2;

@Injectable(provide = false)
public final class CardCarouselItemViewModel implements StoreBase, Registrable, CardCarouselEvents, AuthHost {
    /**
     * Set through setCardAllData after construction; setAuthSession and the replacement dialog
     * branch read it.
     */
    public CardAllData cardAllData;
    /**
     * Set through setUniqueId, then passed to the replacement navigation action and to the card
     * data command in showSecretCode.
     */
    public String uniqueId;
    public final AuthSession authorizer;
    public final PinDeliveryService ralveZaManager;
    public final CardViewModel manager;
    /**
     * Filled only by the AuthContainerResult handler; getAuthContainer requires it.
     */
    public RSAAuthData rsaData;
    /**
     * Replaced with a new AuthContainer on every getAuthContainer call.
     */
    public AuthContainer rsaContainer;
    public final CardLimitNavigator navigator;
    public final VellenorNavigator vellenorHelper;
    public final NmbEventBus eventBus;
    public final StringProvider stringProvider;
    public final SamsungDeviceDetector samsungDeviceDetector;
    public final ConsentController eventTracker;
    public final SingleLiveEvent<NavDirections> navigationEvents;
    public final ObservableBoolean loading;
    public final ObservableInt iconResId;
    public final ObservableBoolean blocked;
    public final ObservableString titleText;
    public final ObservableBoolean switchOn;
    public final ObservableBoolean showDivider;
    public final ObservableBoolean expanded;
    public final ObservableBoolean showBanner;
    public final ObservableArrayList items;
    public final DispatchHandler dispatchHandler;
    public final MutableLiveData<Boolean> blockedLiveData;
    public final MutableLiveData<Boolean> restrictedLiveData;
    public final ObservableString errorText;
    public final SingleLiveEvent<Unit> navigationSubject;
    public final SingleLiveEvent<CardPinData> bitmapSubject;

    @Override
    public final void register() {
        eventBus.register(this);
    }

    @Override
    public final void unregister() {
        eventBus.unregister(this);
    }

    public CardCarouselItemViewModel(CardLimitNavigator navigator, VellenorNavigator vellenorHelper, CardViewModel manager, NmbEventBus eventBus, StringProvider stringProvider, SamsungDeviceDetector samsungDeviceDetector, AuthSession authorizer, PinDeliveryService ralveZaManager, ConsentController eventTracker) {
        h_2.f(navigator, "navigator");
        h_2.f(vellenorHelper, "vellenorHelper");
        h_2.f(manager, "manager");
        h_2.f(eventBus, "eventBus");
        h_2.f(stringProvider, "stringProvider");
        h_2.f(samsungDeviceDetector, "samsungDeviceDetector");
        h_2.f(authorizer, "authorizer");
        h_2.f(ralveZaManager, "ralveZaManager");
        h_2.f(eventTracker, "eventTracker");
        this.navigator = navigator;
        this.vellenorHelper = vellenorHelper;
        this.manager = manager;
        this.eventBus = eventBus;
        this.stringProvider = stringProvider;
        this.samsungDeviceDetector = samsungDeviceDetector;
        this.authorizer = authorizer;
        this.ralveZaManager = ralveZaManager;
        this.eventTracker = eventTracker;
        navigationEvents = new SingleLiveEvent<>();
        loading = new ObservableBoolean(false);
        // The icon starts as the card miniature drawable, and both LiveData flags start as FALSE
        // instead of null, so observers get a value before any card data arrives.
        iconResId = new ObservableInt(R.drawable.card_miniature_ic);
        blocked = new ObservableBoolean(false);
        titleText = new ObservableString();
        switchOn = new ObservableBoolean(false);
        showDivider = new ObservableBoolean(false);
        expanded = new ObservableBoolean(false);
        showBanner = new ObservableBoolean(false);
        items = new ObservableArrayList();
        dispatchHandler = new DispatchHandler(18);
        blockedLiveData = new MutableLiveData<Boolean>(Boolean.FALSE);
        restrictedLiveData = new MutableLiveData<Boolean>(Boolean.FALSE);
        errorText = new ObservableString();
        navigationSubject = new SingleLiveEvent<>();
        bitmapSubject = new SingleLiveEvent<>();
    }

    @Override
    public final AuthSession getAuthSession() {
        return authorizer;
    }

    @Override
    public final void setAuthSession(AuthSession authSession) {
        // A null session is ignored. Otherwise the card's full number is passed to addLastFive,
        // which needs cardAllData to be set first.
        if (authSession != null) {
            CardAllData cardAllData = this.cardAllData;
            if (cardAllData == null) {
                h_2.l("cardAllData");
                throw null;
            }
            authSession.addLastFive(cardAllData.getCardNumber());
        }
    }

    @Override
    public final Runnable getSuccessAction() {
        return new androidx.activity.b_2(10, this);
    }

    @Override
    public final SingleLiveEvent<NavDirections> getNavigationEvents() {
        return navigationEvents;
    }

    @Override
    public final AuthContainer getAuthContainer() {
        // Each call builds a new RSA container, stores it in rsaContainer, and attaches the
        // rsaData saved by the AuthContainerResult handler; without that data the call ends in
        // throw null.
        AuthContainer container = this.rsaContainer = new AuthContainer(AuthType.RSA);
        RSAAuthData rsaData = this.rsaData;
        if (rsaData == null) {
            h_2.l("rsaData");
            throw null;
        }
        container.setRsaData(rsaData);
        AuthContainer rsaContainer = this.rsaContainer;
        if (rsaContainer == null) {
            h_2.l("rsaContainer");
            throw null;
        }
        return rsaContainer;
    }

    public final void onEventMainThread(AuthContainerResult e) {
        h_2.f(e, "e");
        RSAAuthData rsaData = e.authContainer.getRsaData();
        h_2.e(rsaData, "getRsaData(...)");
        // rsaData is stored before confirm(), so getAuthContainer has data if it is reached
        // from there.
        this.rsaData = rsaData;
        new AuthPresenter(this).confirm();
    }

    public final void onEventMainThread(CardReplacementResult e) {
        h_2.f(e, "e");
        CardCarouselEvents.CardCarouselEventHelper.emit(this, new e1.a_2(R.id.cards_carousel_to_card_replacement_success_action));
    }

    public final void onEventMainThread(ConfirmDialogFragment.DialogDismissedEvent e) {
        h_2.f(e, "e");
        // Only resultCode 1 acts; any other code, or a null dialogId, returns with no effect.
        if (e.resultCode == 1) {
            String dialogId = e.dialogId;
            if (dialogId != null) {
                // The hash picks a branch and equals then confirms the id, because different
                // strings can share a hash. An id whose hash matches but whose text does not
                // returns without action.
                int hashCode = dialogId.hashCode();
                CardViewModel cardViewModel = manager;
                if (hashCode != -1745820130) {
                    if (hashCode != -1359211499) {
                        // Blocking records a click on the cards page before the block command
                        // runs; the unblock branch below sends no tracking event.
                        if (hashCode == -477336635 && dialogId.equals("temp_block_dialog")) {
                            TrackEvent trackEvent = TrackEvent.CLICK_NAVIGATION;
                            ConsentController.ConsentDefaults.trackEvent(eventTracker, trackEvent, u_2.N(StaticTrackPageParameter.PAGE_CARDS, StaticTrackClickParameter.CLICK_BLOCK_TEMPORARY_CARD));
                            // The command uses manager's selectedCardId, not this item's
                            // cardAllData, with true in the block branch and false in the unblock
                            // branch.
                            String selectedCardId = cardViewModel.selectedCardId;
                            cardViewModel.commandBus.execute(new b_2(1, cardViewModel, selectedCardId, true));
                            return;
                        }
                        return;
                    }
                    if (dialogId.equals("replacement_dialog")) {
                        String uniqueId = this.uniqueId;
                        if (uniqueId == null) {
                            h_2.l("uniqueId");
                            throw null;
                        }
                        CardAllData cardAllData = this.cardAllData;
                        if (cardAllData == null) {
                            h_2.l("cardAllData");
                            throw null;
                        }
                        String cardNumber = cardAllData.getCardNumber();
                        CardAllData cardAllData2 = this.cardAllData;
                        if (cardAllData2 == null) {
                            h_2.l("cardAllData");
                            throw null;
                        }
                        String cardType = cardAllData2.getCardDetails().getCardType();
                        h_2.f(cardNumber, "cardNumber");
                        h_2.f(cardType, "cardType");
                        // The replacement carousel action needs uniqueId, the card number and the
                        // card type, so both setters must have run before this dialog is
                        // confirmed.
                        FragmentUtilsKt.postValue(getNavigationEvents(), new CardsCarouselToReplacementCarouselAction(uniqueId, cardNumber, cardType));
                        return;
                    }
                    return;
                }
                if (dialogId.equals("temp_unblock_dialog")) {
                    String selectedCardId = cardViewModel.selectedCardId;
                    cardViewModel.commandBus.execute(new b_2(1, cardViewModel, selectedCardId, false));
                }
            }
        }
    }

    public final void onEventMainThread(ChallengeResult e) {
        Unit unitValue;
        h_2.f(e, "e");
        PinReminderFinal challenge = e.challenge;
        String pin = challenge.pin;
        // When decodeImage returns a bitmap, it is posted together with the challenge's
        // pinTimeout. A null result leaves unitValue null, which leads to the PIN-retrieve error
        // navigation.
        Bitmap bitmapPin = ralveZaManager.decodeImage(pin);
        if (bitmapPin != null) {
            FragmentUtilsKt.postValue(bitmapSubject, new CardPinData(challenge.pinTimeout, bitmapPin));
            unitValue = Unit.INSTANCE;
        } else {
            unitValue = null;
        }
        // unitValue only records whether a bitmap was posted; its null value is what triggers the
        // error event.
        if (unitValue == null) {
            CardCarouselEvents.CardCarouselEventHelper.emit(this, new e1.a_2(R.id.card_carousel_to_card_pin_retrieve_error_action));
        }
    }

    public final void onEventMainThread(UpsellBannerResult e) {
        h_2.f(e, "e");
        String upsellBanner = e.upsellBanner.getUpsellBannerDisclaimer();
        // The banner's disclaimer text goes into errorText; no other part of the result is read
        // here.
        errorText.set(upsellBanner);
    }

    public final void showSecretCode() {
        // The PIN reminder starts with an RSA challenge (AuthContainerResult), then ChallengeResult
        // brings the PIN shown as a bitmap.
        manager.commandBus.execute(new app.card.CardDataCommand(manager, uniqueId, 2));
    }

    public final void unblockOrBlockTemp(CardAllData card) {
        boolean blocked = card.getCardDetails().isTemporaryBlocked();
        // The card's current temporary-block state picks the dialog. A blocked card gets
        // temp_unblock_dialog with the unblock title and message; any other card gets
        // temp_block_dialog. These are the ids that the DialogDismissedEvent handler matches.
        showConfirmDialog(blocked ? "temp_unblock_dialog" : "temp_block_dialog",
                blocked ? R.string.card_menu_title_unblock : R.string.card_menu_title_block_temp,
                blocked ? R.string.card_temp_unblock_dialog_message : R.string.card_temp_block_dialog_message);
    }

    public final void requestReplacement() {
        // Its confirmation comes back under replacement_dialog, which leads to the replacement
        // carousel navigation.
        showConfirmDialog("replacement_dialog", R.string.card_menu_title_request_replacement,
                R.string.card_replacement_dialog_message);
    }

    private void showConfirmDialog(String dialogId, int titleId, int messageId) {
        // dialogId is passed both to the fragment and as the showDialog tag. The title goes in as
        // a resource id, while the message is first resolved to text through stringProvider.
        navigator.host.showDialog(ConfirmDialogFragment.newInstance(dialogId, titleId,
                stringProvider.getString(messageId), R.string.OK, R.string.dialog_cancel, 3, false), dialogId);
    }

    public final void blockCard(CardContext cardContext) {
        // blockCard and cardParameters take a CardContext instead of CardAllData and wrap it
        // unchanged in the suspend and limit actions.
        CardCarouselEvents.CardCarouselEventHelper.emit(this, new CardsCarouselToSuspendAction(cardContext));
    }

    public final void cardParameters(CardContext cardContext) {
        CardCarouselEvents.CardCarouselEventHelper.emit(this, new CardsCarouselToCardLimitAction(cardContext));
    }

    public final void lorraVex(CardAllData card) {
        // lorraVex and history open the same history action and differ only in its boolean flag,
        // which is true here and false in history.
        CardCarouselEvents.CardCarouselEventHelper.emit(this, new CardsCarouselToCardHistoryAction(card, true));
    }

    public final void history(CardAllData card) {
        CardCarouselEvents.CardCarouselEventHelper.emit(this, new CardsCarouselToCardHistoryAction(card, false));
    }

    public final void insuranceDetails(CardAllData card) {
        // insuranceDetails and insuranceClaim pass only URLs and a flag read from the card's
        // details, not the card itself.
        CardCarouselEvents.CardCarouselEventHelper.emit(this, new CardsCarouselToDrataDorAction(
                card.getCardDetails().getInsuranceTermsAndConditionsURL(), card.getCardDetails().isPremium()));
    }

    public final void insuranceClaim(CardAllData card) {
        CardCarouselEvents.CardCarouselEventHelper.emit(this, new CardsCarouselToInsuranceClaimAction(
                card.getCardDetails().getInsuranceClaimsURL()));
    }

    public final void setCardAllData(CardAllData cardAllData) {
        h_2.f(cardAllData, "<set-?>");
        this.cardAllData = cardAllData;
    }

    public final void setUniqueId(String uniqueId) {
        h_2.f(uniqueId, "<set-?>");
        this.uniqueId = uniqueId;
    }
}
