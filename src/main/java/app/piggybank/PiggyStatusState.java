/*
 * Wraps a single PiggyStatus value in a public final field.
 */
package app.piggybank;

import fr.lordatix.services.mypiggybank.PiggyStatus;

public final class PiggyStatusState {
  public final PiggyStatus status;

  public PiggyStatusState(PiggyStatus status) {
    this.status = status;
  }
}
