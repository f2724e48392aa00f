/*
 * Source of recipients for a query, implemented here by CachedRecipientRepository, where
 * clearCache forces a reload.
 */
package app.recipients;

import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;

import recipient.RecipientQuery;

import java.util.List;

public abstract interface RecipientRepository {
  void clearCache();
  List<Recipient> getRecipients(RecipientQuery query, boolean includeContactsWithoutPhone);
}
