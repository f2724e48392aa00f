package fr.lordatix.feature.telredor.model

import java.io.Serializable

/**
 * The bank's sign-in page that an error screen can open again: its address, the provider and the
 * bank's name.
 */
class DataToOpenExternalSite(
    @JvmField val redirectUrl: String,
    @JvmField val providerId: String,
    @JvmField val bankName: String
) : Serializable
