/*
 * Gson reads lowercase values such as "late" into the uppercase constants, and the match is
 * case-sensitive.
 */
package fr.lordatix.services.login

import com.google.gson.annotations.SerializedName as c_2

enum class SelmeZoStatus {
    @c_2("completed")
    COMPLETED,
    @c_2("pending")
    PENDING,
    @c_2("late")
    LATE,
    @c_2("overdue")
    OVERDUE
}
