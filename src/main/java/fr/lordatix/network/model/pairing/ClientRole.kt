/*
 * Gson maps the JSON strings "LR" and "Minor" onto these two roles.
 */
package fr.lordatix.network.model.pairing

import com.google.gson.annotations.SerializedName as c_2

enum class ClientRole {
    @c_2("LR")
    LR,

    @c_2("Minor")
    MINOR
}
