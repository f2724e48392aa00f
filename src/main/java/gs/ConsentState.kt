package gs

/** The consent change that the intermediate step opened, with the server's challenge to sign. */
data class ConsentState(val serverChallenge: String, val consentKey: String, val consentStatus: String)
