/*
 * Creates the two recipient repositories over one BeneficiariesService, bank address book first,
 * then bank contacts with device contacts, and keeps them with a SortingComparator built with 1.
 */
package app.recipients;

import app.beneficiaries2.SortingComparator;

import fr.lordatix.services.transfer.BeneficiariesService;

import java.util.ArrayList;

public final class RecipientRepositories {
  public final ArrayList repositories;
  public final SortingComparator dispatcher;

  public RecipientRepositories(BeneficiariesService service) {
    ArrayList arrayList = new ArrayList();
    this.repositories = arrayList;
    zy.a_2.a.a("initializing recipient repositories");
    arrayList.add(new BankAddressBookRepository(service));
    arrayList.add(new DeviceAndBankRepository(service));
    dispatcher = new SortingComparator(1);
  }
}
