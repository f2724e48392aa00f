/*
 * Response holding a blockade sum as text and a list of HistoryBlockade entries, kept in private
 * fields that reflection fills.
 */
package fr.lordatix.services.card

import com.google.gson.annotations.SerializedName as b_2

class CardHistoryUpcomingResponse {
    @b_2("blockadeSum")
    private var blockadeSum: String? = null
    @b_2("blockades")
    private var blockades: List<HistoryBlockade>? = null
}
