/*
 * Gson reads and writes each replacement state as its digit string, "0" through "3".
 */
package fr.lordatix.services.card

import com.google.gson.annotations.SerializedName as c_2

enum class ReplacementState {
    @c_2("0")
    AVAILABLE,
    @c_2("1")
    IN_PROGRESS_MANUAL,
    @c_2("2")
    IN_PROGRESS_AUTOMATIC,
    @c_2("3")
    DISABLED
}
