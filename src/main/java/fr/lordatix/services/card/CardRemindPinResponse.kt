package fr.lordatix.services.card

import json.JsonFieldName

/**
 * Holds otp as a var, so it can be overwritten after parsing.
 */
data class CardRemindPinResponse(
    @JsonFieldName("otp") var otp: String
)
