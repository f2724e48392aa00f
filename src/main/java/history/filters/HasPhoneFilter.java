/*
 * Predicate for history streams. Kind 0 passes a ProductItem whose selected flag is set, which is
 * the same check ExistenceFilter makes for kind 0. Every other kind passes address-book
 * beneficiaries whose contact type is not OwnTransfer.
 */
package history.filters;

import app.feature.history.ProductItem;
import fr.lordatix.services.transfer.AddressBookContactDataForBeneficiary;
import fr.lordatix.services.transfer.ContactType;
import app.recipients.CachedRecipientRepository;

import java.util.function.Predicate;

// Shared predicate; the kind selects which check runs.
public final class HasPhoneFilter implements Predicate {
    public final int kind;

    public HasPhoneFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object obj) {
        // An object of the wrong type for the chosen kind fails the cast with a
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return ((ProductItem) obj).selected.get();
            default:
                AddressBookContactDataForBeneficiary beneficiary = (AddressBookContactDataForBeneficiary) obj;
                Integer num = CachedRecipientRepository.ADDRESS_BOOK_ALL;
                // The comparison is by reference, so a beneficiary whose type is null also passes.
                return beneficiary.getType() != ContactType.OwnTransfer;
        }
    }
}
