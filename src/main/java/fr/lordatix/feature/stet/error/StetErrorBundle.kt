/*
 * Serializable navigation argument for the error screen; null payment info leaves the screen
 * without a failure URL.
 */
package fr.lordatix.feature.stet.error

import fr.lordatix.domain.model.stet.StetPaymentInfo
import java.io.Serializable

data class StetErrorBundle(
    val stetPaymentInfo: StetPaymentInfo?,
    val errorTitle: String,
    val errorText: String,
    val showTopup: Boolean,
) : Serializable
