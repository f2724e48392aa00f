/*
 * Loads charity transfer options once the view model is attached and turns them into view state.
 * onAttached runs the use case inside launchCoroutine. updateState then copies the current state
 * with the returned minAmount and a list of CharityItem built from each charity's id, name,
 * description and logo URL. eventLiveData is a one-shot signal that the fragment observes.
 */
package fr.lordatix.cleanarch.features.mypiggytransfers.main

import app.charity2.CharityItem
import app.charity2.MyPiggyTransfersViewState
import app.charity2.copy
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.usecases.charity.CharityTransferOptionsUseCase
import livedata.SingleLiveEvent

class MyPiggyTransfersViewModel(
    private val charityUseCase: CharityTransferOptionsUseCase
) : BaseViewModel<MyPiggyTransfersViewState>(MyPiggyTransfersViewState()) {
    @JvmField val eventLiveData = SingleLiveEvent<Unit>()

    override val errorRes = R.string.mypiggybank_header

    override fun onAttached() {
        launchCoroutine {
            charityUseCase(Unit).apply {
                updateState { state ->
                    val items = ArrayList<CharityItem>()
                    items.addAll(charities.map {
                        CharityItem(
                            it.charityId,
                            it.name,
                            it.description,
                            it.logoUrl
                        )
                    })
                    state.copy(
                        minAmount = minAmount,
                        items = items
                    )
                }
            }
        }
    }
}
