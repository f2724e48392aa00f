/*
 * Holds the services and shared state that the card commands work against. The commands read
 * cardService, secureStorage, authRepository, appContext and pollingService from it, and
 * CardDataCommand writes cardsList back. The upsell banner is cached in a field, and loading is
 * dispatched through the command executor only while that field is null.
 */
package app.card;

import commands.CardCommandsModule;
import fr.lordatix.core.app.AppState;
import auth.AuthRepository;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.services.card.CardAllData;
import fr.lordatix.services.card.CardType;
import fr.lordatix.services.card.CardsApi;
import app.ralveza.PinDeliveryService;
import app.dispatch.TaggedCallback;
import card.polling.CardOperationPoller;
import lifecycle.Registrable;
import api.dto.UpsellBannerResponse;

import java.util.List;

public final class CardViewModel
implements CardCommandsModule,Registrable {
    public static final CardType defaultCardType=CardType.debit;
    public final CardsApi cardService;

    public final PinDeliveryService secureStorage;

    public final AuthRepository authRepository;

    public final AppState appContext;

    public String selectedCardId;

    /**
     * Replaced by each CardDataCommand type 0 run with the latest debit card list.
     */
    public List<CardAllData> cardsList;

    public final CommandExecutor commandBus;

    public final CardOperationPoller pollingService;

    public UpsellBannerResponse upsellBanner=null;

    public CardViewModel(CommandExecutor args1, CardsApi args2, AuthRepository args3, CardOperationPoller args4, AppState args5, PinDeliveryService args6) {
this.commandBus=args1;
this.cardService=args2;
this.authRepository=args3;
this.pollingService=args4;
this.appContext=args5;
this.secureStorage=args6;
}

public final UpsellBannerResponse getUpsellBanner() {
if (!(upsellBanner == null)) { return upsellBanner; }
// Nothing cached yet: start loading the banner and return the current value
TaggedCallback command=new TaggedCallback(14,this);
// Each call made while the field is null dispatches again. The value returned stays null unless
// the dispatched work has already filled the field.
commandBus.execute(command);
return upsellBanner;
}

public void onCardSelected(String cardId) {}

public void setSelectedCardId(String selectedCardId) {
this.selectedCardId=selectedCardId;
}

}
