/*
 * Loads the user's vouchers once the view model is attached. The state starts with loading set to
 * true. The use case runs in a coroutine, its result is posted as a one-shot event, and then the
 * loading flag is cleared.
 */
package fr.lordatix.cleanarch.features.offers.vouchers.uservouchers

import annotations.Injectable
import app.ui.postValue
import app.ui.postUnit
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.model.vouchers.UserVouchers
import fr.lordatix.domain.usecases.vouchers.GetUserVouchersUseCase
import livedata.SingleLiveEvent
import app.vouchers2.UserVouchersViewState

@Injectable
class UserVouchersViewModel constructor(val getUserVouchersUseCase: GetUserVouchersUseCase) : BaseViewModel<UserVouchersViewState>(UserVouchersViewState(true)) {
    override val errorRes: Int?
        get() = R.string.user_vouchers_title

    /**
     * A single-shot event, so each voucher list is delivered once and is not replayed to later
     * observers.
     */
    val userVouchers = SingleLiveEvent<UserVouchers>()

    override fun onAttached() {
        launchCoroutine {
            val vouchers = getUserVouchersUseCase.invoke(Unit)
            userVouchers.postValue(vouchers)
            // Loading is cleared only after the list is posted; if the use case throws, this line
            // is never reached.
            updateState { UserVouchersViewState(false) }
        }
    }
}
