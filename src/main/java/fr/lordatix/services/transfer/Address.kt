/*
 * Holds an optional street and city. serialVersionUID is fixed so Java-serialized instances keep
 * the same version id.
 */
package fr.lordatix.services.transfer

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

data class Address(
    @b_2("street") var street: String? = null,
    @b_2("city") var city: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
