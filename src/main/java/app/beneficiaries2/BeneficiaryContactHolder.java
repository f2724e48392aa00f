/*
 * Wraps one BeneficiaryContact so a command can return it as a single result.
 */
package app.beneficiaries2;

import fr.lordatix.services.transfer.BeneficiaryContact;

public final class BeneficiaryContactHolder {
  public final BeneficiaryContact contact;

  public BeneficiaryContactHolder(BeneficiaryContact contact) {
    this.contact = contact;
  }
}
