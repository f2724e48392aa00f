/*
 * Holds the activity for the offers dependency graph; the constructor rejects a null activity
 * before storing it.
 */
package app.offers.di;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OffersActivityModule {
    public final AppCompatActivity activity;

    public OffersActivityModule(AppCompatActivity appCompatActivity) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "activity");
        this.activity = appCompatActivity;
    }
}
