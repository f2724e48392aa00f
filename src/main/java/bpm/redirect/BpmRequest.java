/*
 * Immutable holder that bundles a functionality entry, a ResultCallback and a session key. Each
 * argument goes through h_2.f in the constructor before it is stored.
 */
package bpm.redirect;

import fr.lordatix.core.dictionary.BpmDictionaryEntry;

import zu.h_2;

public final class BpmRequest {

    public final BpmDictionaryEntry functionality;
    public final ResultCallback callback;
    public final String sessionKey;

    public BpmRequest(BpmDictionaryEntry functionality, ResultCallback callback, String sessionKey) {
        h_2.f(functionality, "functionality");
        h_2.f(callback, "callback");
        h_2.f(sessionKey, "sessionKey");
        this.functionality = functionality;
        this.callback = callback;
        this.sessionKey = sessionKey;
    }
}
