package app.lorravex;

import fr.lordatix.services.lorravex.FutureOperationMode;
import fr.lordatix.services.lorravex.LorraVexSummaryList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit interface of the future operations: the summary groups them by date.
 */
public interface LorraVexService {
    @GET("lorravex/summary")
    Call<LorraVexSummaryList> getLorraVexSummary(@Query("mode") FutureOperationMode mode);
}
