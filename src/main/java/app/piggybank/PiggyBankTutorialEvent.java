package app.piggybank;

/**
 * Posted to show the savings pot tutorial in place of the dashboard.
 */
public final class PiggyBankTutorialEvent {
}
