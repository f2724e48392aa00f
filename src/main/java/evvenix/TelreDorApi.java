/*
 * Declares Retrofit endpoints under externalBanks for synchronization, linked banks and their
 * accounts, consents and configuration. None of them takes a SessionId header.
 */
package evvenix;

import app.network.JsonCall;

import fr.lordatix.services.telredor.ConsentListResponse;
import fr.lordatix.services.telredor.ConsentsForExternalBanks;
import fr.lordatix.services.telredor.CreateConsentResponse;
import fr.lordatix.services.telredor.ExternalAccountNewName;
import fr.lordatix.services.telredor.ExternalAccountVisiblity;
import fr.lordatix.services.telredor.ExternalBankModel;
import fr.lordatix.services.telredor.ExternalBankSynchronizationStatus;
import fr.lordatix.services.telredor.IsExternalBankSynchronizationRunningResponse;
import fr.lordatix.services.telredor.ProviderIdResponse;
import fr.lordatix.services.telredor.RunExternalBankSynchronizationResponse;
import fr.lordatix.services.telredor.SynchronizedExternalBank;
import fr.lordatix.services.telredor.UpdateConsentRequest;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TelreDorApi {
    @GET("externalBanks/isRunning")
    JsonCall<IsExternalBankSynchronizationRunningResponse> isSynchronizationRunning();

    /**
     * The filter=1 query is fixed in the path, so callers cannot change it.
     */
    @GET("externalBanks?filter=1")
    JsonCall<List<SynchronizedExternalBank>> getSynchronizedBanks();

    /**
     * POST starts synchronization for one provider, while the GET below on the same path reads its
     * status.
     */
    @POST("externalBanks/{providerId}/synchronizeProvider")
    JsonCall<RunExternalBankSynchronizationResponse> runSynchronization(@Path("providerId") String providerId);

    @GET("externalBanks/{providerId}/synchronizeProvider")
    JsonCall<ExternalBankSynchronizationStatus> getSynchronizationStatus(@Path("providerId") String providerId);

    /**
     * Banks and their accounts are addressed by realmId, whereas synchronization and consent
     * listing use providerId.
     */
    @DELETE("externalBanks/{realmId}")
    JsonCall<Void> deleteExternalBank(@Path("realmId") String realmId);

    /**
     * These two PUTs differ only in their last path segment and body type. Both return a call
     * typed Void, so no response payload is modelled.
     */
    @PUT("externalBanks/{realmId}/accounts/{bankAccountId}/name")
    JsonCall<Void> updateAccountName(@Path("realmId") String realmId, @Path("bankAccountId") String bankAccountId, @Body ExternalAccountNewName request);

    @PUT("externalBanks/{realmId}/accounts/{bankAccountId}/visibility")
    JsonCall<Void> updateAccountVisibility(@Path("realmId") String realmId, @Path("bankAccountId") String bankAccountId, @Body ExternalAccountVisiblity request);

    /**
     * Takes the same bankName and branchName queries as createConsent, which uses POST instead of
     * GET.
     */
    @GET("externalBanks/providerId")
    JsonCall<ProviderIdResponse> getProviderId(@Query("bankName") String bankName, @Query("branchName") String branchName);

    @POST("externalBanks/consents")
    JsonCall<CreateConsentResponse> createConsent(@Query("bankName") String bankName, @Query("branchName") String branchName);

    /**
     * Updating a consent returns the same response type as creating one.
     */
    @PUT("externalBanks/consents")
    JsonCall<CreateConsentResponse> updateConsent(@Body UpdateConsentRequest request);

    @GET("externalBanks/consents")
    JsonCall<ConsentListResponse> getConsents(@Query("providerId") String providerId);

    @DELETE("externalBanks/consents/{consentId}")
    JsonCall<Void> deleteConsent(@Path("consentId") String consentId);

    /**
     * PUT sends and GET reads the aggregation consents at one path, both using
     * ConsentsForExternalBanks.
     */
    @PUT("externalBanks/dataAggregationConsents")
    JsonCall<Void> updateDataAggregationConsents(@Body ConsentsForExternalBanks consentList);

    @GET("externalBanks/dataAggregationConsents")
    JsonCall<ConsentsForExternalBanks> getDataAggregationConsents();

    @GET("externalBanks/configuration")
    JsonCall<List<ExternalBankModel>> getExternalBankConfiguration();
}
