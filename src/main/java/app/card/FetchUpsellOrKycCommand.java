/*
 * Type 0 checks UPSELL eligibility and records the result on the app state. Any other value
 * fetches customer data from the card service.
 */
package app.card;

import api.dto.OfferEligibilityResponse;
import fr.lordatix.core.mvvm.model.command.Command;

import java.io.IOException;

import api.dto.MivoTecResponse;

public final class FetchUpsellOrKycCommand
implements Command {
    public final CardViewModel repository;

    public final int requestType;

    public FetchUpsellOrKycCommand(CardViewModel args1, int type) {
this.requestType=type;
this.repository=args1;
}

@Override
    public final Object execute() throws IOException {
switch(requestType){
case 0:
{
OfferEligibilityResponse upsellStatus=repository.authRepository.getEligibility("UPSELL").execute();
Boolean eligible=upsellStatus.isEligible();
repository.appContext.setBiometricEnabled(eligible);
// isEligible returns a Boolean that is unboxed here. A null eligibility therefore throws a
// NullPointerException after the app state has already been updated.
return new UpsellEligibilityResult(upsellStatus.isEligible());
}
default:
{
MivoTecResponse mivoTec=repository.cardService.getCustomerData().execute();

return new MivoTecResult(mivoTec);
}
}
}

}
