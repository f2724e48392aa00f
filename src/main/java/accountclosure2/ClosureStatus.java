/*
 * Models the outcome screens of an account closure request as five final subclasses of one
 * abstract status. Each subclass sets, in its constructor, an icon, a title, a message, two
 * layout-visibility flags and up to two button titles taken from resources. A caller holds any
 * status through the abstract type and reads the seven getters to fill a screen, so it must allow
 * the button getters to return null for statuses that set no button. Every subclass implements
 * equals, hashCode and toString by hand over all seven fields, so two instances of the same
 * subclass always compare equal and share a hash code.
 */
package accountclosure2;

import androidx.activity.result.d_2;

import fr.lordatix.R;

import zu.h_2;

/**
 * Across the five subclasses, isInProgressLayoutVisible is true only in InProgressStatus and
 * isMsaverLayoutVisible is true only in MoneyInAccountStatus. So at most one of the two layouts is
 * flagged for any status, and three statuses flag neither.
 */
public abstract class ClosureStatus {

    /**
     * Status with the in-progress layout flag on and a single top button. Its bottom button title
     * is null.
     */
    public static final class InProgressStatus extends ClosureStatus {
        /**
         * The fields are public final, so callers can read them directly as well as through the
         * abstract getters, which box the int button fields.
         */
        public final int iconResId;
        public final int titleResId;
        public final int messageResId;
        public final boolean isMsaverLayoutVisible;
        public final boolean isInProgressLayoutVisible;
        /**
         * Stored as a primitive int, so this status never yields a null top button.
         */
        public final int topButtonTitleResId;
        public final Integer bottomButtonTitleResId;

        public InProgressStatus() {
            // Routes through the int constructor, so both constructors produce identical field
            // values.
            this(0);
        }

        // The argument is ignored; all values are fixed.
        public InProgressStatus(int flags) {
            this.iconResId = R.drawable.account_closure_en_cours_ic;
            this.titleResId = R.string.account_closure_request_is_processed_text;
            this.messageResId = R.string.account_closure_receive_email_text;
            this.isMsaverLayoutVisible = false;
            this.isInProgressLayoutVisible = true;
            this.topButtonTitleResId = R.string.account_closure_back_to_homepage_text;
            // Left null, so getBottomButtonTitleResId returns null for this status and callers
            // must handle it.
            this.bottomButtonTitleResId = null;
        }

        @Override // accountclosure2.ClosureStatus
        public final Integer getBottomButtonTitleResId() {
            return this.bottomButtonTitleResId;
        }

        @Override // accountclosure2.ClosureStatus
        public final int getIconResId() {
            return this.iconResId;
        }

        @Override // accountclosure2.ClosureStatus
        public final int getMessageResId() {
            return this.messageResId;
        }

        @Override // accountclosure2.ClosureStatus
        public final int getTitleResId() {
            return this.titleResId;
        }

        @Override // accountclosure2.ClosureStatus
        public final Integer getTopButtonTitleResId() {
            // Autoboxes the int field, so the result is never null here.
            return this.topButtonTitleResId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false without a separate
            // check. Because the class is final, instanceof also means the exact class.
            if (!(o instanceof InProgressStatus)) {
                return false;
            }
            InProgressStatus other = (InProgressStatus) o;
            // Primitive fields are compared with ==. The Integer bottom title, which may be null,
            // goes through h_2.a instead, because == on boxed Integer values compares references
            // rather than values.
            return this.iconResId == other.iconResId
                    && this.titleResId == other.titleResId
                    && this.messageResId == other.messageResId
                    && this.isMsaverLayoutVisible == other.isMsaverLayoutVisible
                    && this.isInProgressLayoutVisible == other.isInProgressLayoutVisible
                    && this.topButtonTitleResId == other.topButtonTitleResId
                    && h_2.a(this.bottomButtonTitleResId, other.bottomButtonTitleResId);
        }

