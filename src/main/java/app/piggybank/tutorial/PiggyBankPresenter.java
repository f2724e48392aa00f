package app.piggybank.tutorial;

import app.state2.StoreBase;

/**
 * State of the savings pot tutorial, shown while the pot is closed; its buttons bind to it.
 */
public final class PiggyBankPresenter implements StoreBase {
}
