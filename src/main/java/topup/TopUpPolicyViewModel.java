/*
 * Injectable view model for the policy screen that starts with empty limit strings, not in
 * progress, and names topup_policy_title as its error resource.
 */
package topup;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;

import annotations.Injectable;

@Injectable
public final class TopUpPolicyViewModel extends BaseViewModel<TopUpPolicyViewState> {
    public TopUpPolicyViewModel() {
        super(new TopUpPolicyViewState(0));
    }

    @Override
    public final Integer getErrorRes() {
        return R.string.topup_policy_title;
    }
}
