/*
 * Builds the credentials for signing an account-closure request from a PIN and a server challenge.
 * It takes a key from secure storage and uses it to decrypt the challenge, which holds Base64
 * text. The decoded text, with the extra data entries appended, is hashed with SHA-512, and the
 * Base64 form of that digest is encrypted with the same key. The PIN is hashed separately, and
 * both results go into a SigningCredentialsRequest.
 */
package card.pin.signing;

import kotlin.coroutines.Continuation;
import fr.lordatix.core.authenticator.AccountCredentials;
import fr.lordatix.domain.utils.BaseNetworkUseCase;
import encoding.Base64Decoder;
import keypair.SecureStorage;
import app.request.SigningCredentialsRequest;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

public final class AccountClosureRequestHandler extends BaseNetworkUseCase<SigningCredentialsRequest, AccountClosureRequestHandler.AccountClosureRequest> {
    /**
     * Set from the constructor's AccountCredentials; supplies the key and does the decrypt,
     * encrypt and hash steps.
     */
    public final SecureStorage crypto;

    /**
     * Parameters for one signing run. The PIN is held as a char array, and toString never shows
     * it.
     */
    public static final class AccountClosureRequest {
        public final char[] pin;
        public final String serverChallenge;
        public final List<String> additionalDataList;

        /**
         * Rejects a null for any of the three arguments. The pin array is stored by reference, so
         * later changes the caller makes to it show through here.
         */
        public AccountClosureRequest(char[] pin, String serverChallenge, List<String> additionalDataList) {
            Intrinsics.checkNotNullParameter(pin, "pin");
            Intrinsics.checkNotNullParameter(serverChallenge, "serverChallenge");
            Intrinsics.checkNotNullParameter(additionalDataList, "additionalDataList");
            this.pin = pin;
            this.serverChallenge = serverChallenge;
            this.additionalDataList = additionalDataList;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AccountClosureRequest)) {
                return false;
            }
            AccountClosureRequest accountClosureRequest = (AccountClosureRequest) obj;
            return Intrinsics.areEqual(this.pin, accountClosureRequest.pin) && Intrinsics.areEqual(this.serverChallenge, accountClosureRequest.serverChallenge) && Intrinsics.areEqual(this.additionalDataList, accountClosureRequest.additionalDataList);
        }

        @Override
        public final int hashCode() {
            // Combines the three hashes as ((pinHash * 31) + challengeHash) * 31 + listHash,
            // hashing the PIN by its contents.
            return this.additionalDataList.hashCode() + (Arrays.hashCode(this.pin) * 31 + this.serverChallenge.hashCode()) * 31;
        }

        @Override
        public final String toString() {
            // Masks the PIN so that logging these parameters cannot reveal it.
            return new StringBuilder("Params(pin=****, serverChallenge=")
                    .append(this.serverChallenge).append(", additionalDataList=").append(this.additionalDataList).append(')').toString();
        }
    }

    public AccountClosureRequestHandler(AccountCredentials accountCredentials) {
        this.crypto = accountCredentials;
    }

    @Override
    public final Object action(AccountClosureRequest accountClosureRequest, Continuation<? super SigningCredentialsRequest> continuation) {
        try {
            SecureStorage secureStorage = this.crypto;
            // The key is fetched once and reused below, so the decrypt and the later encrypt run
            // with the same key.
            byte[] key = secureStorage.generateKey();
            String decrypt = secureStorage.decrypt(accountClosureRequest.serverChallenge, key);
            Intrinsics.checkNotNullParameter(decrypt, "<this>");
            // The decrypted challenge is Base64 text, and its decoded bytes are read as UTF-8 to
            // give the text that will be signed.
            byte[] decoded = Base64Decoder.decode(decrypt);
            Charset charset = Charsets.UTF_8;
            String signedText = new String(decoded, charset);
            int index = 0;
            // Appends each entry directly after the challenge text and puts "|" only between
            // entries. For example, challenge "C" with entries ["a", "b"] gives "Ca|b". An empty
            // list leaves the text unchanged.
            for (Object next : accountClosureRequest.additionalDataList) {
                int nextIndex = index + 1;
                // The index can go negative only if the count overflows past Integer.MAX_VALUE,
                // and in that case the loop stops with an exception.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                signedText = signedText + next;
                if (index < accountClosureRequest.additionalDataList.size() - 1) {
                    signedText = signedText + "|";
                }
                index = nextIndex;
            }
            byte[] bytes2 = signedText.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
            // SHA-512 gives a 64-byte digest of the UTF-8 bytes, and that digest is then
            // Base64-encoded before it is encrypted.
            MessageDigest instance = MessageDigest.getInstance("SHA-512");
            instance.update(bytes2);
            byte[] digest = instance.digest();
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            char[] encoded = Base64Decoder.encode(digest);
            String encrypted = secureStorage.encrypt(new String(encoded), key);
            // The argument order matters: the hashed PIN comes first and the encrypted digest
            // second.
            String hashed = secureStorage.hash(accountClosureRequest.pin);
            return new SigningCredentialsRequest(hashed, encrypted);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is and no
        // value is ever returned.
        throw (T) thrown;
    }
}
