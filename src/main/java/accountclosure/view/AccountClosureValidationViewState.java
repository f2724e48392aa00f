/*
 * Immutable snapshot of what the account closure validation screen shows: a progress flag, icon
 * and account-type resources, the name, iban and email texts, the iban the user supplied, and a
 * checkbox state. The no-argument constructor starts in progress with empty texts. copy$default
 * builds changed copies field by field, and copyFilter uses it to turn off only the progress flag.
 * isActive reports that flag to whatever consumes the FilterChain.
 */
package accountclosure.view;

import fr.lordatix.R;
import app.ui.FilterChain;
import kotlin.jvm.internal.Intrinsics;

public final class AccountClosureValidationViewState implements FilterChain {
    /**
     * isActive returns this, so a state stays active until a copy sets it false.
     */
    public final boolean inProgress;
    public final int iconRes;
    public final int accountTypeStringRes;
    public final String name;
    public final String iban;
    public final String email;
    public final String providedIban;
    public final boolean isChecked;

    public AccountClosureValidationViewState() {
        this(0);
    }

    // The argument is ignored; every field takes its default value.
    public AccountClosureValidationViewState(int flags) {
        // Default values: in progress, the default card icon and account-type text resources, all
        // four strings empty and the box unchecked. The strings start non-null, which hashCode
        // needs.
        this(true, R.drawable.account_closure_original_card, R.string.account_closure_fragment_compte_ideal_text, "",
                "", "", "", false);
    }

    public AccountClosureValidationViewState(boolean inProgress, int iconRes, int accountTypeStringRes, String name, String iban, String email, String providedIban, boolean isChecked) {
        this.inProgress = inProgress;
        this.iconRes = iconRes;
        this.accountTypeStringRes = accountTypeStringRes;
        this.name = name;
        this.iban = iban;
        this.email = email;
        this.providedIban = providedIban;
        this.isChecked = isChecked;
    }

    // Each set bit of mask takes the field from state instead of the matching argument.
    public static AccountClosureValidationViewState copy$default(AccountClosureValidationViewState state, boolean inProgress, int iconRes, int accountTypeStringRes, String name, String iban, String email, String providedIban, boolean isChecked, int mask) {
        boolean newInProgress;
        // Bit values follow parameter order: 1 inProgress, 2 iconRes, 4 accountTypeStringRes, 8
        // name, 16 iban, 32 email, 64 providedIban, 128 isChecked. A mask of 255 returns an equal
        // copy of state.
        if ((mask & 1) != 0) {
            newInProgress = state.inProgress;
        } else {
            newInProgress = inProgress;
        }

        int newIconRes;
        if ((mask & 2) != 0) {
            newIconRes = state.iconRes;
        } else {
            newIconRes = iconRes;
        }

        int newAccountTypeStringRes;
        if ((mask & 4) != 0) {
            newAccountTypeStringRes = state.accountTypeStringRes;
        } else {
            newAccountTypeStringRes = accountTypeStringRes;
        }

        String newName;
        if ((mask & 8) != 0) {
            newName = state.name;
        } else {
            newName = name;
        }

        String newIban;
        if ((mask & 16) != 0) {
            newIban = state.iban;
        } else {
            newIban = iban;
        }

        String newEmail;
        if ((mask & 32) != 0) {
            newEmail = state.email;
        } else {
            newEmail = email;
        }

        String newProvidedIban;
        if ((mask & 64) != 0) {
            newProvidedIban = state.providedIban;
        } else {
            newProvidedIban = providedIban;
        }

        boolean newIsChecked;
        if ((mask & 128) != 0) {
            newIsChecked = state.isChecked;
        } else {
            newIsChecked = isChecked;
        }

        // A new object is returned even when every bit is set.
        return new AccountClosureValidationViewState(newInProgress, newIconRes, newAccountTypeStringRes, newName, newIban, newEmail, newProvidedIban, newIsChecked);
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // 254 is binary 11111110, so every bit except 1 is set. All fields come from this except
        // inProgress, which takes the false argument; the zero and null arguments are never used.
        return copy$default(this, false, 0, 0, null, null, null, null, false, 254);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AccountClosureValidationViewState(inProgress=").append(this.inProgress).append(", iconRes=").append(this.iconRes).append(", accountTypeStringRes=").append(this.accountTypeStringRes).append(", name=").append(this.name).append(", iban=").append(this.iban).append(", email=").append(this.email).append(", providedIban=").append(this.providedIban).append(", isChecked=").append(this.isChecked).append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in declaration order, with booleans as 1 or 0. Any null
        // string field throws here, which the defaults and a non-null copy source avoid.
        int result = this.inProgress ? 1 : 0;
        result *= 31;
        result += this.iconRes;
        result *= 31;
        result += this.accountTypeStringRes;
        result = result * 31;
        result += this.name.hashCode();
        result = result * 31;
        result += this.iban.hashCode();
        result = result * 31;
        result += this.email.hashCode();
        result = result * 31;
        result += this.providedIban.hashCode();
        result *= 31;
        int checked = this.isChecked ? 1 : 0;
        return result + checked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountClosureValidationViewState)) {
            return false;
        }
        AccountClosureValidationViewState other = (AccountClosureValidationViewState) o;
        // Primitive fields are checked first, then the strings through areEqual, which tolerates
        // nulls unlike hashCode. The order only affects how soon a mismatch returns.
        if (this.inProgress != other.inProgress) {
            return false;
        }
        if (this.iconRes != other.iconRes) {
            return false;
        }
        if (this.accountTypeStringRes != other.accountTypeStringRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iban, other.iban)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providedIban, other.providedIban)) {
            return false;
        }
        return this.isChecked == other.isChecked;
    }
}
