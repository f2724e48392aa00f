/*
 * Backs the PIN-retrieval error screen, starting from a fresh view state with inProgress false.
 */
package card.pin.error;

import annotations.Injectable;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;

@Injectable(provide = false)
public final class CardPinRetrieveErrorViewModel extends BaseViewModel<CardPinRetrieveErrorViewState> {
    @Override // fr.lordatix.cleanarch.utils.BaseViewModel
    public final Integer getErrorRes() {
        // The header string doubles as the error resource that the base view model exposes.
        return R.string.card_pin_retrieve_error_header;
    }

    public CardPinRetrieveErrorViewModel() {
        super(new CardPinRetrieveErrorViewState());
    }
}
