/*
 * Fixes twenty rows for the Jalrotor list, each pairing an icon drawable with a label string by
 * resource id. Because every entry reports LIST_ITEM through JalrotorItemTypeProvider, code
 * handling a mixed list can tell these rows apart from header rows by type alone. Which row is
 * which comes only from the entry itself.
 */
package fr.lordatix.cleanarch.features.jalrotor.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ixveno.JalrotorItemTypeProvider
import fr.lordatix.R

/**
 * Wrapper for displayable [JalrotorItemTypeProvider] of list
 */
enum class JalrotorListItem(@DrawableRes val iconDrawable: Int, @StringRes val label: Int) :
    JalrotorItemTypeProvider {
    /**
     * Each entry's number matches the suffix of its string resource. Reordering entries changes
     * their ordinal values and the order values() returns.
     */
    ITEM_1(R.drawable.ic_jalrotor_annotate, R.string.mfb_jalrotor_list_item_1),
    ITEM_2(R.drawable.ic_jalrotor_graph, R.string.mfb_jalrotor_list_item_2),
    ITEM_3(R.drawable.ic_jalrotor_warning, R.string.mfb_jalrotor_list_item_3),
    ITEM_4(R.drawable.ic_jalrotor_create, R.string.mfb_jalrotor_list_item_4),
    ITEM_5(R.drawable.ic_jalrotor_bucket, R.string.mfb_jalrotor_list_item_5),
    ITEM_6(R.drawable.ic_jalrotor_scale, R.string.mfb_jalrotor_list_item_6),
    ITEM_7(R.drawable.ic_jalrotor_arrow_up, R.string.mfb_jalrotor_list_item_7),
    ITEM_8(R.drawable.ic_jalrotor_crosshairs, R.string.mfb_jalrotor_list_item_8),
    ITEM_9(R.drawable.ic_jalrotor_diagram, R.string.mfb_jalrotor_list_item_9),
    ITEM_10(R.drawable.ic_jalrotor_cloud_redo, R.string.mfb_jalrotor_list_item_10),
    ITEM_11(R.drawable.ic_jalrotor_coins, R.string.mfb_jalrotor_list_item_11),
    ITEM_12(R.drawable.ic_jalrotor_mug, R.string.mfb_jalrotor_list_item_12),
    ITEM_13(R.drawable.ic_jalrotor_heartbeat, R.string.mfb_jalrotor_list_item_13),
    ITEM_14(R.drawable.ic_jalrotor_arrow_down, R.string.mfb_jalrotor_list_item_14),
    ITEM_15(R.drawable.ic_jalrotor_star, R.string.mfb_jalrotor_list_item_15),
    ITEM_16(R.drawable.ic_jalrotor_scales, R.string.mfb_jalrotor_list_item_16),
    ITEM_17(R.drawable.ic_jalrotor_high_five, R.string.mfb_jalrotor_list_item_17),
    ITEM_18(R.drawable.ic_jalrotor_chart, R.string.mfb_jalrotor_list_item_18),
    ITEM_19(R.drawable.ic_jalrotor_stocks, R.string.mfb_jalrotor_list_item_19),
    ITEM_20(R.drawable.ic_jalrotor_onboarding, R.string.mfb_jalrotor_list_item_20);

    /**
     * The same constant for all twenty entries, so the type never separates one row from another.
     */
    override fun getJalrotorItemType(): JalrotorItemType = JalrotorItemType.LIST_ITEM
}
