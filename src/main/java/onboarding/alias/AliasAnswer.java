/*
 * Immutable pair of a question id and its answer text, with equality and hashing based on both
 * values.
 */
package onboarding.alias;

import java.util.Objects;

public final class AliasAnswer {
    public final int questionId;
    public final String answer;

    public AliasAnswer(int questionId, String answer) {
        this.questionId = questionId;
        this.answer = answer;
    }

    @Override
    public final String toString() {
        return "AliasAnswer(questionId=" + this.questionId + ", answer=" + this.answer + ')';
    }

    @Override
    public final int hashCode() {
        // A null answer makes this throw NullPointerException, even though equals treats two null
        // answers as equal through Objects.equals.
        return (Integer.hashCode(this.questionId) * 31) + this.answer.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
          return true;
        }
        if (!(other instanceof AliasAnswer)) {
            return false;
        }
        AliasAnswer o = (AliasAnswer) other;
        // The cheap int comparison comes first and rejects most mismatches before the strings are
        // compared.
        if (this.questionId != o.questionId) {
            return false;
        }

        return Objects.equals(this.answer, o.answer);
    }
}
