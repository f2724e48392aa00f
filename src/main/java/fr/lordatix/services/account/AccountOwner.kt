/*
 * Gson-filled owner record whose four private fields define its identity: equality and hashing
 * both compare name, number, address and city-and-country, so two owners match only when all four
 * agree.
 */
package fr.lordatix.services.account

import com.google.gson.annotations.SerializedName

class AccountOwner {

    @SerializedName("Name")
    private val name: String? = null

    @SerializedName("Number")
    private val number: String? = null

    @SerializedName("Address")
    private val address: String? = null

    @SerializedName("CityAndCountry")
    private val cityAndCountry: String? = null

    /**
     * Shows only the name, or an empty string when the name is null.
     */
    override fun toString() = name ?: ""

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AccountOwner) {
            return false
        }

        if (name != other.name) {
            return false
        }
        if (number != other.number) {
            return false
        }
        if (address != other.address) {
            return false
        }
        return cityAndCountry == other.cityAndCountry
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so an owner with all four fields null hashes to 0.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (cityAndCountry?.hashCode() ?: 0)
        return result
    }
}
