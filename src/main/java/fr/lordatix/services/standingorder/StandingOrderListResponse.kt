/*
 * Wraps the list of standing order rows read from the listItems key. The list stays null when that
 * key is absent.
 */
package fr.lordatix.services.standingorder

import com.google.gson.annotations.SerializedName as JsonFieldName

class StandingOrderListResponse {
    @field:JsonFieldName("listItems")
    var listItems: List<StandingOrderListItem>? = null
        private set
}
