/*
 * Loads a recipient's details from the bank service by recipientId and maps the BeneficiaryContact
 * reply to a BeneficiaryView; RecipientDetailsRouter uses it for Regular and OwnTransfer contacts.
 */
package app.recipients;

import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;
import fr.lordatix.services.transfer.BeneficiariesService;
import fr.lordatix.services.transfer.BeneficiaryContact;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import recipient.BeneficiaryView;

import transfer.mapper.BeneficiaryMapper;

public final class BankContactDetailsSource implements RecipientDetailsSource {
  public final BeneficiariesService service;
  public final BeneficiaryMapper mapper;

  public BankContactDetailsSource(BeneficiariesService service) {
    Intrinsics.checkNotNullParameter(service, "service");
    this.service = service;
    this.mapper = new BeneficiaryMapper();
  }

  @Override
  public BeneficiaryView loadDetails(Recipient recipient) throws IOException {
    Intrinsics.checkNotNullParameter(recipient, "recipient");
    zy.a_2.b_2 logger = zy.a_2.a;
    Object[] args = {recipient};
    logger.a("getting details of %s", args);
    // Runs the call with execute(); an IOException propagates to the caller, and a null reply
    // fails the check that follows.
    Object payload =
        service.getBeneficiaryContact(recipient.recipientId).execute();
    Intrinsics.checkNotNullExpressionValue(payload, "execute(...)");
    BeneficiaryContact contact = (BeneficiaryContact) payload;
    mapper.getClass();
    // The mapping is a static call; the mapper field is only checked for null first.
    return BeneficiaryMapper.toBeneficiaryView(contact);
  }
}
