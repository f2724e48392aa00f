/*
 * Maps each domain OfferProductType onto the OfferProductTypeRequest constant with the same name,
 * giving the value used in network requests.
 */
package offers.mapping;

import fr.lordatix.domain.model.offers.OfferProductType;
import fr.lordatix.network.model.request.OfferProductTypeRequest;

import kotlin.NoWhenBranchMatchedException;

import zu.h_2;

public final class OfferProductTypeMapper {
    public static final OfferProductTypeRequest toRequest(OfferProductType offerProductType) {
        h_2.f(offerProductType, "<this>");
        // Eleven constants have a case here. Any OfferProductType constant without one reaches
        // default and throws NoWhenBranchMatchedException, so a new domain value needs both a case
        // and a matching request constant.
        switch (offerProductType) {
            case MSAVER:
                return OfferProductTypeRequest.MSAVER;
            case MONEYPOT:
                return OfferProductTypeRequest.MONEYPOT;
            case SHARED_EXPENSES:
                return OfferProductTypeRequest.SHARED_EXPENSES;
            case LOAN:
                return OfferProductTypeRequest.LOAN;
            case INSURANCE_PARTAGE:
                return OfferProductTypeRequest.INSURANCE_PARTAGE;
            case INSURANCE_LOVYS:
                return OfferProductTypeRequest.INSURANCE_LOVYS;
            case CASHBACK:
                return OfferProductTypeRequest.CASHBACK;
            case VOUCHER:
                return OfferProductTypeRequest.VOUCHER;
            case CROWDFUNDING:
                return OfferProductTypeRequest.CROWDFUNDING;
            case CHARITY:
                return OfferProductTypeRequest.CHARITY;
            case UNDEFINED:
                return OfferProductTypeRequest.UNDEFINED;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
