/*
 * Holds a maintenance notice's title and message, which Gson reads from the JSON keys "title" and
 * "message".
 */
package fr.lordatix.services.desktop

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

data class MaintenanceModeModel(
    @field:b_2("title")
    var title: String? = null,
    @field:b_2("message")
    var message: String? = null
) : Serializable
