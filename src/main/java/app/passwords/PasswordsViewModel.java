/*
 * View model for the passwords screen. It starts from a state with no work in progress, keeps a
 * SessionNavigator, and returns the passwords string resource from getErrorRes.
 */
package app.passwords;

import annotations.Injectable;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;

import app.session3.SessionNavigator;


@Injectable
public final class PasswordsViewModel extends BaseViewModel<PasswordsViewState> {
    public final SessionNavigator repository;

    public PasswordsViewModel(SessionNavigator repository) {
        super(new PasswordsViewState(false));
        this.repository = repository;
    }

    @Override
    public final Integer getErrorRes() {
        return R.string.passwords;
    }
}
