/*
 * Declares Retrofit endpoints for external bank synchronization; only isSynchronizationRunning
 * omits the SessionId header.
 */
package evvenix;

import app.network.JsonCall;

import fr.lordatix.services.telredor.ExternalBankSynchronizationStatus;
import fr.lordatix.services.telredor.IsExternalBankSynchronizationRunningResponse;
import fr.lordatix.services.telredor.RunExternalBankSynchronizationResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ExternalBankSynchronizationApi {

    /**
     * Same endpoint as isSynchronizationRunning in TelreDorApi, but without a session
     * header.
     */
    @GET("externalBanks/isRunning")
    JsonCall<IsExternalBankSynchronizationRunningResponse> isSynchronizationRunning();

    /**
     * GET on this path lists statuses and the POST below on the same path starts synchronization,
     * both sending the caller's session id as a header.
     */
    @GET("externalBanks/synchronization")
    JsonCall<List<ExternalBankSynchronizationStatus>> getSynchronizationStatuses(@Header("SessionId") String sessionId);

    @POST("externalBanks/synchronization")
    JsonCall<RunExternalBankSynchronizationResponse> startSynchronization(@Header("SessionId") String sessionId);
}
