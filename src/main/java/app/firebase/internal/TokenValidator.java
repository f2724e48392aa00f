/*
 * Judges a persisted installation record against the current time from System.currentTimeMillis,
 * allowing a one-hour buffer held in expirationBufferSeconds.
 */
package app.firebase.internal;

import android.text.TextUtils;

import com.google.firebase.installations.local.a_2;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenValidator {
    public static final long expirationBufferSeconds = TimeUnit.HOURS.toSeconds(1);
    public static final Pattern fidPattern = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static TokenValidator instance;
    public final ag.a_2 clock;

    public TokenValidator(ag.a_2 clock) {
        this.clock = clock;
    }

    // True when no token is stored or it expires within the buffer window.
    public final boolean isAuthTokenValid(a_2 persisted) {
        if (TextUtils.isEmpty(persisted.d)) {
            return true;
        }
        // Example: f + g = 10000 at now 7000 s gives 10000 < 10600, so true. At now 6000 the bound
        // is 9600, so false.
        long expiresAt = persisted.f + persisted.g;
        return expiresAt < TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + expirationBufferSeconds;
    }
}
