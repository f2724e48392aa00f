/*
 * Gson maps "0" to NOT_ACTIVE and "1" to ACTIVE.
 */
package fr.lordatix.services.desktop

import com.google.gson.annotations.SerializedName as c_2

enum class SavingBarScenario {
    @c_2("0")
    NOT_ACTIVE,
    @c_2("1")
    ACTIVE
}
