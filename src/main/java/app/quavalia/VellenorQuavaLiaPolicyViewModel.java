/*
 * View model for the policy screen. It starts from a state that is not in progress and reports
 * vellenor_airtime_title as its error message resource.
 */
package app.quavalia;

import annotations.Injectable;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;

@Injectable
public final class VellenorQuavaLiaPolicyViewModel
        extends BaseViewModel<VellenorQuavaLiaPolicyViewState> {

    @Override public Integer getErrorRes() {
        return R.string.vellenor_airtime_title;
    }

    public VellenorQuavaLiaPolicyViewModel() {
        super(new VellenorQuavaLiaPolicyViewState(false));
    }
}
