/*
 * Loads the saved top-up tokens as list rows and handles adding and deleting them, with each
 * operation running inside launchCoroutine. Tokens are fetched whenever onSessionValid runs and
 * replace the whole tokens list in the state. Adding a token posts the returned TopUpData on
 * newTokenEvent, which the fragment turns into policy navigation. A plain delete reloads the list,
 * while delete-and-add posts a new token instead.
 */
package fr.lordatix.cleanarch.features.topup.meldefen

import annotations.Injectable
import app.ui.postValue
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.usecases.topup.AddTopUpTokenUseCase
import fr.lordatix.domain.usecases.topup.DeleteTopUpTokenUseCase
import fr.lordatix.domain.usecases.topup.GetTokensForManagementUseCase
import livedata.SingleLiveEvent
import resources.StringProvider
import meldefen.TokenManagementItemModel
import meldefen.MeldeFenViewState
import meldefen.copy
import topup.data.TopUpData

@Injectable
class MeldeFenViewModel(
    private val stringProvider: StringProvider,
    private val getTokensUseCase: GetTokensForManagementUseCase,
    private val addTokenUseCase: AddTopUpTokenUseCase,
    private val deleteTokenUseCase: DeleteTopUpTokenUseCase
) : BaseViewModel<MeldeFenViewState>(MeldeFenViewState()) {

    override val errorRes: Int?
        get() = R.string.token_management_title
    val newTokenEvent = SingleLiveEvent<TopUpData>()

    override fun onSessionValid() {
        super.onSessionValid()
        getTokens()
    }

    private fun getTokens() {
        launchCoroutine {
            // Each row keeps the domain object so that deleteToken can later read its token; the
            // !! throws if the formatted label is null, which ends the coroutine before the state
            // is updated.
            val tokens = getTokensUseCase.invoke(Unit).map {
                TokenManagementItemModel(
                    it.cardName,
                    stringProvider.getFormattedString(
                        R.string.token_management_card_number_label,
                        it.cardNumberLastDigits
                    )!!,
                    it.expirationDate,
                    it,
                    it.tokenActive
                )
            }
            updateState {
                it.copy(tokens = tokens)
            }
        }
    }

    fun addNewToken() {
        launchCoroutine {
            val newToken = addTokenUseCase(Unit)
            newTokenEvent.postValue(newToken)
        }
    }

    fun deleteToken(token: TokenManagementItemModel) {
        launchCoroutine {
            // Runs after the delete returns; if the delete throws, the rest of this block is
            // skipped and the list is not reloaded.
            deleteTokenUseCase(DeleteTopUpTokenUseCase.Params(token.tokenData.token))
            getTokens()
        }
    }

    fun deleteTokenAndAddNew(token: TokenManagementItemModel) {
        launchCoroutine {
            // No reload happens here, so the removed row stays in the state until getTokens runs
            // again.
            deleteTokenUseCase(DeleteTopUpTokenUseCase.Params(token.tokenData.token))
            val newToken = addTokenUseCase(Unit)
            newTokenEvent.postValue(newToken)
        }
    }
}
