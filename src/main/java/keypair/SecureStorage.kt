package keypair

/**
 * The device's key store as the signing and pairing steps use it: the device key pair, the
 * encryption with its private key, the PIN hash and the stored credentials.
 */
interface SecureStorage {
    fun load(): EncodedKeyPair

    fun clear(pin: CharArray)

    fun generateKey(): ByteArray

    fun encrypt(plainText: String, encodedPrivateKey: ByteArray): String

    fun hash(pin: CharArray): String

    fun decrypt(encrypted: String, encodedPrivateKey: ByteArray): String

    fun store(
        originalScaRequired: Boolean,
        userToken: String,
        userSecret: String,
        backgroundToken: String,
        backgroundSecret: String,
        pin: CharArray,
        encodedPrivateKey: ByteArray
    )
}
