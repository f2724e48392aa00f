/*
 * Gson reads each field from its capitalized key or from the camelCase alternate, and writes the
 * capitalized form; every field defaults to null, so an absent key leaves it null.
 */
package fr.lordatix.services.history

import java.io.Serializable
import java.util.Date
import com.google.gson.annotations.SerializedName as b_2

/**
 * Répresente la modèle de données des informations de l'historique de transaction.
 */
data class HistoryInfoList(

    @field:b_2(alternate = ["clientRegistrationDate"], value = "ClientRegistrationDate")
    var clientRegistrationDate: Date? = null,

    @field:b_2(alternate = ["userCustomMonth"], value = "UserCustomMonth")
    var userCustomMonth: UserCustomMonth? = null,

    @field:b_2(alternate = ["userSearchFilters"], value = "UserSearchFilters")
    var userSearchFilters: UserSearchFilters? = null,

    @field:b_2(alternate = ["searchResult"], value = "SearchResult")
    var searchResult: SearchResult? = null,
) : Serializable {
    companion object {
        /**
         * Fixed so that Java serialization accepts streams written before compatible class
         * changes.
         */
        private const val serialVersionUID: Long = 1
    }
}
