/*
 * Carries the redirection url and body returned by a top-up request, together with the command's
 * shouldGoToMainActivityOnFinish flag, as an immutable value. TopUpCommand creates it, and the
 * amount view model opens a web view with its url and body.
 */
package app.firstpayment.topup;

import androidx.activity.q_2;

import kotlin.jvm.internal.Intrinsics;

public final class TopUpDataFetchedEvent {
    public final String url;
    public final String body;
    public final boolean shouldGoToMainActivityOnFinish;

    public TopUpDataFetchedEvent(String url, String body, boolean shouldGoToMainActivityOnFinish) {
        // A null url or body throws here, so handlers can read both fields without checks.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(body, "body");
        this.url = url;
        this.body = body;
        this.shouldGoToMainActivityOnFinish = shouldGoToMainActivityOnFinish;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TopUpDataFetchedEvent)) {
            return false;
        } else {
            TopUpDataFetchedEvent topUpDataFetchedEvent = (TopUpDataFetchedEvent) other;
            // Two events are equal only when url, body and flag all match.
            if (!Intrinsics.areEqual(url, topUpDataFetchedEvent.url)) {
                return false;
            } else if (!Intrinsics.areEqual(body, topUpDataFetchedEvent.body)) {
                return false;
            } else {
                return shouldGoToMainActivityOnFinish == topUpDataFetchedEvent.shouldGoToMainActivityOnFinish;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = url.hashCode() * 31;
        result = q_2.d(body, result, 31);
        // The flag adds 1 to the final sum when true and 0 when false.
        return result + (shouldGoToMainActivityOnFinish ? 1 : 0);
    }

    @Override
    public String toString() {
        return q_2.m(new StringBuilder("TopUpDataFetchedEvent(url=").append(url).append(", body=").append(body)
                .append(", shouldGoToMainActivityOnFinish="), shouldGoToMainActivityOnFinish, ')');
    }
}
