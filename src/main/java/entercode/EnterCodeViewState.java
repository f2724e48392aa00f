/*
 * Immutable state for the code entry screen: a progress flag, error text and its visibility, the
 * phone number, the typed code, whether the code-not-received option shows, and an optional action
 * URL for a changed phone. Variants come from the static copy, whose bit mask names the fields
 * taken from the source state. copyFilter uses that copy to clear the progress flag and keep every
 * other field.
 */
package entercode;

import app.ui.FilterChain;

import androidx.activity.f_2;
import androidx.activity.q_2;

import app.ui.FilterChain;

import zu.h_2;

public final class EnterCodeViewState implements FilterChain {
    public final String code;
    public final boolean codeNotReceivedVisible;
    public final boolean errorMessageVisible;
    public final String error;
    public final boolean inProgress;
    public final String phoneChangedActionUrl;
    public final String phoneNumber;

    public EnterCodeViewState() {
        this(0);
    }

    /**
     * The int argument is ignored. The result is not in progress, has empty error, phone and code
     * strings, has both visibility flags false and has a null phoneChangedActionUrl.
     */
    public EnterCodeViewState(int i) {
        this(false, "", "", "", false, false, null);
    }

    /**
     * phoneChangedActionUrl is the one String argument not passed to h_2.f, and hashCode and
     * toString both handle it being null.
     */
    public EnterCodeViewState(boolean inProgress, String error, String phoneNumber, String code, boolean errorMessageVisible, boolean codeNotReceivedVisible, String phoneChangedActionUrl) {
        h_2.f(error, "error");
        h_2.f(phoneNumber, "phoneNumber");
        h_2.f(code, "code");
        this.inProgress = inProgress;
        this.error = error;
        this.phoneNumber = phoneNumber;
        this.code = code;
        this.errorMessageVisible = errorMessageVisible;
        this.codeNotReceivedVisible = codeNotReceivedVisible;
        this.phoneChangedActionUrl = phoneChangedActionUrl;
    }

    /**
     * Each set bit of i takes that field from the source and ignores the matching argument: 1
     * inProgress, 2 error, 4 phoneNumber, 8 code, 16 errorMessageVisible, 32
     * codeNotReceivedVisible, 64 phoneChangedActionUrl. A clear bit uses the argument as passed.
     */
    public static EnterCodeViewState copy(EnterCodeViewState enterCodeViewState, boolean inProgress, String error, String phoneNumber, String code, boolean errorMessageVisible, boolean codeNotReceivedVisible, String phoneChangedActionUrl, int i) {
        boolean newInProgress = (i & 1) != 0 ? enterCodeViewState.inProgress : inProgress;
        if ((i & 2) != 0) {
            error = enterCodeViewState.error;
        }
        String newError = error;
        if ((i & 4) != 0) {
            phoneNumber = enterCodeViewState.phoneNumber;
        }
        String newPhoneNumber = phoneNumber;
        if ((i & 8) != 0) {
            code = enterCodeViewState.code;
        }
        String newCode = code;
        boolean newErrorMessageVisible = (i & 16) != 0 ? enterCodeViewState.errorMessageVisible : errorMessageVisible;
        boolean newCodeNotReceivedVisible = (i & 32) != 0 ? enterCodeViewState.codeNotReceivedVisible : codeNotReceivedVisible;
        String newPhoneChangedActionUrl = (i & 64) != 0 ? enterCodeViewState.phoneChangedActionUrl : phoneChangedActionUrl;
        // These calls run on the merged values, after source fields have replaced any skipped
        // arguments.
        enterCodeViewState.getClass();
        h_2.f(newError, "error");
        h_2.f(newPhoneNumber, "phoneNumber");
        h_2.f(newCode, "code");
        return new EnterCodeViewState(newInProgress, newError, newPhoneNumber, newCode, newErrorMessageVisible, newCodeNotReceivedVisible, newPhoneChangedActionUrl);
    }

    @Override // app.alert.FilterChain
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override // app.alert.FilterChain
    public final FilterChain copyFilter() {
        // 126 is 2+4+8+16+32+64, so every field except inProgress comes from this state, and
        // inProgress takes the passed false. The null and later false arguments are never read.
        return copy(this, false, null, null, null, false, false, null, 126);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Fields are compared in declaration order, and the first difference returns false.
        if (!(obj instanceof EnterCodeViewState) || this.inProgress != ((EnterCodeViewState) obj).inProgress) {
            return false;
        }
        return h_2.a(this.error, ((EnterCodeViewState) obj).error) && h_2.a(this.phoneNumber, ((EnterCodeViewState) obj).phoneNumber) && h_2.a(this.code, ((EnterCodeViewState) obj).code) && this.errorMessageVisible == ((EnterCodeViewState) obj).errorMessageVisible && this.codeNotReceivedVisible == ((EnterCodeViewState) obj).codeNotReceivedVisible && h_2.a(this.phoneChangedActionUrl, ((EnterCodeViewState) obj).phoneChangedActionUrl);
    }

    @Override
    public final int hashCode() {
        int inProgressHash = this.inProgress ? 1 : 0;
        int codeHash = q_2.d(this.code, q_2.d(this.phoneNumber, q_2.d(this.error, inProgressHash * 31, 31), 31), 31);
        int errorMessageVisibleHash = this.errorMessageVisible ? 1 : 0;
        int codeNotReceivedVisibleHash = this.codeNotReceivedVisible ? 1 : 0;
        // Each boolean is added as 0 or 1, and the running total is multiplied by 31 before the
        // next field. Flipping only codeNotReceivedVisible therefore changes the hash by exactly
        // 31.
        int result = (((codeHash + errorMessageVisibleHash) * 31) + codeNotReceivedVisibleHash) * 31;
        String phoneChangedActionUrl = this.phoneChangedActionUrl;
        // A null URL contributes 0, which is the case for the state built by the int constructor.
        return result + (phoneChangedActionUrl == null ? 0 : phoneChangedActionUrl.hashCode());
    }

    @Override
    public final String toString() {
        boolean inProgress = this.inProgress;
        String error = this.error;
        String phoneNumber = this.phoneNumber;
        String code = this.code;
        boolean errorMessageVisible = this.errorMessageVisible;
        boolean codeNotReceivedVisible = this.codeNotReceivedVisible;
        String phoneChangedActionUrl = this.phoneChangedActionUrl;
        StringBuilder sb = new StringBuilder("EnterCodeViewState(inProgress=");
        sb.append(inProgress);
        sb.append(", error=");
        sb.append(error);
        sb.append(", phoneNumber=");
        sb.append(phoneNumber);
        sb.append(", code=");
        sb.append(code);
        sb.append(", errorMessageVisible=");
        sb.append(errorMessageVisible);
        sb.append(", codeNotReceivedVisible=");
        sb.append(codeNotReceivedVisible);
        sb.append(", phoneChangedActionUrl=");
        return f_2.h(sb, phoneChangedActionUrl, ')');
    }
}
