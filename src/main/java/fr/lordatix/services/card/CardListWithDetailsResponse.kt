/*
 * Gson-mapped response holding credit, debit and virtual card lists, each entry a CardAllData, and
 * it is Serializable.
 */
package fr.lordatix.services.card

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Only the debit list is public, while the credit and virtual lists are private and appear only
 * through data-class members such as toString and equals.
 */
data class CardListWithDetailsResponse(
    @JsonFieldName("creditCardList") private val creditCardList: List<CardAllData>,
    @JsonFieldName("debitCardList") val debitCardList: List<CardAllData>,
    @JsonFieldName("virtualCardList") private val virtualCardList: List<CardAllData>
): Serializable
