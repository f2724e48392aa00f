package fr.lordatix.cleanarch.features.pairing.entercode;

import androidx.activity.f_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Events emitted by the code entry screen.
 */
public interface EnterCodeEvent {

    public final class CodeVerificationSuccessEvent implements EnterCodeEvent {
        public final String title;
        public final String warning;

        /**
         * The first constructor argument is the warning and the second is the title, which is the
         * reverse of the field order.
         */
        public CodeVerificationSuccessEvent(String str, String str2) {
            this.warning = str;
            this.title = str2;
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
            return Intrinsics.areEqual(this.warning, codeVerificationSuccessEvent.warning) && Intrinsics.areEqual(this.title, codeVerificationSuccessEvent.title);
        }

        @Override
        public final int hashCode() {
            String str = this.warning;
            // A null field hashes as 0. For example, a null warning with title "a" gives 0 * 31 +
            // 97 = 97.
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.title;
            return hashCode + (str2 != null ? str2.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // The label omits the "Event" suffix of the class name.
            StringBuilder sb = new StringBuilder("CodeVerificationSuccess(warning=");
            sb.append(this.warning);
            sb.append(", title=");
            return f_2.h(sb, this.title, ')');
        }
    }


    /**
     * Two of these are equal when their urls are equal.
     */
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
            return f_2.h(new StringBuilder("GoToPhoneNumberChanged(url="), this.url, ')');
        }
    }
}
