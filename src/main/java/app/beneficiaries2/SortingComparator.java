package app.beneficiaries2;

import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;
import fr.lordatix.services.transfer.ContactType;
import config.AppConfig;

import java.util.Comparator;

/**
 * Mode 0 orders BeneficiariesListItem objects; any other mode orders Recipient objects. The casts
 * throw if the objects don't match the mode.
 */
public final class SortingComparator implements Comparator {
  public final int mode;

  public SortingComparator(int mode) {
    this.mode = mode;
  }

  @Override // java.util.Comparator
  public final int compare(Object obj, Object obj2) {
    int iCompareTo = 0;
    switch (this.mode) {
      case 0:
        BeneficiariesListItem beneficiariesListItem = (BeneficiariesListItem) obj;
        BeneficiariesListItem beneficiariesListItem2 = (BeneficiariesListItem) obj2;
        // The arguments are swapped so that own accounts sort first, then favourites.
        iCompareTo = Boolean.compare(beneficiariesListItem2.own, beneficiariesListItem.own);
        if (iCompareTo == 0) {
          iCompareTo = Boolean.compare(beneficiariesListItem2.favourite, beneficiariesListItem.favourite);
          if (iCompareTo == 0) {
            String str = beneficiariesListItem.name;
            String string = String.valueOf(str.charAt(0));
            String str2 = beneficiariesListItem2.name;
            String string2 = String.valueOf(str2.charAt(0));
            // Names starting with A to Z sort before names starting with anything else: for
            // example, "Zoe" comes before "1st". Names must be non-empty.
            boolean zMatches2 = string.matches("[A-Za-z]");
            iCompareTo = Boolean.compare(string2.matches("[A-Za-z]"), zMatches2);
            if (iCompareTo == 0) {
              // The final tie-break ignores case.
              iCompareTo = str.compareToIgnoreCase(str2);
            }
          }
        }
        break;
      default:
        Recipient recipient = (Recipient) obj;
        Recipient recipient2 = (Recipient) obj2;
        if (recipient2 == null || recipient == null) {
          throw new IllegalStateException("recipient cannot be null");
        }
        boolean z = recipient2.external;
        boolean z2 = recipient.external;
        // External recipients come before non-external ones, whatever their contact type.
        if (z2 && !z) {
          return -1;
        }
        if (!z2 && z) {
          return 1;
        }
        ContactType contactType = recipient.contactType;
        ContactType contactType2 = recipient2.contactType;
        ContactType contactType3 = ContactType.History;
        // Among recipients that are equal so far, History contacts sort after all other contact
        // types.
        if (contactType.equals(contactType3) && !contactType2.equals(contactType3)) {
          return 1;
        }
        if (!contactType.equals(contactType3) && contactType2.equals(contactType3)) {
          return -1;
        }
        String str3 = recipient.firstName;
        String str4 = recipient2.firstName;
        // null names sort first
        if ((str3 == null) != (str4 == null)) {
          iCompareTo = str3 == null ? -1 : 1;
        } else if (str3 != null) {
          AppConfig.getInstance();
          iCompareTo = AppConfig.nameComparator.compare(str3, str4);
        }
        return iCompareTo;
    }
    return iCompareTo;
  }
}
