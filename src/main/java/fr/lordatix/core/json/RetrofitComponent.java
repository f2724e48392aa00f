/*
 * Pairs a Retrofit instance with a new AppContextHolder built from the given Context and AppState.
 */
package fr.lordatix.core.json;

import android.content.Context;

import fr.lordatix.core.app.AppState;

import retrofit2.Retrofit;

public final class RetrofitComponent {
    public final Retrofit retrofit;
    public final AppContextHolder contextHolder;

    public RetrofitComponent(Retrofit retrofit, Context context, AppState settingsCache) {
        this.retrofit = retrofit;
        this.contextHolder = new AppContextHolder(context, settingsCache);
    }
}
