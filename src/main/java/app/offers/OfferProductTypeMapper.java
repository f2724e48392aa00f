/*
 * Translates each network-layer OfferTypeResponse constant into the domain OfferProductType
 * constant of the same name, with one case for each value.
 */
package app.offers;

import fr.lordatix.domain.model.offers.OfferProductType;
import fr.lordatix.network.model.response.OfferTypeResponse;

import kotlin.NoWhenBranchMatchedException;

public final class OfferProductTypeMapper {

    public static final OfferProductType mapToDomain(OfferTypeResponse response) {
        // Switching on a null response throws NullPointerException before any case runs.
        switch (response) {
            case MSAVER:
                return OfferProductType.MSAVER;
            case MONEYPOT:
                return OfferProductType.MONEYPOT;
            case SHARED_EXPENSES:
                return OfferProductType.SHARED_EXPENSES;
            case LOAN:
                return OfferProductType.LOAN;
            case INSURANCE_PARTAGE:
                return OfferProductType.INSURANCE_PARTAGE;
            case INSURANCE_LOVYS:
                return OfferProductType.INSURANCE_LOVYS;
            case CASHBACK:
                return OfferProductType.CASHBACK;
            case VOUCHER:
                return OfferProductType.VOUCHER;
            case CROWDFUNDING:
                return OfferProductType.CROWDFUNDING;
            case CHARITY:
                return OfferProductType.CHARITY;
            case UNDEFINED:
                return OfferProductType.UNDEFINED;
            // Any response constant not matched above ends up here and throws
            // NoWhenBranchMatchedException instead of returning a value.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
