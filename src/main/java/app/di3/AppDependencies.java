/*
 * Holds the application Context and an ApiServiceProvider, both fixed at construction as public
 * final fields.
 */
package app.di3;

import android.content.Context;

import app.navigation.contactus.ApiServiceProvider;

public final class AppDependencies {
    public final Context context;
    public final ApiServiceProvider storage;

    public AppDependencies(Context context, ApiServiceProvider storage) {
        this.context = context;
        this.storage = storage;
    }
}
