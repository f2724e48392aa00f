/*
 * Holds one question read from JSON through Gson, whose @SerializedName keys match the field names
 * one to one. Gson fills the private fields directly, and the class exposes them only through
 * getters, so nothing here changes them after parsing. equals, hashCode and toString cover all
 * eight fields, so instances can be compared, used as hash keys and logged.
 */
package api.dto;

import fr.lordatix.network.model.response.QuestionValueTypeResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public final class AliasQuestionResponse {

    @SerializedName("questionId")
    private int questionId;

    @SerializedName("questionDescription")
    private String questionDescription;

    @SerializedName("questionFieldType")
    private String questionFieldType;

    /**
     * Boxed so that a missing or JSON-null minimum stays null. The primitive questionFieldLength
     * below falls back to 0 when its key is absent.
     */
    @SerializedName("questionFieldMinLength")
    private Integer questionFieldMinLength;

    @SerializedName("questionFieldLength")
    private int questionFieldLength;

    @SerializedName("questionValueType")
    private QuestionValueTypeResponse questionValueType;

    /**
     * Compared with List equality in equals, so two questions with the same entries in a different
     * order are unequal.
     */
    @SerializedName("dictionaryValues")
    private List<KeyValueResponse> dictionaryValues;

    @SerializedName("questionAnswerExample")
    private String questionAnswerExample;

    public List<KeyValueResponse> getDictionaryValues() {
        return dictionaryValues;
    }

    public String getQuestionAnswerExample() {
        return questionAnswerExample;
    }

    public String getQuestionDescription() {
        return questionDescription;
    }

    public int getQuestionFieldLength() {
        return questionFieldLength;
    }

    public Integer getQuestionFieldMinLength() {
        return questionFieldMinLength;
    }

    public String getQuestionFieldType() {
        return questionFieldType;
    }

    public int getQuestionId() {
        return questionId;
    }

    public QuestionValueTypeResponse getQuestionValueType() {
        return questionValueType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AliasQuestionResponse)) {
            return false;
        }
        AliasQuestionResponse other = (AliasQuestionResponse) o;
        // Reference fields go through Objects.equals, so two nulls match. questionValueType is
        // compared by identity with ==, and the two int fields by value.
        return questionId == other.questionId
                && Objects.equals(questionDescription, other.questionDescription)
                && Objects.equals(questionFieldType, other.questionFieldType)
                && Objects.equals(questionFieldMinLength, other.questionFieldMinLength)
                && questionFieldLength == other.questionFieldLength
                && questionValueType == other.questionValueType
                && Objects.equals(dictionaryValues, other.dictionaryValues)
                && Objects.equals(questionAnswerExample, other.questionAnswerExample);
    }

    @Override
    public int hashCode() {
        // Fields are combined in the same order as in equals, using the 31 multiplier.
        // Integer.hashCode returns the int itself, so questionId 7 starts the result at 7, and the
        // next step gives 7 * 31 + questionDescription.hashCode().
        int result = Integer.hashCode(questionId);
        // hashCode requires every reference field except questionFieldMinLength to be non-null; a
        // null one makes it throw NullPointerException.
        result = 31 * result + questionDescription.hashCode();
        result = 31 * result + questionFieldType.hashCode();
        // This is the only null-guarded field in hashCode; null maps to 0.
        result = 31 * result + (questionFieldMinLength == null ? 0 : questionFieldMinLength.hashCode());
        result = 31 * result + Integer.hashCode(questionFieldLength);
        result = 31 * result + questionValueType.hashCode();
        result = 31 * result + dictionaryValues.hashCode();
        result = 31 * result + questionAnswerExample.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AliasQuestionResponse(questionId=" + questionId
                + ", questionDescription=" + questionDescription
                + ", questionFieldType=" + questionFieldType
                + ", questionFieldMinLength=" + questionFieldMinLength
                + ", questionFieldLength=" + questionFieldLength
                + ", questionValueType=" + questionValueType
                + ", dictionaryValues=" + dictionaryValues
                + ", questionAnswerExample=" + questionAnswerExample + ')';
    }
}
