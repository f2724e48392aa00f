/*
 * Describes how a standing order repeats: a count, a chosen period beside the listed options, an
 * endless flag and a start and end date. Form values can be copied onto it while everything else
 * is kept.
 */
package fr.lordatix.services.standingorder

import java.io.Serializable
import java.util.Date

import com.google.gson.annotations.SerializedName as b_2

/**
 * As a data class, equality and the generated copy cover all eight constructor values, including
 * the private ones.
 */
data class StandingOrderRepeatFor(
        @b_2("repeatCounter")
        val repeatCounter: Int,
        @b_2("repeatTypePeriod")
        val repeatTypePeriod: List<RepeatTypePeriod>,
        @b_2("selectedRepeatTypePeriod")
        val selectedRepeatTypePeriod: Int,
        @b_2("untilCancellation")
        val untilCancellation: Boolean,
        @b_2("startDate")
        val startDate: Date?,
        @b_2("endDate")
        val endDate: Date?,
        @b_2("accountIsInternal")
        private val accountIsInternal: Boolean,
        @b_2("closestOperationDate")
        private val closestOperationDate: String
) : Serializable {
    /**
     * Exposed as a static method so Java callers can get an updated instance. repeatTypePeriod,
     * accountIsInternal and closestOperationDate carry over unchanged from repeatFor.
     */
    companion object {
        /** The same repeat settings with the period, count, endless flag and dates a form holds. */
        @JvmStatic
        fun copy(repeatFor: StandingOrderRepeatFor, selectedRepeatTypePeriod: Int, repeatCounter: Int, untilCancellation: Boolean,
                 startDate: Date?, endDate: Date?) =
            repeatFor.copy(repeatCounter = repeatCounter, selectedRepeatTypePeriod = selectedRepeatTypePeriod,
                untilCancellation = untilCancellation, startDate = startDate, endDate = endDate)
    }
}
