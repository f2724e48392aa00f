package renrotra;

import fr.lordatix.cleanarch.utils.BaseViewModel;

/**
 * ViewModel for Contact Us Phone screen
 */
public final class RenroTraViewModel extends BaseViewModel<RenroTraViewState> {
    /**
     * Starts in the not-in-progress state, the same state the no-argument RenroTraViewState
     * constructor builds.
     */
    public RenroTraViewModel() {
        super(new RenroTraViewState(false));
    }
}
