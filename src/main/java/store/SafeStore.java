/*
 * Contract for a safe's key pair: existence check, generate, load, date and reference getters,
 * erase and flush; only the getters, erase and flush declare no checked exceptions.
 */
package store;

import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.BlockedSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.InternalInitSafeException;

import java.util.Date;

/**
 * Where a safe keeps its key pair.
 */
public interface SafeStore {
    boolean isInitialized() throws BlockedSafeException, InternalInitSafeException;

    void generateKeypair() throws BlockedSafeException, InternalInitSafeException;

    void loadKeys() throws BlockedSafeException, InternalInitSafeException;

    Date getKeyDate();

    String getKeyReference();

    void erase();

    void flush();
}
