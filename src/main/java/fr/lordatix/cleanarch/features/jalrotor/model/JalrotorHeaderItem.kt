/*
 * Lists the six section headers of the jalrotor list, each with a string label.
 */
package fr.lordatix.cleanarch.features.jalrotor.model

import androidx.annotation.StringRes
import ixveno.JalrotorItemTypeProvider
import fr.lordatix.R

/**
 * isFirst defaults to false, and only HEADER_1 sets it to true.
 */
internal enum class JalrotorHeaderItem(
    @StringRes val label: Int,
    val isFirst: Boolean = false
) : JalrotorItemTypeProvider {
    HEADER_1(
        label = R.string.jalrotor_fragment_list_header_1,
        isFirst = true
    ),
    HEADER_2(
        label = R.string.jalrotor_fragment_list_header_2
    ),
    HEADER_3(
        label = R.string.jalrotor_fragment_list_header_3
    ),
    HEADER_4(
        label = R.string.jalrotor_fragment_list_header_4
    ),
    HEADER_5(
        label = R.string.jalrotor_fragment_list_header_5
    ),
    HEADER_6(
        label = R.string.jalrotor_fragment_list_header_6
    );

    /**
     * Every constant returns HEADER_ITEM, which routes it to the header layout in
     * JalrotorFragment.
     */
    override fun getJalrotorItemType(): JalrotorItemType = JalrotorItemType.HEADER_ITEM
}
