/*
 * Loads the client's address for display when attached. On confirmation, it requests a new
 * physical code, marks the bank as synced and shows the code-sent screen. Every state change goes
 * through updateState copies, and inProgress is cleared after loading and after a failed request.
 * An already-requested error sends its message through errorEvent, while any other failure resets
 * progress and is rethrown.
 */
package fr.lordatix.feature.selmezo.viewmodel

import app.address.SelmeZoNewCodeState
import app.address.confirmation.SelmeZoCodeSentFragment
import app.address.confirmation.ScreenManagerHolder
import app.ui.postValue
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.core.app.AppState
import fr.lordatix.core.data.exceptions.ApiException
import fr.lordatix.domain.model.editAddress.ClientAddressData
import fr.lordatix.domain.usecases.addressEdit.GetAddressUseCase
import fr.lordatix.domain.usecases.addressEdit.SendNewPhysicalCodeUseCase
import livedata.SingleLiveEvent
import app.address.copy

class SelmeZoNewCodeViewModel(
    @JvmField val screenManagerHolder: ScreenManagerHolder,
    private val getAddressUseCase: GetAddressUseCase,
    private val sendNewPhysicalCodeUseCase: SendNewPhysicalCodeUseCase,
    private val applicationState: AppState,
    ) : BaseViewModel<SelmeZoNewCodeState>(SelmeZoNewCodeState()) {

        /**
         * Set only after a successful load; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var addressObj : ClientAddressData

        /**
         * Receives the message from NewElneToAlreadyRequestedException so the view can show it.
         */
        val errorEvent = SingleLiveEvent<String>()

        override fun onAttached() {
            launchCoroutine {
                // A failed address load is ignored; progress is cleared either way
                runCatching {
                    addressObj = getAddressUseCase(Unit)
                    updateState {
                        it.copy(
                            street = "${addressObj.buildingNo} ${addressObj.streetType} ${addressObj.street}",
                            flatNumber = addressObj.flatNo,
                            buildingName = addressObj.buildingName,
                            region = addressObj.region,
                            postalCode = "${addressObj.postalCode} ${addressObj.town}"
                        )
                    }
                }
                updateState { it.copy(inProgress = false) }
            }
        }

        fun onConfirmClicked() {
            launchCoroutine {
                updateState { it.copy(inProgress = true) }

                try {
                    sendNewPhysicalCodeUseCase(Unit)

                    // Runs only when the request call returned without throwing.
                    applicationState.setBankSynced(true)

                    val fragment = SelmeZoCodeSentFragment()
                    screenManagerHolder.screenManager.showFragment(fragment)

                }
                catch (e:ApiException.NewElneToAlreadyRequestedException) {
                    errorEvent.postValue(e.errorMessage)
                    // Cleared on failure; on success the flag stays set while navigating away.
                    updateState { it.copy(inProgress = false) }
                }
                catch (e: Exception) {
                    updateState { it.copy(inProgress = false) }
                    // Propagates the failure out of the coroutine block once progress has been
                    // reset.
                    throw e
                }
            }
        }
    }
