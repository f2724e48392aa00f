/*
 * Wraps a calendar that Gson reads under the key calendar. It starts as a fresh CalendarResponse,
 * so a missing key leaves that default in place.
 */
package fr.lordatix.services.transfer

import fr.lordatix.network.model.response.CalendarResponse

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

public class TransferOptionsResponse : Serializable {
    @b_2("calendar")
    public val calendar: CalendarResponse = CalendarResponse()

    /**
     * Compatibility.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
