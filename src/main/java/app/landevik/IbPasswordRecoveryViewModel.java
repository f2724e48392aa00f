/*
 * View model whose initial state is a success state that is not in progress, and whose error
 * resource is the recovery success title string.
 */
package app.landevik;

import annotations.Injectable;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;

@Injectable(provide = false)
public final class IbPasswordRecoveryViewModel extends BaseViewModel<IbPasswordRecoverySuccessViewState> {
    public IbPasswordRecoveryViewModel() {
        super(new IbPasswordRecoverySuccessViewState(false));
    }

    @Override
    public final Integer getErrorRes() {
        return Integer.valueOf(R.string.recover_ib_password_success_title);
    }
}
