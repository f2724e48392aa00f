/*
 * Immutable state for alias entry with five stored fields, plus isAliasValid, which the
 * constructor derives from the alias length. copy builds a new state and picks each field from the
 * old state or from its arguments by bit mask. copyFilter uses copy to return the same state with
 * inProgress cleared, and isActive reports inProgress. Every change, including a derived one, goes
 * through the main constructor, so isAliasValid always matches the alias it was built with.
 */
package app.alias2;

import androidx.activity.q_2;

import kotlin.ranges.IntRange;

import fr.lordatix.cleanarch.features.pairing.alias.AliasViewModel;

import app.ui.FilterChain;

import zu.h_2;

public final class AliasViewState implements FilterChain {
    public final boolean inProgress;
    public final String alias;
    public final boolean isAliasValid;
    public final boolean aliasCreation;
    public final String validationErrorMessage;
    public final boolean isCancelButtonPresent;

    public AliasViewState() {
        this(0);
    }

    /**
     * mask is ignored, and every call yields the same defaults: not in progress, empty alias,
     * aliasCreation true, empty message and cancel button present.
     */
    public AliasViewState(int mask) {
        this(false, "", true, "", true);
    }

    public AliasViewState(boolean inProgress, String alias, boolean aliasCreation, String validationErrorMessage, boolean isCancelButtonPresent) {
        h_2.f(alias, "alias");
        h_2.f(validationErrorMessage, "validationErrorMessage");
        this.inProgress = inProgress;
        this.alias = alias;
        this.aliasCreation = aliasCreation;
        this.validationErrorMessage = validationErrorMessage;
        this.isCancelButtonPresent = isCancelButtonPresent;
        // Both ends of the range are inclusive. For a range of 3..20, a 2-character alias gives
        // false, and 3 or 20 characters give true.
        IntRange aliasLengthRange = AliasViewModel.ALIAS_LENGTH_RULE;
        int length = alias.length();
        this.isAliasValid = aliasLengthRange.getFirst() <= length && length <= aliasLengthRange.getLast();
    }

    // Each set bit of mask keeps the matching field of state; inProgress and isCancelButtonPresent otherwise become false
    public static AliasViewState copy(AliasViewState state, String alias, boolean aliasCreation, String validationErrorMessage, int mask) {
        // Bit 1 is inProgress, 2 is alias, 4 is aliasCreation, 8 is validationErrorMessage and 16
        // is isCancelButtonPresent. When bit 2 or 8 is set, the matching argument is ignored and
        // may be null.
        boolean newInProgress = (mask & 1) != 0 ? state.inProgress : false;
        if ((mask & 2) != 0) {
            alias = state.alias;
        }
        String newAlias = alias;
        if ((mask & 4) != 0) {
            aliasCreation = state.aliasCreation;
        }
        boolean newAliasCreation = aliasCreation;
        String newValidationErrorMessage = (mask & 8) != 0 ? state.validationErrorMessage : validationErrorMessage;
        boolean newCancelButtonPresent = (mask & 16) != 0 ? state.isCancelButtonPresent : false;
        // With mask 0, state is never read before this line, so this call is what fails fast with
        // NullPointerException on a null state.
        state.getClass();
        h_2.f(newAlias, "alias");
        h_2.f(newValidationErrorMessage, "validationErrorMessage");
        return new AliasViewState(newInProgress, newAlias, newAliasCreation, newValidationErrorMessage, newCancelButtonPresent);
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // 30 is 2+4+8+16, so every field is kept except inProgress, which becomes false. The null
        // arguments are never used.
        return copy(this, null, false, null, 30);
    }

    /**
     * isAliasValid is not compared, but it follows from alias, so two states that compare equal
     * also agree on it.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AliasViewState)) {
            return false;
        }
        AliasViewState aliasViewState = (AliasViewState) obj;
        if (this.inProgress != aliasViewState.inProgress) {
            return false;
        }
        if (!h_2.a(this.alias, aliasViewState.alias)) {
            return false;
        }
        if (this.aliasCreation != aliasViewState.aliasCreation) {
            return false;
        }
        if (!h_2.a(this.validationErrorMessage, aliasViewState.validationErrorMessage)) {
            return false;
        }
        return this.isCancelButtonPresent == aliasViewState.isCancelButtonPresent;
    }

    @Override
    public final int hashCode() {
        // Runs a multiply-by-31 chain over the five stored fields in declaration order and leaves
        // out isAliasValid, which keeps it consistent with equals.
        int inProgressHash = (this.inProgress ? 1 : 0) * 31;
        int aliasHash = q_2.d(this.alias, inProgressHash, 31);
        int aliasCreationHash = (aliasHash + (this.aliasCreation ? 1 : 0)) * 31;
        int validationErrorMessageHash = q_2.d(this.validationErrorMessage, aliasCreationHash, 31);
        return validationErrorMessageHash + (this.isCancelButtonPresent ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("AliasViewState(inProgress=");
        sb2.append(this.inProgress);
        sb2.append(", alias=");
        sb2.append(this.alias);
        sb2.append(", aliasCreation=");
        sb2.append(this.aliasCreation);
        sb2.append(", validationErrorMessage=");
        sb2.append(this.validationErrorMessage);
        sb2.append(", isCancelButtonPresent=");
        return q_2.m(sb2, this.isCancelButtonPresent, ')');
    }
}
