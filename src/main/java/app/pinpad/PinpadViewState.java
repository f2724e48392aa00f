/*
 * Holds an immutable snapshot of the pinpad screen: a progress flag, error text, PIN mask, key
 * labels, several button and visibility flags, and a button text id. As a FilterChain, it counts
 * as active while in progress. Altered copies are built by copyState from a bit mask. equals,
 * hashCode and toString each cover all ten fields, so two states with the same values are
 * interchangeable. Adding a field means updating the constructor, copyState with a new bit of
 * 1024, equals, hashCode and toString together.
 */
package app.pinpad;

import androidx.activity.f_2;
import androidx.activity.q_2;
import androidx.activity.result.d_2;

import java.util.List;

import app.ui.FilterChain;

import zu.h_2;

public final class PinpadViewState implements FilterChain {
    public final boolean inProgress;
    public final String error;
    public final String pinMask;
    public final List<String> pinNumbers;
    public final boolean continueButtonEnabled;
    public final boolean biometricsButtonsVisible;
    public final boolean loginPdfLinksVisible;
    public final boolean closePinpadButtonVisible;
    public final boolean setupPinState;
    public final int buttonTextId;

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // 1022 is 1023 minus bit 1, so every field is kept except inProgress, which becomes false.
        // The null and false arguments are ignored because bits 2, 4 and 16 are set.
        return (FilterChain)copyState(this, (String)null, (String)null, false, 1022);
    }

    public PinpadViewState(boolean inProgress, String error, String pinMask, List<String> pinNumbers, boolean continueButtonEnabled, boolean biometricsButtonsVisible, boolean loginPdfLinksVisible, boolean closePinpadButtonVisible, boolean setupPinState, int buttonTextId) {
        this.inProgress = inProgress;
        this.error = error;
        this.pinMask = pinMask;
        this.pinNumbers = pinNumbers;
        this.continueButtonEnabled = continueButtonEnabled;
        this.biometricsButtonsVisible = biometricsButtonsVisible;
        this.loginPdfLinksVisible = loginPdfLinksVisible;
        this.closePinpadButtonVisible = closePinpadButtonVisible;
        this.setupPinState = setupPinState;
        this.buttonTextId = buttonTextId;
    }

    // A set bit in mask takes the field from state; a cleared bit takes the argument or a default value.
    public static PinpadViewState copyState(PinpadViewState state, String error, String pinMask, boolean continueButtonEnabled, int mask) {
        // Fields without a parameter fall back to false, null or 0 when their bit is cleared. With
        // mask 0, all of them take these defaults.
        boolean inProgress = false;
        List<String> pinNumbers = null;
        boolean biometricsButtonsVisible = false;
        boolean loginPdfLinksVisible = false;
        boolean closePinpadButtonVisible = false;
        boolean setupPinState = false;
        int buttonTextId = 0;

        if ((mask & 1) != 0) {
            inProgress = state.inProgress;
        }

        // For error, pinMask and continueButtonEnabled, a set bit replaces the passed argument
        // with the old value. For example, mask 1001 (1023 minus 2, 4 and 16) copies everything
        // else and takes those three from the arguments.
        if ((mask & 2) != 0) {
            error = state.error;
        }

        if ((mask & 4) != 0) {
            pinMask = state.pinMask;
        }

        if ((mask & 8) != 0) {
            pinNumbers = state.pinNumbers;
        }

        if ((mask & 16) != 0) {
            continueButtonEnabled = state.continueButtonEnabled;
        }

        if ((mask & 32) != 0) {
            biometricsButtonsVisible = state.biometricsButtonsVisible;
        }

        if ((mask & 64) != 0) {
            loginPdfLinksVisible = state.loginPdfLinksVisible;
        }

        if ((mask & 128) != 0) {
            closePinpadButtonVisible = state.closePinpadButtonVisible;
        }

        if ((mask & 256) != 0) {
            setupPinState = state.setupPinState;
        }

        if ((mask & 512) != 0) {
            buttonTextId = state.buttonTextId;
        }

        // Bits above 512 have no effect.
        return new PinpadViewState(inProgress, error, pinMask, pinNumbers, continueButtonEnabled, biometricsButtonsVisible, loginPdfLinksVisible, closePinpadButtonVisible, setupPinState, buttonTextId);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, with a multiplier of 31 between terms; the two
        // strings and the list go through helper calls that take the running result and 31.
        int result = this.inProgress ? 1 : 0;
        result = q_2.d(this.error, result * 31, 31);
        result = q_2.d(this.pinMask, result, 31);
        result = f_2.e(this.pinNumbers, result, 31);
        result = (result + (this.continueButtonEnabled ? 1 : 0)) * 31;
        result = (result + (this.biometricsButtonsVisible ? 1 : 0)) * 31;
        result = (result + (this.loginPdfLinksVisible ? 1 : 0)) * 31;
        result = (result + (this.closePinpadButtonVisible ? 1 : 0)) * 31;
        result = (result + (this.setupPinState ? 1 : 0)) * 31;
        // Integer.hashCode returns the int itself, so buttonTextId is added unmultiplied as the
        // final term.
        return Integer.hashCode(this.buttonTextId) + result;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once; an object of another type is never equal; otherwise
        // each of the ten fields must match.
        if (this != o) {
            if (o instanceof PinpadViewState) {
                PinpadViewState other = (PinpadViewState)o;
                if (this.inProgress != other.inProgress) {
                    return false;
                }

                if (!h_2.a(this.error, other.error)) {
                    return false;
                }

                if (!h_2.a(this.pinMask, other.pinMask)) {
                    return false;
                }

                if (!h_2.a(this.pinNumbers, other.pinNumbers)) {
                    return false;
                }

                if (this.continueButtonEnabled != other.continueButtonEnabled) {
                    return false;
                }

                if (this.biometricsButtonsVisible != other.biometricsButtonsVisible) {
                    return false;
                }

                if (this.loginPdfLinksVisible != other.loginPdfLinksVisible) {
                    return false;
                }

                if (this.closePinpadButtonVisible != other.closePinpadButtonVisible) {
                    return false;
                }

                if (this.setupPinState != other.setupPinState) {
                    return false;
                }

                if (this.buttonTextId != other.buttonTextId) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public String toString() {
        // Writes each field name and value in declaration order; the last value and the closing
        // parenthesis are handed to a helper along with the builder.
        return d_2.h(new StringBuilder("PinpadViewState(inProgress=").append(this.inProgress).append(", error=").append(this.error)
                .append(", pinMask=").append(this.pinMask).append(", pinNumbers=").append(this.pinNumbers).append(", continueButtonEnabled=")
                .append(this.continueButtonEnabled).append(", biometricsButtonsVisible=").append(this.biometricsButtonsVisible)
                .append(", loginPdfLinksVisible=").append(this.loginPdfLinksVisible)
                .append(", closePinpadButtonVisible=").append(this.closePinpadButtonVisible).append(", setupPinState=").append(this.setupPinState)
                .append(", buttonTextId="), this.buttonTextId, ')');
    }
}
