/*
 * Reports a validation outcome, as Gson reads it from JSON: a success flag, the attempts left, an
 * activation code and a list of new secret questions. Getters expose all four fields read-only.
 * equals compares them in declaration order, and hashCode combines them in that order starting
 * from the success flag.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;
import zu.h_2;

import java.util.List;

public final class NewBraroDexResponse {

    @SerializedName("validationSuccessful")
    private boolean validationSuccessful;

    @SerializedName("attemptsLeft")
    private int attemptsLeft;

    @SerializedName("activationCode")
    private String activationCode;

    @SerializedName("newSecretQuestions")
    private List<AliasQuestionResponse> newSecretQuestions;

    public final String getActivationCode() {
        return activationCode;
    }

    public final int getAttemptsLeft() {
        return attemptsLeft;
    }

    public final List<AliasQuestionResponse> getNewSecretQuestions() {
        return newSecretQuestions;
    }

    public final boolean getValidationSuccessful() {
        return validationSuccessful;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NewBraroDexResponse)) return false;
        NewBraroDexResponse that = (NewBraroDexResponse) o;
        if (this.validationSuccessful != that.validationSuccessful) return false;
        if (this.attemptsLeft != that.attemptsLeft) return false;
        if (!h_2.a(this.activationCode, that.activationCode)) return false;
        if (!h_2.a(this.newSecretQuestions, that.newSecretQuestions)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The success flag counts as 1 when true and 0 when false. That value times 31 seeds the
        // chain that is passed on with attemptsLeft.
        int validFlag = this.validationSuccessful ? 1 : 0;
        int activationHash = 0;
        if (validFlag == 1) {
            validFlag = 1;
        }
        int hashAttempts = androidx.activity.result.d_2.a(this.attemptsLeft, validFlag * 31, 31);
        String str = this.activationCode;
        // A null activationCode leaves activationHash at 0 instead of throwing.
        if (str != null) {
            activationHash = str.hashCode();
        }
        // newSecretQuestions is dereferenced directly, so it must be non-null. Its hash is added
        // last, after the running value is multiplied by 31.
        return this.newSecretQuestions.hashCode() + ((hashAttempts + activationHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NewBraroDexResponse(validationSuccessful=");
        sb.append(this.validationSuccessful);
        sb.append(", attemptsLeft=");
        sb.append(this.attemptsLeft);
        sb.append(", activationCode=");
        sb.append(this.activationCode);
        sb.append(", newSecretQuestions=");
        return androidx.activity.r_2.f(sb, this.newSecretQuestions, ')');
    }
}
