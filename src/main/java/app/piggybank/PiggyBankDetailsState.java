/*
 * Holds one PiggyBankDetailsResponse in a public final field that the constructor sets.
 */
package app.piggybank;

import fr.lordatix.services.mypiggybank.PiggyBankDetailsResponse;

public final class PiggyBankDetailsState {
  public final PiggyBankDetailsResponse details;

  public PiggyBankDetailsState(PiggyBankDetailsResponse details) {
    this.details = details;
  }
}
