/*
 * Describes one consent by its id, provider id, status and authorization; status is the only var,
 * so it can change after parsing.
 */
package fr.lordatix.services.telredor

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

data class ConsentResponse(
    @field:b_2("id")
    val id: String,
    @field:b_2("providerId")
    val providerId: String,
    @field:b_2("status")
    var status: ConsentStatus,
    @field:b_2("authorization")
    val authorization: Authorization
) : Serializable
