/*
 * Serializable content of the confirmation screen; velocityAmount is the only optional field.
 */
package fr.lordatix.feature.loans.selvero

import java.io.Serializable

data class SelveRoModel(
    val confirmationType: ConfirmationScreenType,
    val title: String,
    val textOne: String,
    val textTwo: String,
    val velocityAmount: String?
): Serializable
