package com.ta.android.business.safe;

import com.ta.android.business.safe.exception.SafeException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the security SDK's safe (not served; the real one is sealed by the device's security module): this
 * process's profiles, each with its configuration, challenge key and session key, and the current one.
 */
public class SafeTA {

    /** What the safe holds for one profile. */
    public static class SafeElement {
        final String configContext;
        String challengeKey;
        String sessionKey;

        SafeElement(String configContext, String challengeKey) {
            this.configContext = configContext;
            this.challengeKey = challengeKey;
        }
    }

    private final Map<String, SafeElement> profiles = new LinkedHashMap<>();

    private String currentIdentifier;

    private String publicKey;

    public synchronized void createProfile(String identifier, String configContext, String challengeKey) {
        profiles.put(identifier, new SafeElement(configContext, challengeKey));
    }

    public synchronized void removeProfile(String identifier) throws SafeException {
        if (profiles.remove(identifier) == null) {
            throw new SafeException("No profile " + identifier);
        }
    }

    public synchronized List<String> getIdentifierList() {
        return new ArrayList<>(profiles.keySet());
    }

    /** The identifiers, each with the profile's configuration after a colon. */
    public synchronized List<String> getIdentifierListWithRandomId() throws SafeException {
        List<String> identifiers = new ArrayList<>();
        for (Map.Entry<String, SafeElement> entry : profiles.entrySet()) {
            identifiers.add(entry.getKey() + ":" + entry.getValue().configContext);
        }
        return identifiers;
    }

    public synchronized String getCurrentIdentifier() {
        return currentIdentifier;
    }

    public synchronized void setCurrentIdentifier(String identifier) throws SafeException {
        element(identifier);
        currentIdentifier = identifier;
    }

    public synchronized void resetCurrentIdentifier() {
        currentIdentifier = null;
    }

    public synchronized String getSessionKey(String identifier) throws SafeException {
        return element(identifier).sessionKey;
    }

    public synchronized void setSessionKey(String identifier, String sessionKey) throws SafeException {
        element(identifier).sessionKey = sessionKey;
    }

    public synchronized String getChallengeKey(String identifier) throws SafeException {
        return element(identifier).challengeKey;
    }

    public synchronized void setChallengeKey(String identifier, String challengeKey) throws SafeException {
        element(identifier).challengeKey = challengeKey;
    }

    /** The server's certificate (Base64) that the SDK seals its session keys for; none is had here. */
    public synchronized String getPublicKey() throws SafeException {
        if (publicKey == null) {
            throw new SafeException("No server certificate");
        }
        return publicKey;
    }

    private SafeElement element(String identifier) throws SafeException {
        SafeElement element = identifier == null ? null : profiles.get(identifier);
        if (element == null) {
            throw new SafeException("No profile " + identifier);
        }
        return element;
    }
}
