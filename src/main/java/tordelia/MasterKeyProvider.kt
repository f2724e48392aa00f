package tordelia

/**
 * Gives the alias of the keystore key that protects the encrypted storage.
 */
interface MasterKeyProvider {
    val masterKeyAlias: String
}
