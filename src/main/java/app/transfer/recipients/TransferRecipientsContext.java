/*
 * Holds one TransferFormWrapper, given at construction and exposed through the final
 * recipientRepository field.
 */
package app.transfer.recipients;

import app.transfer.TransferFormWrapper;

/**
 * Holds a transfer form wrapper
 *
 */
public final class TransferRecipientsContext
{
   public final TransferFormWrapper recipientRepository;

   public TransferRecipientsContext ( TransferFormWrapper transferRepository )
   {
      this.recipientRepository = transferRepository;
   }
}
