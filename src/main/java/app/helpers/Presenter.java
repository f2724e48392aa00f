/*
 * Holds the Context given at construction and nothing else.
 */
package app.helpers;

import android.content.Context;

import androidx.annotation.NonNull;

public final class Presenter {
    @NonNull
    public final Context context;

    public Presenter(@NonNull Context context) {
        this.context = context;
    }
}
