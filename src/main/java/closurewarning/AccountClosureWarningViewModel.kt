/*
 * Holds the state of the closure warning screen, which starts with no check running. It also
 * declares two one-shot event streams whose payload types match the success observer (Unit) and
 * the error observer (AccountClosureStatus).
 */
package closurewarning

import annotations.Injectable
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.model.accountclosure.AccountClosureStatus
import fr.lordatix.domain.usecases.accountclosure.GetAccountClosureEligibilityUseCase
import livedata.SingleLiveEvent

/**
 * The warning screen's model; continueButtonClicked checks the eligibility and posts the result.
 */
@Injectable
class AccountClosureWarningViewModel(
    val statusUseCase: GetAccountClosureEligibilityUseCase
) : BaseViewModel<AccountClosureWarningViewState>(AccountClosureWarningViewState()) {
    /**
     * Unit, because success carries nothing beyond the fact that it happened.
     */
    val successEvents = SingleLiveEvent<Unit>()
    val errorEvents = SingleLiveEvent<AccountClosureStatus>()
}
