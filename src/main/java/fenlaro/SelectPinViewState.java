/*
 * Holds the PIN selection screen's busy flag, phone, code and confirmation flag as an immutable
 * value with field-wise equality. New states come from the constructors or from copy, and the
 * FilterChain methods expose the busy flag and a copy with it cleared.
 */
package fenlaro;

import androidx.activity.q_2;

import app.ui.FilterChain;

import zu.h_2;

/**
 * Immutable view state of the PIN selection screen.
 */
public final class SelectPinViewState implements FilterChain {
    public final boolean inProgress;
    public final String phone;
    public final String code;
    public final boolean inPinConfirmationState;

    public SelectPinViewState() {
        this(0);
    }

    /**
     * The int argument is ignored; the result is the blank state, with empty phone and code and
     * both flags false.
     */
    public SelectPinViewState(int unused) {
        this("", "", false, false);
    }

    /**
     * Parameters are ordered phone, code, busy flag, confirmation flag, which differs from the
     * field order; copy passes them in this order.
     */
    public SelectPinViewState(String phone, String code, boolean isBusy, boolean isInPinConfirmationState) {
        h_2.f(phone, "phone");
        h_2.f(code, "code");
        this.inProgress = isBusy;
        this.phone = phone;
        this.code = code;
        this.inPinConfirmationState = isInPinConfirmationState;
    }

    /**
     * Returns a copy of the given state; every field whose bit is set in the mask is taken from the given state.
     */
    public static SelectPinViewState copy(SelectPinViewState state, boolean inProgress, String phone, String code,
            boolean inPinConfirmationState, int mask) {
        // Mask bits are 1 for inProgress, 2 for phone, 4 for code and 8 for confirmation. With
        // mask 6, phone and code come from state, and both flags come from the arguments.
        if ((mask & 1) != 0) {
            inProgress = state.inProgress;
        }
        if ((mask & 2) != 0) {
            phone = state.phone;
        }
        if ((mask & 4) != 0) {
            code = state.code;
        }
        boolean confirmation = (mask & 8) != 0 ? state.inPinConfirmationState : inPinConfirmationState;
        return new SelectPinViewState(phone, code, inProgress, confirmation);
    }


    // Filter chain
    @Override
    public final boolean isActive() {
        return inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // Mask 14 is 2+4+8, so phone, code and confirmation are kept and only inProgress takes the
        // argument false; the null strings are never used because their bits are set.
        return copy(this, false, null, null, false, 14);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectPinViewState)) {
            return false;
        }
        SelectPinViewState other = (SelectPinViewState) o;
        // All four fields are compared, so two states that differ only in the busy flag are
        // unequal.
        if (inProgress != other.inProgress) {
            return false;
        }
        if (!h_2.a(phone, other.phone)) {
            return false;
        }
        if (!h_2.a(code, other.code)) {
            return false;
        }
        return inPinConfirmationState == other.inPinConfirmationState;
    }

    @Override
    public final int hashCode() {
        // The busy flag seeds the hash as 0 or 31 before the two strings are folded in.
        int result = (inProgress ? 1 : 0) * 31;
        result = q_2.d(phone, result, 31);
        result = q_2.d(code, result, 31);
        return result + (inPinConfirmationState ? 1 : 0);
    }

    @Override
    public final String toString() {
        return q_2.m(new StringBuilder("SelectPinViewState(inProgress=").append(inProgress).append(", phone=").append(phone)
                .append(", code=").append(code).append(", inPinConfirmationState="), inPinConfirmationState, ')');
    }

}
