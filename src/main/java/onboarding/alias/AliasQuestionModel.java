/*
 * Immutable description of one question. It holds the id, text, field type, minimum and maximum
 * length, value type, a dictionary of allowed key/value choices and an example answer. equals
 * compares all eight fields in declaration order. hashCode folds the same fields in the same order
 * with the multiplier 31, so equal objects get equal hashes whenever no field is null.
 */
package onboarding.alias;

import fr.lordatix.domain.model.pairing.QuestionValueType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AliasQuestionModel {
    public final int questionId;
    public final String questionDescription;
    public final String questionFieldType;
    public final int questionFieldMinLength;
    public final int questionFieldLength;
    public final QuestionValueType questionValueType;
    public final List<KeyValueModel> dictionaryValues;
    public final String questionAnswerExample;

    /**
     * The list is stored by reference, not copied. Later changes to the caller's ArrayList show
     * through this object and change its hashCode and equals results.
     */
    public AliasQuestionModel(int questionId, String questionDescription, String questionFieldType, int questionFieldMinLength,
                              int questionFieldLength, QuestionValueType questionValueType, ArrayList<KeyValueModel> dictionaryValues, String questionAnswerExample) {
        this.questionId = questionId;
        this.questionDescription = questionDescription;
        this.questionFieldType = questionFieldType;
        this.questionFieldMinLength = questionFieldMinLength;
        this.questionFieldLength = questionFieldLength;
        this.questionValueType = questionValueType;
        this.dictionaryValues = dictionaryValues;
        this.questionAnswerExample = questionAnswerExample;
    }

    @Override
    public final String toString() {
        return "AliasQuestionModel(questionId=" + this.questionId + ", questionDescription=" + this.questionDescription + ", questionFieldType=" + this.questionFieldType + ", questionFieldMinLength=" + this.questionFieldMinLength + ", questionFieldLength=" + this.questionFieldLength + ", questionValueType=" + this.questionValueType + ", dictionaryValues=" + this.dictionaryValues + ", questionAnswerExample=" + this.questionAnswerExample + ')';
    }

    @Override
    public final int hashCode() {
        // Every reference field is dereferenced without a null check, so any null field throws
        // here. Overflow wraps silently. Example: for id 1 and description "a", the first steps
        // give 1*31 + 97 = 128, which is then multiplied by 31 before the field type is added.
        return (((((((((((((Integer.hashCode(this.questionId) * 31) + this.questionDescription.hashCode()) * 31) + this.questionFieldType.hashCode()) * 31) + Integer.hashCode(this.questionFieldMinLength)) * 31) + Integer.hashCode(this.questionFieldLength)) * 31) + this.questionValueType.hashCode()) * 31) + this.dictionaryValues.hashCode()) * 31) + this.questionAnswerExample.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AliasQuestionModel)) {
            return false;
        }
        AliasQuestionModel o = (AliasQuestionModel) other;
        if (this.questionId != o.questionId) {
            return false;
        }
        if (!Objects.equals(this.questionDescription, o.questionDescription)) {
            return false;
        }
        if (!Objects.equals(this.questionFieldType, o.questionFieldType)) {
            return false;
        }
        if (this.questionFieldMinLength != o.questionFieldMinLength) {
            return false;
        }
        if (this.questionFieldLength != o.questionFieldLength) {
            return false;
        }
        // Enum constants are singletons, so == gives the same answer as equals and also accepts
        // null on both sides.
        if (this.questionValueType != o.questionValueType) {
            return false;
        }
        // List equality compares the elements pairwise in order, using KeyValueModel.equals.
        if (!Objects.equals(this.dictionaryValues, o.dictionaryValues)) {
            return false;
        }

        return (Objects.equals(this.questionAnswerExample, o.questionAnswerExample));
    }
}
