/*
 * Orders beneficiary entries in one of two ways chosen by mode: mode 0 compares
 * BeneficiariesListItem rows, and any other mode compares Recipient objects. Mode 0 puts own
 * accounts first, then favourites, then names starting with a letter, and then orders by name
 * ignoring case. Other modes put external recipients first and History contacts last, then compare
 * first names with AppConfig's name comparator.
 */
package app.beneficiaries2;

import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;
import fr.lordatix.services.transfer.ContactType;
import config.AppConfig;

import java.util.Comparator;

public final class SortingComparator implements Comparator {
  public final int mode;

  public SortingComparator(int mode) {
    this.mode = mode;
  }

  @Override // java.util.Comparator
  public final int compare(Object o1, Object o2) {
    int result = 0;
    switch (this.mode) {
      case 0:
        BeneficiariesListItem firstItem = (BeneficiariesListItem) o1;
        BeneficiariesListItem secondItem = (BeneficiariesListItem) o2;
        // The arguments are reversed so that true sorts before false: an own item comes first.
        result = Boolean.compare(secondItem.own, firstItem.own);
        if (result == 0) {
          result = Boolean.compare(secondItem.favourite, firstItem.favourite);
          if (result == 0) {
            String firstItemName = firstItem.name;
            // A null or empty name throws here.
            String firstInitial = String.valueOf(firstItemName.charAt(0));
            String secondItemName = secondItem.name;
            String secondInitial = String.valueOf(secondItemName.charAt(0));
            boolean firstIsLetter = firstInitial.matches("[A-Za-z]");
            // For example, 'Zoe' sorts before '1st Bank', because a letter initial wins before the
            // names themselves are compared.
            result = Boolean.compare(secondInitial.matches("[A-Za-z]"), firstIsLetter);
            if (result == 0) {
              result = firstItemName.compareToIgnoreCase(secondItemName);
            }
          }
        }
        break;
      default:
        Recipient firstRecipient = (Recipient) o1;
        Recipient secondRecipient = (Recipient) o2;
        // A null recipient throws IllegalStateException instead of being sorted anywhere.
        if (secondRecipient == null || firstRecipient == null) {
          throw new IllegalStateException("recipient cannot be null");
        }
        boolean secondExternal = secondRecipient.external;
        boolean firstExternal = firstRecipient.external;
        if (firstExternal && !secondExternal) {
          return -1;
        }
        if (!firstExternal && secondExternal) {
          return 1;
        }
        ContactType firstContactType = firstRecipient.contactType;
        ContactType secondContactType = secondRecipient.contactType;
        ContactType historyType = ContactType.History;
        // History contacts go after all others; the first recipient's contactType must not be
        // null.
        if (firstContactType.equals(historyType) && !secondContactType.equals(historyType)) {
          return 1;
        }
        if (!firstContactType.equals(historyType) && secondContactType.equals(historyType)) {
          return -1;
        }
        String firstRecipientName = firstRecipient.firstName;
        String secondRecipientName = secondRecipient.firstName;
        // null names sort first
        if ((firstRecipientName == null) != (secondRecipientName == null)) {
          result = firstRecipientName == null ? -1 : 1;
        } else if (firstRecipientName != null) {
          AppConfig.getInstance();
          // Both names are non-null here, and their order comes from AppConfig.nameComparator.
          result = AppConfig.nameComparator.compare(firstRecipientName, secondRecipientName);
        }
        // Two recipients with equal flags and types and both names null compare as 0.
        return result;
    }
    return result;
  }
}