        @Override // accountclosure2.ClosureStatus
        public final boolean isInProgressLayoutVisible() {
            return this.isInProgressLayoutVisible;
        }

        @Override // accountclosure2.ClosureStatus
        public final boolean isMsaverLayoutVisible() {
            return this.isMsaverLayoutVisible;
        }

        @Override
        public final int hashCode() {
            // Starts from the icon hash times 31 and folds in each remaining field in declaration
            // order. equals and hashCode cover the same seven fields, so a new field must be added
            // to both.
            int result = Integer.hashCode(this.iconResId) * 31;
            result = d_2.a(this.titleResId, result, 31);
            result = d_2.a(this.messageResId, result, 31);
            // A boolean adds 1 when true and 0 when false before the running value is multiplied
            // by 31. For example, a running value of 10 with this flag false becomes 310.
            result = (result + (this.isMsaverLayoutVisible ? 1 : 0)) * 31;
            result = (result + (this.isInProgressLayoutVisible ? 1 : 0)) * 31;
            result = d_2.a(this.topButtonTitleResId, result, 31);
            Integer bottom = this.bottomButtonTitleResId;
            // The last field is added without a further multiply. A null bottom title contributes
            // 0, which is always the case for this status.
            return result + (bottom == null ? 0 : bottom.hashCode());
        }

        @Override
        public final String toString() {
            // String concatenation prints a null Integer as the text null, so the bottom title
            // appears as null in this output.
            return "InProgress(iconResId=" + this.iconResId + ", titleResId=" + this.titleResId
                    + ", messageResId=" + this.messageResId
                    + ", isMsaverLayoutVisible=" + this.isMsaverLayoutVisible
                    + ", isInProgressLayoutVisible=" + this.isInProgressLayoutVisible
                    + ", topButtonTitleResId=" + this.topButtonTitleResId
                    + ", bottomButtonTitleResId=" + this.bottomButtonTitleResId + ")";
        }
    }

    /**
     * Status whose only layout flag is the msaver one and which sets neither button, so both
     * button getters return null for it.
     */
    public static final class MoneyInAccountStatus extends ClosureStatus {
        public final int iconResId;
        public final int titleResId;
        public final int messageResId;
        public final boolean isMsaverLayoutVisible;
        public final boolean isInProgressLayoutVisible;
        /**
         * Unlike in the other four subclasses, the top title is an Integer field, which lets it
         * hold null.
         */
        public final Integer topButtonTitleResId;
        public final Integer bottomButtonTitleResId;

        public MoneyInAccountStatus() {
            this(0);
        }

        // The argument is ignored; all values are fixed.
        public MoneyInAccountStatus(int flags) {
            this.iconResId = R.drawable.account_closure_gauge_ic;
            this.titleResId = R.string.account_closure_still_money_in_account_text;
            this.messageResId = R.string.account_closure_balance_must_be_zero_text;
            this.isMsaverLayoutVisible = true;
            this.isInProgressLayoutVisible = false;
            // Both button titles are null, so a caller that shows buttons must skip both for this
            // status.
            this.topButtonTitleResId = null;
            this.bottomButtonTitleResId = null;
        }

        @Override // accountclosure2.ClosureStatus
        public final Integer getBottomButtonTitleResId() {
            return this.bottomButtonTitleResId;
        }

        @Override // accountclosure2.ClosureStatus
        public final int getIconResId() {
            return this.iconResId;
        }

        @Override // accountclosure2.ClosureStatus
        public final int getMessageResId() {
            return this.messageResId;
        }

        @Override // accountclosure2.ClosureStatus
        public final int getTitleResId() {
            return this.titleResId;
        }

