/*
 * Tracks consecutive request failures and decides whether the next request may be sent. Callers
 * report each response status to handleStatusCode and ask canRequest before sending. Both methods
 * synchronize on the instance, so the count and the deadline are always read and written together.
 * The constructor takes shared WallClock and TokenValidator instances, creating each one on first
 * use.
 */
package app.backoff;

import app.firebase.internal.TokenValidator;
import app.time.WallClock;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class RetryBackoff {
    public static final long DEFAULT_DELAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long MAX_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public final TokenValidator backoffHelper;
    public int failureCount;
    public long blockedUntilMillis;

    public RetryBackoff() {
        if (WallClock.instance == null) {
            // reads a static field of TokenValidator; the value is not used
            WallClock.instance = new WallClock();
        }
        WallClock clock = WallClock.instance;
        if (TokenValidator.instance == null) {
            TokenValidator.instance = new TokenValidator(clock);
        }
        backoffHelper = TokenValidator.instance;
    }

    public synchronized boolean canRequest() {
        if (failureCount == 0) {
            return true;
        }
        return System.currentTimeMillis() > blockedUntilMillis;
    }

    public synchronized void handleStatusCode(int statusCode) {
        // Success, 401 and 404 reset the count but leave blockedUntilMillis as it was; canRequest
        // ignores the deadline while failureCount is 0.
        if ((statusCode >= 200 && statusCode < 300) || statusCode == 401 || statusCode == 404) {
            // Request is either successful or does not require retry
            failureCount = 0;
        } else {
            failureCount++;

            long retryAfterMillis;
            // Only 429 and 5xx responses get the short exponential delay, counted in milliseconds.
            // With failureCount 3 the delay is 8 plus 0 to 999 of jitter. The 30-minute cap only
            // applies from failureCount 21, where 2^21 exceeds 1,800,000.
            if ((statusCode == 429) || (statusCode >= 500 && statusCode < 600)) {
                // Exponential backoff with random jitter, capped
                retryAfterMillis =
                        (long)
                                Math.min(
                                        Math.pow(2.0, failureCount) + (long) (Math.random() * 1000.0),
                                        MAX_DELAY_MILLIS);
            } else {
                // Any other error: wait a full day
                retryAfterMillis = DEFAULT_DELAY_MILLIS;
            }
            blockedUntilMillis = System.currentTimeMillis() + retryAfterMillis;
        }
    }
}
