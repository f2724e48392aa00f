package accountclosure.view;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import fr.lordatix.R;
import fr.lordatix.domain.model.accountclosure.AccountClosureStatus;

/**
 * From the signed validation to the final screen, which shows the closure with the given status
 * (its "accountClosureStatus" argument).
 */
public final class AccountClosureInProgressAction implements NavDirections {
    public final AccountClosureStatus accountClosureStatus;

    public AccountClosureInProgressAction(AccountClosureStatus accountClosureStatus) {
        this.accountClosureStatus = accountClosureStatus;
    }

    @Override
    public int getActionId() {
        return R.id.action_accountClosureValidationFragment_to_accountClosureFinalFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putSerializable("accountClosureStatus", accountClosureStatus);
        return arguments;
    }
}
