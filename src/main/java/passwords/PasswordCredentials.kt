package passwords

/** The new password on its way, with the server's challenge that its signature answers. */
data class PasswordCredentials(val password: String, val serverChallenge: String)
