/*
 * Fills the jalrotor view state with a fixed list of six headers and twenty rows when the view
 * model is attached.
 */
package fr.lordatix.cleanarch.features.jalrotor.main

import fr.lordatix.cleanarch.features.jalrotor.model.JalrotorHeaderItem
import fr.lordatix.cleanarch.features.jalrotor.model.JalrotorListItem
import app.jalrotor.JalrotorViewState
import fr.lordatix.cleanarch.utils.BaseViewModel

internal class JalrotorViewModel : BaseViewModel<JalrotorViewState>(initialState = JalrotorViewState()) {

    override fun onAttached() {
        // The lambda builds a fresh state without reading the previous one, so any earlier list is
        // replaced wholesale.
        updateState {
            JalrotorViewState(
                listOf(
                    JalrotorHeaderItem.HEADER_1,
                    JalrotorListItem.ITEM_1,
                    JalrotorListItem.ITEM_2,
                    JalrotorListItem.ITEM_3,
                    JalrotorListItem.ITEM_4,
                    JalrotorListItem.ITEM_5,
                    JalrotorListItem.ITEM_6,
                    JalrotorListItem.ITEM_7,
                    JalrotorHeaderItem.HEADER_2,
                    JalrotorListItem.ITEM_8,
                    JalrotorListItem.ITEM_9,
                    JalrotorHeaderItem.HEADER_3,
                    JalrotorListItem.ITEM_10,
                    JalrotorListItem.ITEM_11,
                    JalrotorListItem.ITEM_12,
                    JalrotorListItem.ITEM_13,
                    JalrotorListItem.ITEM_14,
                    JalrotorListItem.ITEM_15,
                    JalrotorHeaderItem.HEADER_4,
                    JalrotorListItem.ITEM_16,
                    JalrotorListItem.ITEM_17,
                    JalrotorHeaderItem.HEADER_5,
                    JalrotorListItem.ITEM_18,
                    JalrotorListItem.ITEM_19,
                    JalrotorHeaderItem.HEADER_6,
                    JalrotorListItem.ITEM_20
                ),
                false
            )
        }
    }
}
