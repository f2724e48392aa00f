/*
 * Reacts to each final account closure state delivered to this androidx Observer through the
 * fragment's navigator or a toast. Success goes back, failure shows a toast through
 * ContextToaster, cancellation asks the navigator to retry, and pending navigates from the
 * fragment's activity.
 */
package app.accountclosure2;

import androidx.lifecycle.Observer;

import app.ui.ContextToaster;
import fr.lordatix.cleanarch.features.accountclosure.finalstate.AccountClosureFinalFragment;
import fr.lordatix.cleanarch.features.accountclosure.finalstate.AccountClosureFinalState;

import kotlin.jvm.internal.Intrinsics;

/**
 * An observer for the UI state {@link AccountClosureFinalState}.
 * @param <T> the observed value type.
 */
public final class AccountClosureStateObserver<T> implements Observer<T> {
    /**
     * Instance of {@link AccountClosureFinalFragment}.
     */
    public final AccountClosureFinalFragment fragment;

    /**
     * Constructor.
     * @param _fragment instance of {@link AccountClosureFinalFragment}.
     */
    public AccountClosureStateObserver(AccountClosureFinalFragment _fragment) {
        fragment = _fragment;
    }

    @Override
    public final void onChanged(final T _it) {
        // Unchecked cast: a non-null value of another type throws ClassCastException, while null
        // passes the cast and matches no branch below.
        var it = (AccountClosureFinalState) _it;
        // Compared against singleton instances; any other value, including null, changes nothing.
        if (Intrinsics.areEqual(it, AccountClosureFinalState.SuccessState.INSTANCE)) {
            fragment.getNavigator()
                    .onBack();
        } else if (Intrinsics.areEqual(it, AccountClosureFinalState.FailureState.INSTANCE)) {
            // requireContext throws IllegalStateException if the fragment is not attached when the
            // failure arrives.
            var context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            ContextToaster.show(context);
        } else if (Intrinsics.areEqual(it, AccountClosureFinalState.CancelledState.INSTANCE)) {
            fragment.getNavigator()
                    .onRetry();
        } else if (Intrinsics.areEqual(it, AccountClosureFinalState.PendingState.INSTANCE)) {
            var navigator = fragment.getNavigator();
            var activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            navigator.navigateTo(activity);
        }
    }
}
