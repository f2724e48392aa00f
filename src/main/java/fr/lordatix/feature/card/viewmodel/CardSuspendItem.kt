/*
 * Holds one suspend reason's label and code; either may be null.
 */
package fr.lordatix.feature.card.viewmodel

import java.io.Serializable

data class CardSuspendItem(val suspendReasonLabel: String? = null, val suspendReasonCode: String? = null) : Serializable
