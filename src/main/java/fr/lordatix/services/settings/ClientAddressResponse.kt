/*
 * Immutable address of eleven String fields with no defaults, so every field must be passed when
 * constructing it.
 */
package fr.lordatix.services.settings

data class ClientAddressResponse(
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
)
