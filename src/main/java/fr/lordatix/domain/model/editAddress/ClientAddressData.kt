/*
 * Carries a client's postal address as eleven non-null strings so it can be passed as one
 * serializable value; nothing here checks or formats them.
 */
package fr.lordatix.domain.model.editAddress

import java.io.Serializable

data class ClientAddressData(
    val block: String,
    val buildingNo: String,
    val country: String,
    val countryDesc: String,
    val flatNo: String,
    val postalCode: String,
    val street: String,
    val streetType: String,
    val town: String,
    val region: String,
    val buildingName: String
) : Serializable
