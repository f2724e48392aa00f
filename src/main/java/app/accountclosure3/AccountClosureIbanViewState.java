/*
 * Immutable screen state for the IBAN step: the entered iban plus inProgress and isChecked flags.
 * As a FilterChain it reports inProgress as its active flag, and copyFilter yields a copy with
 * that flag cleared. copy uses a bitmask in which each set bit keeps the matching field from the
 * source state. equals, hashCode and toString all cover the three fields.
 */
package app.accountclosure3;

import app.ui.FilterChain;

import kotlin.jvm.internal.Intrinsics;

public final class AccountClosureIbanViewState implements FilterChain {
    public final String iban;
    public final boolean inProgress;
    public final boolean isChecked;

    public AccountClosureIbanViewState() {
        this(0);
    }

    /**
     * The int is ignored; this constructor and the no-argument one both build an empty iban with
     * both flags false.
     */
    public AccountClosureIbanViewState(int i) {
        this("", false, false);
    }

    public AccountClosureIbanViewState(String iban2, boolean inProgress2, boolean isChecked2) {
        Intrinsics.checkNotNullParameter(iban2, "iban");
        this.inProgress = inProgress2;
        this.iban = iban2;
        this.isChecked = isChecked2;
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        return copy(this, false, null, false, 6);
    }

    /**
     * Bit 1 keeps inProgress, bit 2 keeps iban and bit 4 keeps isChecked from the source; a clear
     * bit uses the passed value. With mask 6, as copyFilter passes, iban and isChecked come from
     * the source and inProgress takes the passed false, so the null str is replaced before the
     * null check.
     */
    public static AccountClosureIbanViewState copy(AccountClosureIbanViewState accountClosureIbanViewState, boolean z, String str, boolean z2, int i) {
        if ((i & 1) != 0) {
            z = accountClosureIbanViewState.inProgress;
        }
        if ((i & 2) != 0) {
            str = accountClosureIbanViewState.iban;
        }
        if ((i & 4) != 0) {
            z2 = accountClosureIbanViewState.isChecked;
        }
        AccountClosureIbanViewState accountClosureIbanViewState2 = accountClosureIbanViewState;
        accountClosureIbanViewState2.getClass();
        Intrinsics.checkNotNullParameter(str, "iban");
        return new AccountClosureIbanViewState(str, z, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountClosureIbanViewState)) {
            return false;
        }
        AccountClosureIbanViewState other = (AccountClosureIbanViewState) obj;
        if (this.inProgress != other.inProgress) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iban, other.iban)) {
            return false;
        }
        if (this.isChecked != other.isChecked) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Yields ((inProgress ? 31 : 0) + iban hash) * 31 + (isChecked ? 1 : 0). For example, both
        // flags true and an iban hash of 2 give (31 + 2) * 31 + 1 = 1024.
        int result = this.inProgress ? 1 : 0;
        int result2 = result != 0 ? 1 : 0;
        int progressFlag = result2 * 31;
        int hashCode = (this.iban.hashCode() + progressFlag) * 31;
        int result3 = this.isChecked ? 1 : 0;
        int ibanHash = result3;
        if (ibanHash != 0) {
            ibanHash = 1;
        }
        return hashCode + ibanHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AccountClosureIbanViewState(inProgress=");
        sb.append(this.inProgress);
        sb.append(", iban=");
        sb.append(this.iban);
        sb.append(", isChecked=");
        sb.append(this.isChecked);
        sb.append(')');
        return sb.toString();
    }
}
