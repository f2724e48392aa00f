/*
 * Holds one immutable snapshot of the contact form: the typed email and phone number, an optional
 * styled email text, two error messages and an edited flag. Updates build a new instance, usually
 * through the static copy, whose bit mask picks which fields keep the old state's values.
 * isEmailValid combines the shared email pattern from KYCContactViewModel with the duplicate-email
 * message to decide whether the email passes.
 */
package app.mivotec.viewstate;

import android.text.SpannableString;

import androidx.activity.f_2;
import androidx.activity.q_2;

import fr.lordatix.feature.mivotec.view.vm.KYCContactViewModel;

import kotlin.text.Regex;

import zu.h_2;

public final class KycContactViewState {

    public final String email;
    public final SpannableString emailNoEdit;

    public final String emailErrorText;
    /**
     * A non-empty value here makes isEmailValid return false even when the email matches the
     * pattern. The five-argument constructor always sets it to null.
     */
    public final String emailDuplicatedErrorText;
    public final String phoneNumber;
    public final boolean isEdited;

    public KycContactViewState() {
        // Mask 63 sets bits 2, 4, 8 and 32, so email and phoneNumber become empty strings and
        // emailNoEdit and emailErrorText become null. The null arguments are never used.
        this(null, null, null, null, 63);
    }

    public KycContactViewState(String email, SpannableString emailNoEdit, String emailErrorText, String phoneNumber, int mask) {
        // Each set bit replaces its argument with a default: 2 gives an empty email, 4 a null
        // emailNoEdit, 8 a null emailErrorText and 32 an empty phoneNumber. Bits 1 and 16 are not
        // read, so isEdited is false here. Example: mask 8 keeps email, emailNoEdit and
        // phoneNumber as passed.
        this(false, (mask & 2) != 0 ? "" : email, (mask & 4) != 0 ? null : emailNoEdit, (mask & 8) != 0 ? null : emailErrorText, null, (mask & 32) != 0 ? "" : phoneNumber);
    }

    public KycContactViewState(boolean isEdited, String email, SpannableString emailNoEdit, String emailErrorText, String emailDuplicatedErrorText, String phoneNumber) {
        h_2.f(email, "email");
        h_2.f(phoneNumber, "phoneNumber");
        this.isEdited = isEdited;
        this.email = email;
        this.emailNoEdit = emailNoEdit;
        this.emailErrorText = emailErrorText;
        this.emailDuplicatedErrorText = emailDuplicatedErrorText;
        this.phoneNumber = phoneNumber;
    }

    /**
     * A set bit keeps the field from state and a clear bit takes the argument: 1 isEdited, 2
     * email, 8 emailErrorText, 16 emailDuplicatedErrorText. emailNoEdit (bit 4) and phoneNumber
     * (bit 32) have no argument and become null when their bit is clear. Example: mask 61 replaces
     * only email.
     */
    public static KycContactViewState copy(KycContactViewState state, boolean isEdited, String email, String emailErrorText, String emailDuplicatedErrorText, int mask) {
        boolean newIsEdited;
        if ((mask & 1) != 0) {
            newIsEdited = state.isEdited;
        } else {
            newIsEdited = isEdited;
        }
        String newEmail = (mask & 2) != 0 ? state.email : email;
        SpannableString newEmailNoEdit = (mask & 4) != 0 ? state.emailNoEdit : null;
        String newEmailErrorText = (mask & 8) != 0 ? state.emailErrorText : emailErrorText;
        String newEmailDuplicatedErrorText = (mask & 16) != 0 ? state.emailDuplicatedErrorText : emailDuplicatedErrorText;
        String newPhoneNumber = (mask & 32) != 0 ? state.phoneNumber : null;
        h_2.f(newEmail, "email");
        h_2.f(newPhoneNumber, "phoneNumber");
        return new KycContactViewState(newIsEdited, newEmail, newEmailNoEdit, newEmailErrorText, newEmailDuplicatedErrorText, newPhoneNumber);
    }

    public final boolean isEmailValid() {
        // An empty email is rejected before the pattern is tried.
        if (this.email.length() > 0) {
            String value = this.email;
            Regex regex = KYCContactViewModel.emailPattern;
            if (KYCContactViewModel.emailPattern.matches(value)) {
                // Example: an email matching the pattern gives true when the duplicate message is
                // null or "", and false when it is "taken".
                if (this.emailDuplicatedErrorText == null || this.emailDuplicatedErrorText.length() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KycContactViewState)) {
            return false;
        }
        KycContactViewState otherState = (KycContactViewState) other;
        if (this.isEdited != otherState.isEdited) {
            return false;
        }
        if (!h_2.a(this.email, otherState.email)) {
            return false;
        }
        if (!h_2.a(this.emailNoEdit, otherState.emailNoEdit)) {
            return false;
        }
        if (!h_2.a(this.emailErrorText, otherState.emailErrorText)) {
            return false;
        }
        if (!h_2.a(this.emailDuplicatedErrorText, otherState.emailDuplicatedErrorText)) {
            return false;
        }
        return h_2.a(this.phoneNumber, otherState.phoneNumber);
    }

    @Override
    public final int hashCode() {
        // isEdited counts as 1 or 0 and seeds the fold. Each later field is added in the same
        // order equals checks it, with 0 for null, then multiplied by 31.
        int emailHash = q_2.d(this.email, (this.isEdited ? 1 : 0) * 31, 31);
        SpannableString noEdit = this.emailNoEdit;
        int duplicatedHash = 0;
        int noEditHash = (emailHash + (noEdit == null ? 0 : noEdit.hashCode())) * 31;
        String errorText = this.emailErrorText;
        int errorTextHash = (noEditHash + (errorText == null ? 0 : errorText.hashCode())) * 31;
        String duplicatedErrorText = this.emailDuplicatedErrorText;
        if (duplicatedErrorText != null) {
            duplicatedHash = duplicatedErrorText.hashCode();
        }
        // phoneNumber is the last term, so it is added without a further multiply.
        return this.phoneNumber.hashCode() + ((errorTextHash + duplicatedHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KYCContactViewState(isEdited=");
        sb.append(this.isEdited);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", emailNoEdit=");
        sb.append((Object) this.emailNoEdit);
        sb.append(", emailErrorText=");
        sb.append(this.emailErrorText);
        sb.append(", emailDuplicatedErrorText=");
        sb.append(this.emailDuplicatedErrorText);
        sb.append(", phoneNumber=");
        return f_2.h(sb, this.phoneNumber, ')');
    }
}
