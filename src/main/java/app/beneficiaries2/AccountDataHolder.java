/*
 * Carries a list of account data for transfer as one object, held in a final field.
 */
package app.beneficiaries2;

import fr.lordatix.services.transfer.AccountDataForTransfer;

import java.util.List;

public final class AccountDataHolder {
  public final java.util.List<AccountDataForTransfer> accounts;

  public AccountDataHolder(List<AccountDataForTransfer> accounts) {
    this.accounts = accounts;
  }
}
