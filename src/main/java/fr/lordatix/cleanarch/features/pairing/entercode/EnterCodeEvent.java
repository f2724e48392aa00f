/*
 * Events a code-entry screen emits. One reports a successful verification and carries an optional
 * warning and a title. The other asks to open a URL after a phone number change. Both behave as
 * value types: equals and hashCode are built from their fields, so two events holding the same
 * strings are equal and hash alike.
 */
package fr.lordatix.cleanarch.features.pairing.entercode;

import androidx.activity.f_2;

import kotlin.jvm.internal.Intrinsics;

public interface EnterCodeEvent {

    public final class CodeVerificationSuccessEvent implements EnterCodeEvent {
        public final String title;
        public final String warning;

        /**
         * Takes warning first and title second, the reverse of the field order, so callers must
         * pass the arguments in that order.
         */
        public CodeVerificationSuccessEvent(String warning, String title) {
            this.warning = warning;
            this.title = title;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CodeVerificationSuccessEvent)) {
                return false;
            }
            CodeVerificationSuccessEvent codeVerificationSuccessEvent = (CodeVerificationSuccessEvent) obj;
            // Both fields use null-aware comparison, so two events with a null warning and equal
            // titles are equal.
            return Intrinsics.areEqual(this.warning, codeVerificationSuccessEvent.warning) && Intrinsics.areEqual(this.title, codeVerificationSuccessEvent.title);
        }

        @Override
        public final int hashCode() {
            String warning = this.warning;
            // A null field counts as 0 in the hash; e.g. a null warning and the title "A" give 0 *
            // 31 + 65 = 65.
            int hashCode = (warning == null ? 0 : warning.hashCode()) * 31;
            String title = this.title;
            return hashCode + (title != null ? title.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // The printed label is "CodeVerificationSuccess", without the "Event" suffix of the
            // class name.
            StringBuilder sb = new StringBuilder("CodeVerificationSuccess(warning=");
            sb.append(this.warning);
            sb.append(", title=");
            return f_2.h(sb, this.title, ')');
        }
    }


    public final class GoToPhoneNumberChangedEvent implements EnterCodeEvent {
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
            // Prints as "GoToPhoneNumberChanged(url=...)"; the output is identical to the
            // phone-entry event of the same name even though the types differ.
            return f_2.h(new StringBuilder("GoToPhoneNumberChanged(url="), this.url, ')');
        }
    }
}
