/*
 * Mirrors the modify reply without the model and module ids. Each field is null when its key is
 * missing and is filled only by reflection.
 */
package fr.lordatix.services.standingorder

import com.google.gson.annotations.SerializedName as b_2

class StandingOrderPrepareResponse {
    @b_2("standingOrderRepeatFor")
    var standingOrderRepeatFor: StandingOrderRepeatFor? = null
        private set

    @b_2("accountFromListCoowner")
    var accountFromListCoowner: AccountFromListCoowner? = null
        private set

    @b_2("recipientData")
    var recipientData: RecipientData? = null
        private set

    @b_2("title")
    var title: String? = null
        private set
}
