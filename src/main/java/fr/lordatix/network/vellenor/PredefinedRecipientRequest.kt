package fr.lordatix.network.vellenor

/**
 * Exactly two constants; renaming either changes the string name() returns.
 */
enum class PredefinedRecipientRequest {
  RIA,
  AIRTIME
}
