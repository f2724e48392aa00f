/*
 * Listener serving three PersonalFragment buttons selected by clickId. 0 passes the current view
 * state's isSavingActivated flag to the navigator's setVisible, 1 calls the navigator's dismiss,
 * and any other id launches the WeStart app with the label from the fragment's consentStore.
 */
package app.personal;

import android.view.View;

import fr.lordatix.cleanarch.features.myaccounts.personal.PersonalFragment;
import fr.lordatix.cleanarch.features.myaccounts.personal.PersonalViewModel;
import fr.lordatix.cleanarch.utils.WeStartAppLauncher;

import dispatchers.Reloadable;

import zu.h_2;

public final class PersonalButtonClickListener implements View.OnClickListener {
    public final int clickId;
    public final PersonalFragment fragment;

    public PersonalButtonClickListener(PersonalFragment personalFragment, int i) {
        this.clickId = i;
        this.fragment = personalFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickId;
        PersonalFragment personalFragment = this.fragment;
        switch (i) {
            case 0: {
                int flags = PersonalFragment.DEFAULT_FLAGS;
                h_2.f(personalFragment, "this$0");
                // The flag is read from liveState at click time, so it reflects the latest state
                // rather than the one present when the listener was built.
                PersonalViewState state = personalFragment.getViewModel().liveState.getValue();
                h_2.c(state);
                personalFragment.getMyAccountsNavigator().setVisible(state.isSavingActivated);
                return;
            }
            case 1: {
                int flags = PersonalFragment.DEFAULT_FLAGS;
                h_2.f(personalFragment, "this$0");
                personalFragment.getMyAccountsNavigator().dismiss();
                return;
            }
            default: {
                int flags = PersonalFragment.DEFAULT_FLAGS;
                h_2.f(personalFragment, "this$0");
                Reloadable reloadable = personalFragment.consentStore;
                // A null consentStore skips the launch and ends in h_2.l and then throw null,
                // which raises a NullPointerException if reached.
                if (reloadable != null) {
                    WeStartAppLauncher.openWeStartApp(personalFragment, reloadable.getLabel());
                    return;
                } else {
                    h_2.l("buildConfigHelper");
                    throw null;
                }
            }
        }
    }
}
