/*
 * Events a phone-entry screen emits: a field-less continue singleton, and a URL event for a
 * changed phone number that equals another exactly when their urls are equal. The URL event shares
 * its name and shape with the one among the code-entry events, but it is a separate type, so its
 * instanceof check never accepts the other.
 */
package fr.lordatix.cleanarch.features.pairing.enterphone;

import androidx.activity.f_2;

import kotlin.jvm.internal.Intrinsics;

public interface EnterPhoneEvent {
    public final class ContinueEvent implements EnterPhoneEvent {
        /**
         * Single shared instance for the field-less continue event.
         */
        public static final ContinueEvent INSTANCE = new ContinueEvent();
    }
    public final class GoToPhoneNumberChangedEvent implements EnterPhoneEvent {
        public final String url;
        public GoToPhoneNumberChangedEvent(String str) {
            this.url = str;
        }
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GoToPhoneNumberChangedEvent)) {
                return false;
            }
            return Intrinsics.areEqual(this.url, ((GoToPhoneNumberChangedEvent) obj).url);
        }
        @Override
        public final int hashCode() {
            return this.url.hashCode();
        }
        @Override
        public final String toString() {
            return f_2.h(new StringBuilder("GoToPhoneNumberChanged(url="), this.url, ')');
        }
    }
}
