/*
 * Drives the card replacement information screen. After register subscribes it to the event bus,
 * incoming results do one of three things: update the view state, start RSA confirmation, or post
 * navigation to the success screen. The auth host callbacks read the card number and RSA data, so
 * setCardNumber and the ReplacementAuthResult handler must fill them first. The success action
 * commits with whichever container getAuthContainer built last.
 */
package fr.lordatix.feature.card.replacement

import androidx.lifecycle.MutableLiveData
import annotations.Injectable
import app.biometrics.AuthHost
import app.biometrics.AuthPresenter
import app.card.CardReplacementResult
import app.card.CardAuthCommand
import app.card.CardViewModel
import app.card.MivoTecResult
import app.card.ReplacementAuthResult
import cards.limits.CardLimitNavigator
import pj.CardReplacementInformationViewState
import api.dto.MivoTecResponse
import fr.lordatix.R
import fr.lordatix.core.auth.AuthContainer
import fr.lordatix.core.auth.AuthSession
import fr.lordatix.core.auth.AuthType
import fr.lordatix.core.auth.RSAAuthData
import fr.lordatix.core.event.NmbEventBus
import lifecycle.Registrable
import livedata.SingleLiveEvent
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import pj.copy
import app.state2.Store
import app.ui.postValue

@Injectable
internal class CardReplacementInformationViewModel(private val authorizer : AuthSession,
                                                   private val eventBus: NmbEventBus,
                                                   val manager : CardViewModel,
                                                   val navigator : CardLimitNavigator) : Registrable, Store<CardReplacementInformationViewState>, AuthHost {

    /**
     * Set only through setRsaData, and getAuthContainer reads it, so it must be assigned before a
     * container is requested or the lateinit access throws.
     */
    private lateinit var rsaData : RSAAuthData
    internal lateinit var rsaContainer : AuthContainer
    /**
     * Assigned through setCardNumber and read by setAuthSession, which throws if it is still
     * unset.
     */
    lateinit var cardNumber : String
        private set
    lateinit var maskedCardNumber : String
    private lateinit var addressInfo : String

    val navigationEvent = SingleLiveEvent<NavDirections>()

    /**
     * Starts from a default view state, which the MivoTecResult handler later changes through
     * update.
     */
    private val liveState : MutableLiveData<CardReplacementInformationViewState> = MutableLiveData(CardReplacementInformationViewState())

    override fun getState() = liveState

    fun onEventMainThread (event : CardReplacementResult){
        navigationEvent.postValue(ActionOnlyNavDirections(R.id.cards_replacement_information_to_success_action))
    }

    /**
     * Stores the RSA data before confirm so that getAuthContainer can attach it to the container
     * it builds.
     */
    fun onEventMainThread(event: ReplacementAuthResult){
        setRsaData(event.authContainer.getRsaData())
        AuthPresenter(this).confirm()
    }

    fun onEventMainThread(event: MivoTecResult){
        val kycData : MivoTecResponse = event.mivoTec
        // Puts the street on one line and the zip code and city on a second: S, Z and C give "S\nZ
        // C".
        val completeAddressInfo : String = "${kycData.streetNameAndNumber}\n${kycData.zipCode} ${kycData.city}"

        // Sets the address and clears the loading flag in one state change.
        update { it.copy(userAddressInfo = completeAddressInfo, isLoading = false) }
    }

    override fun getAuthSession(): AuthSession {
        return authorizer
    }

    override fun getSuccessAction(): Runnable {
       // Commits the replacement with the signed container when the Runnable runs.
       return Runnable { manager.commandBus.execute(CardAuthCommand(manager, rsaContainer, 0)) }
    }

    override fun setAuthSession(authSession: AuthSession?) {
        // A null session is skipped by the safe call, so no code is added.
        authSession?.addCode(cardNumber)
    }

    override fun getAuthContainer(): AuthContainer {
        // Each call builds a new RSA container and replaces rsaContainer, so the success action
        // commits the latest one.
        val container = AuthContainer(AuthType.RSA)
        setRsaContainer(container)
        rsaContainer.setRsaData(rsaData)
        return rsaContainer
    }

    override fun getErrorRes(): Int? {
        return R.string.card_replacement_information_screen_title
    }

    /**
     * Without this call no onEventMainThread handler receives events, and unregister stops
     * delivery again.
     */
    override fun register() {
        eventBus.register(this)
    }

    override fun unregister() {
        eventBus.unregister(this)
    }

    fun setCardNumber(cardNumber : String){
        this.cardNumber = cardNumber
    }

    fun setRsaData(rsaData : RSAAuthData){
        this.rsaData = rsaData
    }

    fun setRsaContainer(auth: AuthContainer) {
        this.rsaContainer = auth
    }

    fun setAddressInfo(addressInfo: String) {
        this.addressInfo = addressInfo
    }

}
