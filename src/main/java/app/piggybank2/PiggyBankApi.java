package app.piggybank2;

import fr.lordatix.services.mypiggybank.PiggyBankDetailsResponse;
import fr.lordatix.services.mypiggybank.PiggyStatus;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The savings pot's endpoints: its details (balance, saving rule, monthly funds) and its status.
 */
public interface PiggyBankApi {

    @GET("mypiggybank/details")
    Call<PiggyBankDetailsResponse> getPiggyBankDetails();

    @GET("mypiggybank/status")
    Call<PiggyStatus> getPiggyStatus();
}
