/*
 * Holds a private and a public key as byte arrays and compares and hashes them by content rather
 * than by array identity. Its text form shows only the private key's length, while the public key
 * bytes are printed in full.
 */
package keypair

class EncodedKeyPair(
    val privateKey: ByteArray,
    val publicKey: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as EncodedKeyPair

        if (!privateKey.contentEquals(other.privateKey)) return false
        if (!publicKey.contentEquals(other.publicKey)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = privateKey.contentHashCode()
        result = 31 * result + publicKey.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "EncodedKeyPair(private=<redacted ${privateKey.size} bytes>, public=${publicKey.contentToString()})"
    }
}
