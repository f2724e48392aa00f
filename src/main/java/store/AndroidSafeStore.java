/*
 * Implements SafeStore by delegating each call to one KeyStoreHelper chosen at construction,
 * either the default one or one built from a store id. isInitialized reports whether the helper's
 * alias exists, and the key date and reference come straight from the helper's fields. erase and
 * clearKeys log a failed deletion as a warning instead of throwing it.
 */
package store;

import android.content.Context;
import android.util.Log;

import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.BlockedSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.InternalErrorSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.InternalInitSafeException;

import java.util.Calendar;
import java.util.Date;

import keystore.KeyStoreHelper;

/**
 * A safe's key pair in the Android key store, kept under the alias of a KeyStoreHelper; the key
 * store writes through, so there is nothing to flush.
 */
public final class AndroidSafeStore implements SafeStore {
    private final KeyStoreHelper keys;

    /**
     * The context is not used; only the helper is built.
     */
    public AndroidSafeStore(Context context) {
        keys = new KeyStoreHelper();
    }

    public AndroidSafeStore(Context context, String storeId) {
        keys = new KeyStoreHelper(storeId);
    }

    /**
     * Static, so it needs no instance and does not go through this store's helper.
     */
    public static void clearKeys() {
        try {
            KeyStoreHelper.deleteAliasesWithPrefix();
        } catch (InternalErrorSafeException e) {
            Log.w("SAFE_API", "clearing the safe keys failed", e);
        }
    }

    @Override
    public boolean isInitialized() throws BlockedSafeException, InternalInitSafeException {
        return keys.hasAlias();
    }

    @Override
    public void generateKeypair() throws InternalInitSafeException {
        keys.generateKeyPair();
    }

    /**
     * Not part of SafeStore: builds the key pair with the given expiry through the helper.
     */
    public void generateTestKeypair(Calendar date) throws BlockedSafeException, InternalInitSafeException {
        keys.generateKeyPairWithExpiry(date);
    }

    @Override
    public void loadKeys() throws BlockedSafeException, InternalInitSafeException {
        keys.loadCertificate();
    }

    @Override
    public Date getKeyDate() {
        return keys.expiryDate;
    }

    @Override
    public String getKeyReference() {
        return keys.alias;
    }

    @Override
    public void erase() {
        try {
            keys.deleteAlias();
        } catch (InternalErrorSafeException e) {
            Log.w("SAFE_API", "erasing the safe key failed", e);
        }
    }

    @Override
    public void flush() {
    }
}
