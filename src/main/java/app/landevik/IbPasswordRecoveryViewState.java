/*
 * Immutable form state for entering and confirming a new password. It carries error text, an
 * edit-text background drawable, header, description and hint string resources, an in-progress
 * flag and a fixed maximum length. Each update method returns a new instance built by copy, which
 * keeps every field whose mask bit is set and takes the argument for the rest. updateToInitState
 * returns to the defaults set by the int constructor, and isActive mirrors the in-progress flag.
 */
package app.landevik;

import androidx.activity.q_2;
import androidx.activity.result.d_2;

import fr.lordatix.R;

import app.ui.FilterChain;

import zu.h_2;

public final class IbPasswordRecoveryViewState implements FilterChain {
    public final String newPassword;
    public final String newPasswordConfirm;
    public final boolean inPinConfirmationState;
    public final String errorMessage;
    public final int editTextBg;
    public final int header;
    public final int description;
    public final int hint;
    public final boolean inProgress;
    /**
     * Always 20, since no constructor argument sets it, and equals and hashCode leave it out.
     */
    public final int maxLength;

    public IbPasswordRecoveryViewState() {
        this(0);
    }

    /**
     * The int argument is ignored. Every call yields empty passwords and error, no confirmation
     * step and no progress, with the light-blue focusable background and the modification header,
     * description and hint.
     */
    public IbPasswordRecoveryViewState(int i) {
        this("", "", false, "", R.drawable.bg_light_blue_focusable, R.string.recover_ib_password_modification_header, R.string.recover_ib_password_modification_desc, R.string.recover_ib_password_modification_hint, false);
    }

    public IbPasswordRecoveryViewState(String newPassword, String newPasswordConfirm, boolean inPinConfirmationState, String errorMessage, int editTextBg, int header, int description, int hint, boolean inProgress) {
        h_2.f(newPassword, "newPassword");
        h_2.f(newPasswordConfirm, "newPasswordConfirm");
        h_2.f(errorMessage, "errorMessage");
        this.newPassword = newPassword;
        this.newPasswordConfirm = newPasswordConfirm;
        this.inPinConfirmationState = inPinConfirmationState;
        this.errorMessage = errorMessage;
        this.editTextBg = editTextBg;
        this.header = header;
        this.description = description;
        this.hint = hint;
        this.inProgress = inProgress;
        this.maxLength = 20;
    }

