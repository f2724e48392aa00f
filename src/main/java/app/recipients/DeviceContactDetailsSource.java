/*
 * Gets details for phone contacts from the DeviceContactDao provided by ServiceLocator and maps
 * them to a BeneficiaryView with the static BeneficiaryMapper method; RecipientDetailsRouter uses
 * it for ContactType.Phone.
 */
package app.recipients;

import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;
import fr.lordatix.feature.transfer.manager.repository.DeviceContactDao;
import fr.lordatix.services.transfer.BeneficiaryContact;

import java.io.IOException;

import recipient.BeneficiaryView;

import transfer.mapper.BeneficiaryMapper;

public final class DeviceContactDetailsSource implements RecipientDetailsSource {
  public final BeneficiaryMapper mapper;

  public DeviceContactDetailsSource() {
    this.mapper = new BeneficiaryMapper();
  }

  @Override
  public BeneficiaryView loadDetails(Recipient recipient) throws IOException {
    zy.a_2.b_2 logger = zy.a_2.a;
    Object[] objArr = {recipient};
    logger.a("getting details of %s", objArr);
    // Looked up on each call, not kept in a field, so the DAO must be registered by the time
    // details are requested.
    DeviceContactDao deviceContactDao =
        ServiceLocator.get(DeviceContactDao.class);
    BeneficiaryContact details = deviceContactDao.getDetails(recipient);
    mapper.getClass();
    return BeneficiaryMapper.toBeneficiaryView(details);
  }
}
