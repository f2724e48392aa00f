/*
 * Contract for loading one recipient's details as a BeneficiaryView; loading may throw
 * IOException.
 */
package app.recipients;

import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;

import recipient.BeneficiaryView;

import java.io.IOException;

public abstract interface RecipientDetailsSource {
  BeneficiaryView loadDetails(Recipient recipient) throws IOException;
}
