/*
 * View model whose initial state is a PrivacyPolicyViewState that is not in progress and whose
 * error resource is the vellenor_title string id.
 */
package vellenor;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;

import annotations.Injectable;

@Injectable
public final class PrivacyPolicyViewModel extends BaseViewModel<PrivacyPolicyViewState> {
    public PrivacyPolicyViewModel() {
        super(new PrivacyPolicyViewState(false));
    }

    @Override // fr.lordatix.cleanarch.utils.BaseViewModel
    public final Integer getErrorRes() {
        return Integer.valueOf(R.string.vellenor_title);
    }
}
