package app.piggybank2;

import app.network.JsonCall;

import fr.lordatix.services.mypiggybank.PiggyBankDetailsResponse;
import fr.lordatix.services.mypiggybank.PiggyStatus;

import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The savings pot's endpoints: its details (balance, saving rule, monthly funds), its status, and
 * the BPM session key that its settings web page opens with.
 */
public interface PiggyBankApi {

    @GET("mypiggybank/details")
    JsonCall<PiggyBankDetailsResponse> getPiggyBankDetails();

    @GET("mypiggybank/status")
    JsonCall<PiggyStatus> getPiggyStatus();

    @POST("bpm/uw/session")
    JsonCall<String> fetchToken();
}