    // Each bit of mask set means "keep the value of state" for the matching parameter.
    public static IbPasswordRecoveryViewState copy(IbPasswordRecoveryViewState state, String newPassword, String newPasswordConfirm, boolean inPinConfirmationState, String errorMessage, int editTextBg, int header, int description, int hint, boolean inProgress, int mask) {
        // Bit values by parameter: 1 newPassword, 2 newPasswordConfirm, 4 inPinConfirmationState,
        // 8 errorMessage, 16 editTextBg, 32 header, 64 description, 128 hint, 256 inProgress. Bits
        // above 256 are never read.
        String copiedNewPassword = (mask & 1) != 0 ? state.newPassword : newPassword;
        String copiedNewPasswordConfirm = (mask & 2) != 0 ? state.newPasswordConfirm : newPasswordConfirm;
        boolean copiedInPinConfirmationState = (mask & 4) != 0 ? state.inPinConfirmationState : inPinConfirmationState;
        String copiedErrorMessage = (mask & 8) != 0 ? state.errorMessage : errorMessage;
        int copiedEditTextBg = (mask & 16) != 0 ? state.editTextBg : editTextBg;
        int copiedHeader = (mask & 32) != 0 ? state.header : header;
        int copiedDescription = (mask & 64) != 0 ? state.description : description;
        int copiedHint = (mask & 128) != 0 ? state.hint : hint;
        boolean copiedInProgress = (mask & 256) != 0 ? state.inProgress : inProgress;
        // Throws NullPointerException for a null state even when the mask reads none of its
        // fields.
        state.getClass();
        h_2.f(copiedNewPassword, "newPassword");
        h_2.f(copiedNewPasswordConfirm, "newPasswordConfirm");
        h_2.f(copiedErrorMessage, "errorMessage");
        return new IbPasswordRecoveryViewState(copiedNewPassword, copiedNewPasswordConfirm, copiedInPinConfirmationState, copiedErrorMessage, copiedEditTextBg, copiedHeader, copiedDescription, copiedHint, copiedInProgress);
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // Mask 255 keeps the first eight fields but not bit 256, so inProgress comes from the
        // false argument, giving a copy of this state that is never active.
        return copy(this, null, null, false, null, 0, 0, 0, 0, false, 255);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IbPasswordRecoveryViewState)) {
            return false;
        }
        IbPasswordRecoveryViewState ibPasswordRecoveryViewState = (IbPasswordRecoveryViewState) obj;
        // Compares the nine constructor fields and skips maxLength, which is the same 20 in every
        // instance.
        return h_2.a(this.newPassword, ibPasswordRecoveryViewState.newPassword) && h_2.a(this.newPasswordConfirm, ibPasswordRecoveryViewState.newPasswordConfirm) && this.inPinConfirmationState == ibPasswordRecoveryViewState.inPinConfirmationState && h_2.a(this.errorMessage, ibPasswordRecoveryViewState.errorMessage) && this.editTextBg == ibPasswordRecoveryViewState.editTextBg && this.header == ibPasswordRecoveryViewState.header && this.description == ibPasswordRecoveryViewState.description && this.hint == ibPasswordRecoveryViewState.hint && this.inProgress == ibPasswordRecoveryViewState.inProgress;
    }

    @Override
    public final int hashCode() {
        // Folds the nine fields that equals compares, stepping with factor 31, and leaves
        // maxLength out here too.
        int result = q_2.d(this.newPasswordConfirm, this.newPassword.hashCode() * 31, 31);
        result = q_2.d(this.errorMessage, (result + (this.inPinConfirmationState ? 1 : 0)) * 31, 31);
        result = d_2.a(this.editTextBg, result, 31);
        result = d_2.a(this.header, result, 31);
        result = d_2.a(this.description, result, 31);
        result = d_2.a(this.hint, result, 31);
        return result + (this.inProgress ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IbPasswordRecoveryViewState(newPassword=");
        sb.append(this.newPassword);
        sb.append(", newPasswordConfirm=");
        sb.append(this.newPasswordConfirm);
        sb.append(", inPinConfirmationState=");
        sb.append(this.inPinConfirmationState);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", editTextBg=");
        sb.append(this.editTextBg);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", hint=");
        sb.append(this.hint);
        sb.append(", inProgress=");
        return q_2.m(sb, this.inProgress, ')');
    }
    /** Back to the first entry: both passwords and the error cleared, the modification texts. */
    public final IbPasswordRecoveryViewState updateToInitState() {
        return new IbPasswordRecoveryViewState(0);
    }

    public final IbPasswordRecoveryViewState updatePassword(String password) {
        // ~1 sets every bit except 1, so only newPassword is replaced and the error, resources and
        // inProgress are kept. For example, bit 256 is set in ~1, so an in-progress state stays in
        // progress.
        return copy(this, password, null, false, null, 0, 0, 0, 0, false, ~1);
    }

    public final IbPasswordRecoveryViewState updateConfirmPassword(String password) {
        // Likewise ~2 replaces only newPasswordConfirm and keeps the rest, including inProgress.
        return copy(this, null, password, false, null, 0, 0, 0, 0, false, ~2);
    }

    public final IbPasswordRecoveryViewState clearError() {
        // ~8 replaces only errorMessage, with the empty string, and leaves both passwords and the
        // confirmation step untouched.
        return copy(this, null, null, false, "", 0, 0, 0, 0, false, ~8);
    }
}
