/*
 * Closed set of one-shot events a verification screen can emit: a request to open a URL for a
 * changed email, and three field-less navigation events for going back, going home and dismissing.
 * The URL event compares and hashes by its url value, so two events with the same url are equal.
 * The other three rely on the default identity equality and are meant to be used through their
 * single shared instances.
 */
package fr.lordatix.cleanarch.features.pairing.emailverification;

import androidx.activity.f_2;

import kotlin.jvm.internal.Intrinsics;

public interface EmailVerificationEvent {

    public final class GoToEmailChangedUrlEvent implements EmailVerificationEvent {
        public final String url;

        public GoToEmailChangedUrlEvent(String str) {
            this.url = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GoToEmailChangedUrlEvent)) {
                return false;
            }
            return Intrinsics.areEqual(this.url, ((GoToEmailChangedUrlEvent) obj).url);
        }

        @Override
        public final int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public final String toString() {
            return f_2.h(new StringBuilder("GoToEmailChangedUrlEvent(url="), this.url, ')');
        }
    }


    public final class NavigateBackEvent implements EmailVerificationEvent {
        /**
         * Carries no data, so this one instance can serve every emission.
         */
        public static final NavigateBackEvent INSTANCE = new NavigateBackEvent();

    }

    public final class NavigateHomeEvent implements EmailVerificationEvent {
        public static final NavigateHomeEvent INSTANCE = new NavigateHomeEvent();

    }

    public final class DismissEvent implements EmailVerificationEvent {
        public static final DismissEvent INSTANCE = new DismissEvent();

    }
}
