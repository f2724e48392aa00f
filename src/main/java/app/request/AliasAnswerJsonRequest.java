/*
 * Gson request body pairing a question id with the user's answer, serialized as questionId and
 * answer. Two instances are equal only when both the id and the answer match.
 */
package app.request;

import androidx.activity.f_2;

public final class AliasAnswerJsonRequest {
    @com.google.gson.annotations.SerializedName("answer")
    private final String answer;
    @com.google.gson.annotations.SerializedName("questionId")
    private final int questionId;

    public AliasAnswerJsonRequest(int questionId, String answer) {
        zu.h_2.f(answer, "answer");
        this.questionId = questionId;
        this.answer = answer;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AliasAnswerJsonRequest)) {
                return false;
            }
            AliasAnswerJsonRequest aliasAnswerJsonRequest = (AliasAnswerJsonRequest) obj;
            if (this.questionId != aliasAnswerJsonRequest.questionId) {
                return false;
            }
            if (!zu.h_2.a(this.answer, aliasAnswerJsonRequest.answer)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash is questionId's hash times 31 plus the answer's hash; for questionId 2 and
        // answer "a" that gives 2*31 + 97 = 159.
        return this.answer.hashCode() + (Integer.hashCode(this.questionId) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("AliasAnswerJsonRequest(questionId=");
        builder.append(this.questionId);
        builder.append(", answer=");
        return f_2.h(builder, this.answer, ')');
    }
}
