package response

import api.dto.AliasQuestionResponse
import fr.lordatix.domain.model.pairing.QuestionValueType
import onboarding.alias.AliasQuestionModel
import onboarding.alias.KeyValueModel

/** A security question as the bank sends it, in the app's model; a missing minimum length is 0. */
fun AliasQuestionResponse.toAliasQuestion() = AliasQuestionModel(
    questionId,
    questionDescription,
    questionFieldType,
    questionFieldMinLength ?: 0,
    questionFieldLength,
    QuestionValueType.valueOf(questionValueType.name),
    ArrayList(dictionaryValues.orEmpty().map { KeyValueModel(it.key, it.value) }),
    questionAnswerExample
)
