/*
 * Keeps the LoansActivity given to its constructor in a public final field; the activity is passed
 * to h_2.f with the name "activity" before it is stored.
 */
package loans.di;

import fr.lordatix.feature.loans.view.LoansActivity;

import zu.h_2;

public final class LoansActivityModule {
    public final LoansActivity activity;

    public LoansActivityModule(LoansActivity activity) {
        h_2.f(activity, "activity");
        this.activity = activity;
    }
}
