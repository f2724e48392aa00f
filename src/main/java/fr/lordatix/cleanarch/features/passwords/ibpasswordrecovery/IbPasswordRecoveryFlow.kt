package fr.lordatix.cleanarch.features.passwords.ibpasswordrecovery

import androidx.navigation.ActionOnlyNavDirections
import app.landevik.IbPasswordRecoveryViewState
import fr.lordatix.R
import fr.lordatix.domain.usecases.passwords.ModifyIbPasswordFinalUseCase
import fr.lordatix.domain.usecases.passwords.ModifyIbPasswordIntermediateUseCase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The password change that IbPasswordRecoveryViewModel launches: the new password goes to the
 * server first, then the pin the view hands back signs the final call. reset picks the signal the
 * pin is asked on. A null pin ends the flow without the final call.
 */
internal fun modifyPin(viewModel: IbPasswordRecoveryViewModel, reset: Boolean): suspend CoroutineScope.() -> Unit = {
    viewModel.updateState { IbPasswordRecoveryViewState.copy(it, null, null, false, null, 0, 0, 0, 0, true, 255) }
    try {
        viewModel.modifyIbPasswordIntermediateUseCase(ModifyIbPasswordIntermediateUseCase.Params(viewModel.liveState.value!!.newPassword))
        val pin = suspendCoroutineUninterceptedOrReturn<CharArray?> { IbPasswordRecoveryViewModel.awaitPinInput(viewModel, reset, it) }
        pin?.let {
            viewModel.modifyIbPasswordFinalUseCase(ModifyIbPasswordFinalUseCase.Params(it))
            viewModel.showMessage(ActionOnlyNavDirections(R.id.action_ib_password_recovery_to_success))
        }
    } finally {
        viewModel.updateState { IbPasswordRecoveryViewState.copy(it, null, null, false, null, 0, 0, 0, 0, false, 255) }
    }
}
