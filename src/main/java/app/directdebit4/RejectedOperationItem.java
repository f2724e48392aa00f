/*
 * Models the rows of the rejected-operation list as two immutable value types under one abstract
 * base: a header with a title, fees option, fee date and amount, and a content row per rejected
 * operation. Every display field except the fees option and the boolean is a preformatted string.
 * Both subclasses implement value equality and hashing over all their fields, and
 * RejectedOperationItemDecoration tells rows apart by view holder type rather than by these
 * classes.
 */
package app.directdebit4;

import fr.lordatix.domain.model.directdebit.ObraBexFeesOption;

import java.util.Objects;

/**
 * Has no members of its own; its only subclasses in this file are the two final nested classes, so
 * a row here is either a header or content.
 */
public abstract class RejectedOperationItem {

    public static final class RejectedOperationItemContent extends RejectedOperationItem {
        public final String creditorName;
        public final String rejectionDate;
        public final String rejectionReason;
        public final String amount;
        /**
         * The only non-string field; equals compares it with == and hashCode adds it as 1 or 0.
         */
        public final boolean feesToTake;

        public RejectedOperationItemContent(String creditorName, String rejectionDate, String rejectionReason, String amount, boolean feesToTake) {
            this.creditorName = creditorName;
            this.rejectionDate = rejectionDate;
            this.rejectionReason = rejectionReason;
            this.amount = amount;
            this.feesToTake = feesToTake;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RejectedOperationItemContent)) {
                return false;
            }
            RejectedOperationItemContent rejectedOperationItemContent = (RejectedOperationItemContent) obj;
            if (!Objects.equals(this.creditorName, rejectedOperationItemContent.creditorName)) {
                return false;
            }
            if (!Objects.equals(this.rejectionDate, rejectedOperationItemContent.rejectionDate)) {
                return false;
            }
            if (!Objects.equals(this.rejectionReason, rejectedOperationItemContent.rejectionReason)) {
                return false;
            }
            // Strings are compared with Objects.equals in declaration order, so two nulls count as
            // equal here; the boolean is checked last.
            return Objects.equals(this.amount, rejectedOperationItemContent.amount) && this.feesToTake == rejectedOperationItemContent.feesToTake;
        }

        @Override
        public final int hashCode() {
            // Each string is dereferenced, so hashing needs all four non-null even though equals
            // accepts nulls; with field hashes a, b, c, d this gives (((a*31+b)*31+c)*31+d)*31,
            // with int overflow wrapping.
            int iD = ((((((this.creditorName.hashCode() * 31) + this.rejectionDate.hashCode()) * 31) + this.rejectionReason.hashCode()) * 31) + this.amount.hashCode()) * 31;
            // Two rows differing only in feesToTake hash exactly one apart.
            return iD + (this.feesToTake ? 1 : 0);
        }

        @Override
        public final String toString() {
            return "RejectedOperationItemContent(creditorName=" + this.creditorName + ", rejectionDate=" + this.rejectionDate + ", rejectionReason=" + this.rejectionReason + ", amount=" + this.amount + ", feesToTake=" + this.feesToTake + ')';
        }
    }

    public static final class RejectedOperationItemHeader extends RejectedOperationItem {
        public final String title;
        public final ObraBexFeesOption feesOption;
        public final String rejectionFeesDate;
        public final String amount;

        public RejectedOperationItemHeader(String title, ObraBexFeesOption feesOption, String rejectionFeesDate, String amount) {
            this.title = title;
            this.feesOption = feesOption;
            this.rejectionFeesDate = rejectionFeesDate;
            this.amount = amount;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RejectedOperationItemHeader)) {
                return false;
            }
            RejectedOperationItemHeader rejectedOperationItemHeader = (RejectedOperationItemHeader) obj;
            if (!Objects.equals(this.title, rejectedOperationItemHeader.title)) {
                return false;
            }
            // feesOption is compared by reference identity, unlike the Objects.equals checks on
            // the strings.
            if (this.feesOption != rejectedOperationItemHeader.feesOption) {
                return false;
            }
            return Objects.equals(this.rejectionFeesDate, rejectedOperationItemHeader.rejectionFeesDate) && Objects.equals(this.amount, rejectedOperationItemHeader.amount);
        }

        @Override
        public final int hashCode() {
            // With field hashes 1, 2, 3, 4 this gives 1*31+2 = 33, then 33*31+3 = 1026, then
            // 1026*31+4 = 31810; every field, feesOption included, must be non-null to hash.
            return (((((this.title.hashCode() * 31) + this.feesOption.hashCode()) * 31) + this.rejectionFeesDate.hashCode()) * 31) + this.amount.hashCode();
        }

        @Override
        public final String toString() {
            return "RejectedOperationItemHeader(title=" + this.title + ", feesOption=" + this.feesOption + ", rejectionFeesDate=" + this.rejectionFeesDate + ", amount=" + this.amount + ')';
        }
    }

    public RejectedOperationItem() {
    }
}