        @Override // accountclosure2.ClosureStatus
        public final Integer getTopButtonTitleResId() {
            // Returns null for this status, since the constructor leaves the field null.
            return this.topButtonTitleResId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MoneyInAccountStatus)) {
                return false;
            }
            MoneyInAccountStatus other = (MoneyInAccountStatus) o;
            // Both button titles are Integer here, so both pass through h_2.a, while the five
            // primitive fields use ==.
            return this.iconResId == other.iconResId
                    && this.titleResId == other.titleResId
                    && this.messageResId == other.messageResId
                    && this.isMsaverLayoutVisible == other.isMsaverLayoutVisible
                    && this.isInProgressLayoutVisible == other.isInProgressLayoutVisible
                    && h_2.a(this.topButtonTitleResId, other.topButtonTitleResId)
                    && h_2.a(this.bottomButtonTitleResId, other.bottomButtonTitleResId);
        }

        @Override // accountclosure2.ClosureStatus
        public final boolean isInProgressLayoutVisible() {
            return this.isInProgressLayoutVisible;
        }

        @Override // accountclosure2.ClosureStatus
        public final boolean isMsaverLayoutVisible() {
            return this.isMsaverLayoutVisible;
        }

        @Override
        public final int hashCode() {
            int result = Integer.hashCode(this.iconResId) * 31;
            result = d_2.a(this.titleResId, result, 31);
            result = d_2.a(this.messageResId, result, 31);
            result = (result + (this.isMsaverLayoutVisible ? 1 : 0)) * 31;
            result = (result + (this.isInProgressLayoutVisible ? 1 : 0)) * 31;
            Integer top = this.topButtonTitleResId;
            // A null top title adds 0 before the multiply by 31. With both titles null, the last
            // two steps reduce to multiplying the running value by 31 and adding nothing.
            result = (result + (top == null ? 0 : top.hashCode())) * 31;
            Integer bottom = this.bottomButtonTitleResId;
            return result + (bottom != null ? bottom.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Both button titles print as null here, because string concatenation renders a null
            // Integer that way.
            return "MoneyInAccount(iconResId=" + this.iconResId + ", titleResId=" + this.titleResId
                    + ", messageResId=" + this.messageResId
                    + ", isMsaverLayoutVisible=" + this.isMsaverLayoutVisible
                    + ", isInProgressLayoutVisible=" + this.isInProgressLayoutVisible
                    + ", topButtonTitleResId=" + this.topButtonTitleResId
                    + ", bottomButtonTitleResId=" + this.bottomButtonTitleResId + ")";
        }
    }

    /**
     * Status with both layout flags off and both buttons set. Its two button titles are primitive
     * ints, so neither button getter returns null for it.
     */
    public static final class NegativeBalanceStatus extends ClosureStatus {
        public final int iconResId;
        public final int titleResId;
        public final int messageResId;
        public final boolean isMsaverLayoutVisible;
        public final boolean isInProgressLayoutVisible;
        public final int topButtonTitleResId;
        /**
         * Kept as an int rather than an Integer, because this status always shows a bottom button.
         */
        public final int bottomButtonTitleResId;

        public NegativeBalanceStatus() {
            this(0);
        }

        // The argument is ignored; all values are fixed.
        public NegativeBalanceStatus(int flags) {
            this.iconResId = R.drawable.account_closure_gauge_red_ic;
            this.titleResId = R.string.account_closure_in_red_text;
            this.messageResId = R.string.account_closure_cant_close_account_text;
            this.isMsaverLayoutVisible = false;
            this.isInProgressLayoutVisible = false;
            this.topButtonTitleResId = R.string.account_closure_top_up_account_text;
            this.bottomButtonTitleResId = R.string.account_closure_back_to_homepage_text;
        }

        @Override // accountclosure2.ClosureStatus
        public final Integer getBottomButtonTitleResId() {
            // Autoboxes the int field, so the result is never null.
            return this.bottomButtonTitleResId;
        }

        @Override // accountclosure2.ClosureStatus
        public final int getIconResId() {
            return this.iconResId;
        }

        @Override // accountclosure2.ClosureStatus
        public final int getMessageResId() {
            return this.messageResId;
        }

        @Override // accountclosure2.ClosureStatus
        public final int getTitleResId() {
            return this.titleResId;
        }

        @Override // accountclosure2.ClosureStatus
        public final Integer getTopButtonTitleResId() {
            return this.topButtonTitleResId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NegativeBalanceStatus)) {
                return false;
            }
            NegativeBalanceStatus other = (NegativeBalanceStatus) o;
            // All seven fields are primitive here, so every comparison uses == and no helper is
            // called.
            return this.iconResId == other.iconResId
                    && this.titleResId == other.titleResId
                    && this.messageResId == other.messageResId
                    && this.isMsaverLayoutVisible == other.isMsaverLayoutVisible
                    && this.isInProgressLayoutVisible == other.isInProgressLayoutVisible
                    && this.topButtonTitleResId == other.topButtonTitleResId
                    && this.bottomButtonTitleResId == other.bottomButtonTitleResId;
        }

        @Override // accountclosure2.ClosureStatus
        public final boolean isInProgressLayoutVisible() {
            return this.isInProgressLayoutVisible;
        }

        @Override // accountclosure2.ClosureStatus
        public final boolean isMsaverLayoutVisible() {
            return this.isMsaverLayoutVisible;
        }

        @Override
        public final int hashCode() {
            int result = Integer.hashCode(this.iconResId) * 31;
            result = d_2.a(this.titleResId, result, 31);
            result = d_2.a(this.messageResId, result, 31);
            result = (result + (this.isMsaverLayoutVisible ? 1 : 0)) * 31;
            result = (result + (this.isInProgressLayoutVisible ? 1 : 0)) * 31;
            result = d_2.a(this.topButtonTitleResId, result, 31);
            // Integer.hashCode(int) returns the value itself, so the bottom title's resource ID is
            // added as-is, without a further multiply.
            return Integer.hashCode(this.bottomButtonTitleResId) + result;
        }

        @Override
        public final String toString() {
            // Builds the text with a StringBuilder and passes the builder, the bottom title and
            // the closing parenthesis to d_2.h, whose result is returned.
            return d_2.h(new StringBuilder("NegativeBalance(iconResId=").append(this.iconResId)
                    .append(", titleResId=").append(this.titleResId)
                    .append(", messageResId=").append(this.messageResId)
                    .append(", isMsaverLayoutVisible=").append(this.isMsaverLayoutVisible)
                    .append(", isInProgressLayoutVisible=").append(this.isInProgressLayoutVisible)
                    .append(", topButtonTitleResId=").append(this.topButtonTitleResId)
                    .append(", bottomButtonTitleResId="), this.bottomButtonTitleResId, ')');
        }
    }

    /**
     * Uses the same icon and top button as InProgressStatus but has its own title and message, and
     * keeps both layout flags off. Because equals checks the exact subclass, an instance of this
     * class never equals an InProgressStatus.
     */
    public static final class SatDInProgressStatus extends ClosureStatus {
        public final int iconResId;
        public final int titleResId;
        public final int messageResId;
        public final boolean isMsaverLayoutVisible;
        public final boolean isInProgressLayoutVisible;
        public final int topButtonTitleResId;
        public final Integer bottomButtonTitleResId;

        public SatDInProgressStatus() {
            this(0);
        }

        // The argument is ignored; all values are fixed.
        public SatDInProgressStatus(int flags) {
            this.iconResId = R.drawable.account_closure_en_cours_ic;
            this.titleResId = R.string.account_closure_operation_in_progress_text;
            this.messageResId = R.string.account_closure_transactions_processed_text;
            this.isMsaverLayoutVisible = false;
            // False here, unlike in InProgressStatus, so this status does not flag the in-progress
            // layout.
            this.isInProgressLayoutVisible = false;
            this.topButtonTitleResId = R.string.account_closure_back_to_homepage_text;
            // Null, so like InProgressStatus this status offers only the top button.
            this.bottomButtonTitleResId = null;
        }

        @Override // accountclosure2.ClosureStatus
        public final Integer getBottomButtonTitleResId() {
            return this.bottomButtonTitleResId;
        }

        @Override // accountclosure2.ClosureStatus
        public final int getIconResId() {
            return this.iconResId;
        }

        @Override // accountclosure2.ClosureStatus
        public final int getMessageResId() {
            return this.messageResId;
        }

        @Override // accountclosure2.ClosureStatus
        public final int getTitleResId() {
            return this.titleResId;
        }

        @Override // accountclosure2.ClosureStatus
        public final Integer getTopButtonTitleResId() {
            return this.topButtonTitleResId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SatDInProgressStatus)) {
                return false;
            }
            SatDInProgressStatus other = (SatDInProgressStatus) o;
            // The bottom title is the only Integer field, so it alone goes through h_2.a.
            return this.iconResId == other.iconResId
                    && this.titleResId == other.titleResId
                    && this.messageResId == other.messageResId
                    && this.isMsaverLayoutVisible == other.isMsaverLayoutVisible
                    && this.isInProgressLayoutVisible == other.isInProgressLayoutVisible
                    && this.topButtonTitleResId == other.topButtonTitleResId
                    && h_2.a(this.bottomButtonTitleResId, other.bottomButtonTitleResId);
        }

        @Override // accountclosure2.ClosureStatus
        public final boolean isInProgressLayoutVisible() {
            return this.isInProgressLayoutVisible;
        }

        @Override // accountclosure2.ClosureStatus
        public final boolean isMsaverLayoutVisible() {
            return this.isMsaverLayoutVisible;
        }

        @Override
        public final int hashCode() {
            int result = Integer.hashCode(this.iconResId) * 31;
            result = d_2.a(this.titleResId, result, 31);
            result = d_2.a(this.messageResId, result, 31);
            result = (result + (this.isMsaverLayoutVisible ? 1 : 0)) * 31;
            result = (result + (this.isInProgressLayoutVisible ? 1 : 0)) * 31;
            result = d_2.a(this.topButtonTitleResId, result, 31);
            Integer bottom = this.bottomButtonTitleResId;
            // The bottom title is always null here, so the hash ends as the running value plus 0.
            return result + (bottom == null ? 0 : bottom.hashCode());
        }

        @Override
        public final String toString() {
            // The bottom title always prints as null for this status.
            return "SatDInProgress(iconResId=" + this.iconResId + ", titleResId=" + this.titleResId
                    + ", messageResId=" + this.messageResId
                    + ", isMsaverLayoutVisible=" + this.isMsaverLayoutVisible
                    + ", isInProgressLayoutVisible=" + this.isInProgressLayoutVisible
                    + ", topButtonTitleResId=" + this.topButtonTitleResId
                    + ", bottomButtonTitleResId=" + this.bottomButtonTitleResId + ")";
        }
    }

    /**
     * Status with both layout flags off and two buttons, titled by the open-emails and
     * back-to-homepage strings. Both titles are stored as ints.
     */
    public static final class VerifyIdentityStatus extends ClosureStatus {
        public final int iconResId;
        public final int titleResId;
        public final int messageResId;
        public final boolean isMsaverLayoutVisible;
        public final boolean isInProgressLayoutVisible;
        public final int topButtonTitleResId;
        public final int bottomButtonTitleResId;

        public VerifyIdentityStatus() {
            this(0);
        }

        // The argument is ignored; all values are fixed.
        public VerifyIdentityStatus(int flags) {
            this.iconResId = R.drawable.account_closure_folder_ic;
            this.titleResId = R.string.account_closure_verifying_account_text;
            this.messageResId = R.string.account_closure_must_verify_account_text;
            this.isMsaverLayoutVisible = false;
            this.isInProgressLayoutVisible = false;
            this.topButtonTitleResId = R.string.account_closure_open_emails_text;
            // Uses the same back-to-homepage string that other statuses put on their top button,
            // but here it sits in the bottom slot.
            this.bottomButtonTitleResId = R.string.account_closure_back_to_homepage_text;
        }

        @Override // accountclosure2.ClosureStatus
        public final Integer getBottomButtonTitleResId() {
            return this.bottomButtonTitleResId;
        }

        @Override // accountclosure2.ClosureStatus
        public final int getIconResId() {
            return this.iconResId;
        }

        @Override // accountclosure2.ClosureStatus
        public final int getMessageResId() {
            return this.messageResId;
        }

        @Override // accountclosure2.ClosureStatus
        public final int getTitleResId() {
            return this.titleResId;
        }

        @Override // accountclosure2.ClosureStatus
        public final Integer getTopButtonTitleResId() {
            return this.topButtonTitleResId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VerifyIdentityStatus)) {
                return false;
            }
            VerifyIdentityStatus other = (VerifyIdentityStatus) o;
            // All fields are primitive, so every comparison uses ==, as in NegativeBalanceStatus.
            return this.iconResId == other.iconResId
                    && this.titleResId == other.titleResId
                    && this.messageResId == other.messageResId
                    && this.isMsaverLayoutVisible == other.isMsaverLayoutVisible
                    && this.isInProgressLayoutVisible == other.isInProgressLayoutVisible
                    && this.topButtonTitleResId == other.topButtonTitleResId
                    && this.bottomButtonTitleResId == other.bottomButtonTitleResId;
        }

        @Override // accountclosure2.ClosureStatus
        public final boolean isInProgressLayoutVisible() {
            return this.isInProgressLayoutVisible;
        }

        @Override // accountclosure2.ClosureStatus
        public final boolean isMsaverLayoutVisible() {
            return this.isMsaverLayoutVisible;
        }

        @Override
        public final int hashCode() {
            int result = Integer.hashCode(this.iconResId) * 31;
            result = d_2.a(this.titleResId, result, 31);
            result = d_2.a(this.messageResId, result, 31);
            result = (result + (this.isMsaverLayoutVisible ? 1 : 0)) * 31;
            result = (result + (this.isInProgressLayoutVisible ? 1 : 0)) * 31;
            result = d_2.a(this.topButtonTitleResId, result, 31);
            // Ends like NegativeBalanceStatus: the bottom title's own int value is added last,
            // without a further multiply.
            return Integer.hashCode(this.bottomButtonTitleResId) + result;
        }

        @Override
        public final String toString() {
            // Builds the text the same way as NegativeBalanceStatus, handing the builder, the
            // bottom title and ')' to d_2.h.
            return d_2.h(new StringBuilder("VerifyIdentity(iconResId=").append(this.iconResId)
                    .append(", titleResId=").append(this.titleResId)
                    .append(", messageResId=").append(this.messageResId)
                    .append(", isMsaverLayoutVisible=").append(this.isMsaverLayoutVisible)
                    .append(", isInProgressLayoutVisible=").append(this.isInProgressLayoutVisible)
                    .append(", topButtonTitleResId=").append(this.topButtonTitleResId)
                    .append(", bottomButtonTitleResId="), this.bottomButtonTitleResId, ')');
        }
    }

    /**
     * May return null. InProgressStatus, MoneyInAccountStatus and SatDInProgressStatus return
     * null, while NegativeBalanceStatus and VerifyIdentityStatus always return a value.
     */
    public abstract Integer getBottomButtonTitleResId();

    /**
     * Returns a drawable resource ID. InProgressStatus and SatDInProgressStatus return the same
     * one.
     */
    public abstract int getIconResId();

    /**
     * Returns a string resource ID as a primitive int, so it can never be null.
     */
    public abstract int getMessageResId();

    /**
     * Returns a string resource ID as a primitive int. Each subclass returns a different title.
     */
    public abstract int getTitleResId();

    /**
     * May return null only for MoneyInAccountStatus; the other four subclasses box an int field.
     */
    public abstract Integer getTopButtonTitleResId();

    /**
     * True only for InProgressStatus.
     */
    public abstract boolean isInProgressLayoutVisible();

    /**
     * True only for MoneyInAccountStatus.
     */
    public abstract boolean isMsaverLayoutVisible();
}
