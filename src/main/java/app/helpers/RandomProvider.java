package app.helpers;

import java.security.SecureRandom;

/**
 * Provides a cryptographically secure random source.
 */
public final class RandomProvider {
    /**
     * Each instance owns one SecureRandom. SecureRandom may be shared across threads.
     */
    public final SecureRandom random = new SecureRandom();
}
