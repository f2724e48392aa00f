/*
 * Pairs an attempts counter with a list of AliasQuestionResponse objects parsed through Gson.
 * Equality and hashing delegate to the nested questions' own equals and hashCode through the list.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public final class BraroDexResponse {

    /**
     * Primitive, so it reads as 0 when the key is missing.
     */
    @SerializedName("attemptsLeft")
    private int attemptsLeft;

    @SerializedName("secretQuestions")
    private List<AliasQuestionResponse> secretQuestions;

    public int getAttemptsLeft() {
        return attemptsLeft;
    }

    public List<AliasQuestionResponse> getSecretQuestions() {
        return secretQuestions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BraroDexResponse)) {
            return false;
        }
        BraroDexResponse other = (BraroDexResponse) o;
        return attemptsLeft == other.attemptsLeft
                && Objects.equals(secretQuestions, other.secretQuestions);
    }

    @Override
    public int hashCode() {
        // secretQuestions must be non-null. An empty list has List hash 1, so attemptsLeft 3 gives
        // 3 * 31 + 1 = 94.
        int result = Integer.hashCode(attemptsLeft);
        result = 31 * result + secretQuestions.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BraroDexResponse(attemptsLeft=" + attemptsLeft + ", secretQuestions=" + secretQuestions + ')';
    }
}
