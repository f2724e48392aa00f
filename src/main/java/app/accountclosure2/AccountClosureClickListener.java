package app.accountclosure2;

import android.view.View;

import fr.lordatix.cleanarch.features.accountclosure.finalstate.AccountClosureFinalFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the buttons of the {@link AccountClosureFinalFragment}.
 */
public final class AccountClosureClickListener implements View.OnClickListener {
    /**
     * Which button this listener handles.
     */
    public final int action;

    /**
     * Instance of {@link AccountClosureFinalFragment}.
     */
    public final AccountClosureFinalFragment fragment;

    /**
     * Constructor.
     * @param _fragment Instance of {@link AccountClosureFinalFragment}.
     * @param _action Which button this listener handles.
     */
    public AccountClosureClickListener(final AccountClosureFinalFragment _fragment,
                                       final int _action) {
        action = _action;
        fragment = _fragment;
    }

    /**
     * Action 0 opens the navigator's destination from the host activity. Every other action value
     * goes back, so an unknown value behaves like the back button.
     */
    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0: {
                int UNSET = AccountClosureFinalFragment.UNSET;
                // Throws if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                var view2 = fragment.getNavigator();
                // requireActivity throws when the fragment is not attached to an activity.
                var activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                view2.navigateTo(activity);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getNavigator().onBack();
                return;
            }
        }
    }
}
