package fr.lordatix.services.preferences;

import app.network.JsonCall;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface of the user's preferences at the bank.
 */
public interface PreferencesService {
    /**
     * The default configuration of a user's first login: the profile and its context.
     */
    @POST("preferences/initialConfiguration")
    JsonCall<Void> setInitialConfiguration(@Body InitialConfigurationRequest request);
}
