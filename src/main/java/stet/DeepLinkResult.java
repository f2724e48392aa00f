/*
 * Closed set of deep-link outcomes: a NoResult singleton for links that matched nothing, and three
 * value types. Each value type carries a TPP identifier, a TPP name and a third string, either a
 * payment identifier or a callback URL. DeepLinkParser builds one of them per parse and stores it
 * as its state. Equality in each value type compares all three fields and requires the exact same
 * subclass.
 */
package stet;

import androidx.activity.f_2;
import androidx.activity.q_2;

public abstract class DeepLinkResult {

    /**
     * It has no equals override, so comparisons with INSTANCE rest on identity, and the parser's
     * "no result" checks compare against this shared instance.
     */
    public static final class NoResult extends DeepLinkResult {
        public static final NoResult INSTANCE = new NoResult();
    }

    /**
     * Built from a payment modification link: tppId comes from the tppId key, tppName from
     * app-name and externalPaymentId from paymentId.
     */
    public static final class StetCancelStandingOrder extends DeepLinkResult {
        public final String externalPaymentId;
        public final String tppId;
        public final String tppName;

        public StetCancelStandingOrder(String tppId, String tppName, String externalPaymentId) {
            this.tppId = tppId;
            this.tppName = tppName;
            this.externalPaymentId = externalPaymentId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The exact-type test keeps a StetCancelStandingOrder from ever equalling a FenveDex
            // that holds the same three strings.
            if (!(obj instanceof StetCancelStandingOrder)) {
                return false;
            }
            StetCancelStandingOrder stetCancelStandingOrder = (StetCancelStandingOrder) obj;
            return zu.h_2.a(this.tppId, stetCancelStandingOrder.tppId) && zu.h_2.a(this.tppName, stetCancelStandingOrder.tppName) && zu.h_2.a(this.externalPaymentId, stetCancelStandingOrder.externalPaymentId);
        }

        @Override
        public final int hashCode() {
            // The hash starts from tppId.hashCode() * 31, passes it to q_2.d with tppName and 31,
            // and adds externalPaymentId.hashCode(), so every field that equals compares takes
            // part.
            return this.externalPaymentId.hashCode() + q_2.d(this.tppName, this.tppId.hashCode() * 31, 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("StetCancelStandingOrder(tppId=");
            sb.append(this.tppId);
            sb.append(", tppName=");
            sb.append(this.tppName);
            sb.append(", externalPaymentId=");
            return f_2.h(sb, this.externalPaymentId, ')');
        }
    }

    /**
     * Built from a payment authorization link with the same three keys as StetCancelStandingOrder,
     * so only the type tells the two apart.
     */
    public static final class FenveDex extends DeepLinkResult {
        public final String externalPaymentId;
        public final String tppId;
        public final String tppName;

        public FenveDex(String tppId, String tppName, String externalPaymentId) {
            this.tppId = tppId;
            this.tppName = tppName;
            this.externalPaymentId = externalPaymentId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FenveDex)) {
                return false;
            }
            FenveDex fenveDex = (FenveDex) obj;
            return zu.h_2.a(this.tppId, fenveDex.tppId) && zu.h_2.a(this.tppName, fenveDex.tppName) && zu.h_2.a(this.externalPaymentId, fenveDex.externalPaymentId);
        }

        @Override
        public final int hashCode() {
            return this.externalPaymentId.hashCode() + q_2.d(this.tppName, this.tppId.hashCode() * 31, 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("FenveDex(tppId=");
            sb.append(this.tppId);
            sb.append(", tppName=");
            sb.append(this.tppName);
            sb.append(", externalPaymentId=");
            return f_2.h(sb, this.externalPaymentId, ')');
        }
    }

    /**
     * Built from a TPP enrolment link: tppId comes from appid, tppName from app-name and
     * callbackUrl from original-url.
     */
    public static final class TppAuth extends DeepLinkResult {
        public final String callbackUrl;
        public final String tppId;
        public final String tppName;

        public TppAuth(String tppId, String tppName, String callbackUrl) {
            this.tppId = tppId;
            this.tppName = tppName;
            this.callbackUrl = callbackUrl;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TppAuth)) {
                return false;
            }
            TppAuth tppAuth = (TppAuth) obj;
            return zu.h_2.a(this.tppId, tppAuth.tppId) && zu.h_2.a(this.tppName, tppAuth.tppName) && zu.h_2.a(this.callbackUrl, tppAuth.callbackUrl);
        }

        @Override
        public final int hashCode() {
            // Uses the same hash layout as the other two types, with callbackUrl in the last
            // place.
            return this.callbackUrl.hashCode() + q_2.d(this.tppName, this.tppId.hashCode() * 31, 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("TppAuth(tppId=");
            sb.append(this.tppId);
            sb.append(", tppName=");
            sb.append(this.tppName);
            sb.append(", callbackUrl=");
            return f_2.h(sb, this.callbackUrl, ')');
        }
    }
}
