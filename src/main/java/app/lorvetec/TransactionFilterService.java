/*
 * Retrofit GET endpoint that returns the user search filters from transactions/filters.
 */
package app.lorvetec;

import app.network.JsonCall;

import fr.lordatix.services.history.UserSearchFilters;

import retrofit2.http.GET;

public interface TransactionFilterService {

    @GET("transactions/filters")
    JsonCall<UserSearchFilters> getFilters();
}
