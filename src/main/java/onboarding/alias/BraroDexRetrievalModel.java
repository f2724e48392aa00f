/*
 * Immutable result of a validation attempt. It holds a success flag, the number of attempts left,
 * an activation code and a list of new secret questions. Equality and hashing cover all four
 * fields, with the activation code as the one reference that may be null.
 */
package onboarding.alias;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BraroDexRetrievalModel {
    public final boolean validationSuccessful;
    public final int attemptsLeft;
    public final String activationCode;
    /**
     * The list is kept as given, without a copy, so it is shared with the caller.
     */
    public final List<AliasQuestionModel> newSecretQuestions;

    public BraroDexRetrievalModel(boolean validationSuccessful, int attemptsLeft, String activationCode, List<AliasQuestionModel> newSecretQuestions) {
        this.validationSuccessful = validationSuccessful;
        this.attemptsLeft = attemptsLeft;
        this.activationCode = activationCode;
        this.newSecretQuestions = newSecretQuestions;
    }

    @Override
    public final String toString() {
        return "BraroDexRetrievalModel(validationSuccessful=" + this.validationSuccessful + ", attemptsLeft=" + this.attemptsLeft + ", activationCode=" + this.activationCode + ", newSecretQuestions=" + this.newSecretQuestions + ')';
    }

    @Override
    public final int hashCode() {
        // Only activationCode is hashed null-safely, and a null code adds 0. A null list throws.
        // Example: true, 2 attempts, null code and an empty list give ((1*31 + 2)*31 + 0)*31 + 1 =
        // 31714, because an empty list hashes to 1.
        return (((((this.validationSuccessful ? 1 : 0) * 31) + Integer.hashCode(this.attemptsLeft)) * 31) + (this.activationCode == null ? 0 : this.activationCode.hashCode())) * 31 + this.newSecretQuestions.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BraroDexRetrievalModel)) {
            return false;
        }
        BraroDexRetrievalModel o = (BraroDexRetrievalModel) other;
        // The primitive fields are compared before the object fields, which are more costly to
        // compare.
        if (this.validationSuccessful != o.validationSuccessful) {
            return false;
        }
        if (this.attemptsLeft != o.attemptsLeft) {
            return false;
        }
        if (!Objects.equals(this.activationCode, o.activationCode)) {
            return false;
        }

        return (Objects.equals(this.newSecretQuestions, o.newSecretQuestions));
    }
}
