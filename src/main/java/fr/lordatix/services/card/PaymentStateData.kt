package fr.lordatix.services.card

// Property names are kept as-is because they are the serialized field names.
data class PaymentStateData(
    var EncryptedCardNumber: String? = null,
    var CardOperationType: CardOperationType? = null,
    var NewState: Boolean? = false,
)
