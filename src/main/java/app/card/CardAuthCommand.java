/*
 * Runs one of two authenticated card operations, chosen by requestType, through the
 * CardViewModel's card service and PIN delivery service. Type 0 commits a card replacement. Every
 * other value commits a PIN reminder from the container's RSA data, maps the reply into a
 * PinReminderFinal and stores the value from notifyPinDelivery on it.
 */
package app.card;

import app.request.CardPinReminderAuthContainerRequest;
import app.request.CardPinReminderCommitRequest;
import app.request.CardPinReminderRsaDataRequest;
import api.dto.CardPinReminderFinalResponse;
import api.dto.CardPinReminderPayloadResponse;
import app.cardpin.PinReminderFinal;
import app.cardpin.PinReminderPayload;
import fr.lordatix.core.auth.AuthContainer;
import fr.lordatix.core.mvvm.model.command.Command;

import java.io.IOException;

public final class CardAuthCommand
implements Command {
    public final AuthContainer authContainer;

    public final int requestType;

    public final CardViewModel repository;

    public CardAuthCommand(CardViewModel args1, AuthContainer container, int type) {
this.requestType=type;
this.repository=args1;
this.authContainer=container;
}

@Override
    public final Object execute() throws IOException {
// Only 0 is special-cased, so requestType 1 and requestType 7 both take the PIN reminder branch.
switch(requestType){
case 0:
{
// The commit response is not read. Success is signalled only by returning CardReplacementResult
// after the call completes without throwing.
repository.cardService.commitCardReplacement(
        authContainer).execute();
return new CardReplacementResult();
}
default:
{
String secret=this.authContainer.getRsaData().getSecret();
String signature=this.authContainer.getRsaData().getSignature();
String challenge=this.authContainer.getRsaData().getServerChallenge();
// The three RSA strings are nested in three request wrappers, from inner to outer, to build the
// commit body.
CardPinReminderRsaDataRequest encryptedRequest=new CardPinReminderRsaDataRequest(
        secret,signature,challenge);
CardPinReminderAuthContainerRequest authContainerRequest=new CardPinReminderAuthContainerRequest(
        encryptedRequest);
CardPinReminderCommitRequest commitRequest=new CardPinReminderCommitRequest(
        authContainerRequest);
CardPinReminderFinalResponse finalCall=repository.cardService.commitPin(
        commitRequest).execute();
// Map the response payload to the domain model
CardPinReminderPayloadResponse payloadResponse=finalCall.getPayload();
String token=payloadResponse.getToken();
String payloadSignature=payloadResponse.getSignature();
String hostUrl=payloadResponse.getHostUrl();
PinReminderPayload payload=new PinReminderPayload(token,payloadSignature,hostUrl);
PinReminderFinal result=new PinReminderFinal(payload,finalCall.getPinTimeout());
// The PIN can only be requested after the commit reply, because it needs the host URL, token and
// signature from that payload.
String pinHash=repository.secureStorage.notifyPinDelivery(
        hostUrl,token,
        payloadSignature);
result.setPin(pinHash);
return new ChallengeResult(result);

}
}
}

}
