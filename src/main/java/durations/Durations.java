package durations;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * Turns an amount of a TimeUnit into the Duration that the HTTP client's timeouts take.
 */
public final class Durations {
    private Durations() {
    }

    public static Duration of(long amount, TimeUnit unit) {
        return Duration.ofNanos(unit.toNanos(amount));
    }
}
