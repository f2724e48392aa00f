/*
 * Holds the shared state that the beneficiary commands read: the beneficiaries service, the
 * recipient repositories, the selected beneficiary id and the loaded recipients.
 * BeneficiaryActionCommand, ContactListCommand and BeneficiaryContactLoadCommand receive this
 * presenter and reach the service through it. runCommand hands a command to an executor. State
 * changes only through the plain setters and onEventMainThread.
 */
package app.beneficiaries2;

import fr.lordatix.activities.transfer.TransferType;
import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;
import fr.lordatix.services.transfer.BeneficiariesService;
import app.transfer.recipients.RecipientsList;
import commands.CardCommandsModule;
import lifecycle.Registrable;
import logging.AppLogger;
import recipient.RecipientQuery;
import app.recipients.RecipientRepositories;
import app.zalrerel.tasks.MultiTaskAdapter;

import java.util.List;

public final class BeneficiariesListPresenter implements CardCommandsModule, Registrable {

  public static final Integer ZERO_INDEX = 0;

  public final CommandExecutor executor;
  public final BeneficiariesService service;
  /**
   * Repositories whose caches BeneficiaryActionCommand clears after removing an address-book
   * contact.
   */
  public final RecipientRepositories listeners;

  public boolean enabled;
  public boolean ownAccount;
  public boolean busy;
  public RecipientQuery recipientQuery;

  public long timestamp;

  /**
   * Null until setRecipients or onEventMainThread supplies a list.
   */
  public List<Recipient> recipients;

  /**
   * Read by BeneficiaryContactLoadCommand as the contact to fetch, so it must be set before that
   * command runs.
   */
  public String beneficiaryId;

  public TransferType transferType;

  public BeneficiariesListPresenter(
      CommandExecutor executor,
      BeneficiariesService service,
      RecipientRepositories listeners
  ) {
    // Starting query: device contacts only, with no search text.
    recipientQuery = new RecipientQuery();
    recipientQuery.addressBookRequested = false;
    recipientQuery.contactsRequested = true;
    recipientQuery.text = null;
    // The timestamp stays zero until setTimestamp is called.
    timestamp = 0;

    this.executor = executor;
    this.service = service;
    this.listeners = listeners;
  }

  public static void runCommand(CommandExecutor executor, Command command) {
    // Wraps the command in a MultiTaskAdapter with 5 before handing it to the executor, so the
    // executor never receives the bare command.
    executor.execute(new MultiTaskAdapter(5, command));
  }

  @Override
  public void register() {

  }

  @Override
  public void unregister() {

  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public void setRecipientQuery(RecipientQuery recipientQuery) {
    this.recipientQuery = recipientQuery;
  }

  public void setRecipients(List<Recipient> recipients) {
    this.recipients = recipients;
  }

  public void setBeneficiaryId(String beneficiaryId) {
    this.beneficiaryId = beneficiaryId;
  }

  public void setBusy(boolean busy) {
    this.busy = busy;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setTransferType(TransferType transferType) {
    this.transferType = transferType;
  }

  public void onEventMainThread(RecipientsList recipientsList) {
    // Logs the loaded list before replacing the held recipients with it.
    AppLogger.instance.log("recipients loaded: %s", new Object[] {recipientsList.recipients});
    recipients = recipientsList.recipients;
  }
}
