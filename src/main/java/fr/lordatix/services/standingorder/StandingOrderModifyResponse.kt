/*
 * Carries the reply to a standing order change: repeat settings, model and module ids, source
 * account, recipient data and title, all read from JSON.
 */
package fr.lordatix.services.standingorder

import com.google.gson.annotations.SerializedName as b_2

/**
 * Setters are private, so only reflection such as Gson's fills these fields. Any key the reply
 * lacks stays null.
 */
class StandingOrderModifyResponse {
        @b_2("standingOrderRepeatFor")
        var standingOrderRepeatFor: StandingOrderRepeatFor? = null
            private set

        @b_2("modelId")
        var modelId: String? = null
            private set

        @b_2("moduleId")
        var moduleId: String? = null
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
