/*
 * Wraps a list of Recipient objects, keeping the given ArrayList itself rather than a copy, so
 * later changes to that list show through.
 */
package app.transfer.recipients;

import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for list of Recipients
 *
 */
public final class RecipientsList
{
   public final List<Recipient> recipients;

   public RecipientsList ( ArrayList arrayList )
   {
      this.recipients = arrayList;
   }
}
