/*
 * Submits answers to secret questions during pairing and turns the reply into a domain model. Each
 * answer becomes a JSON request that holds its question ID and answer text, and the whole list is
 * posted in a single call. The reply's success flag and activation code are copied into the
 * result.
 */
package fr.lordatix.domain.usecases.pairing

import onboarding.alias.AliasAnswer
import onboarding.alias.BraroDexRetrievalModel
import response.toAliasQuestion
import fr.lordatix.domain.utils.BaseNetworkUseCase
import app.pairing.cache.PairingCache
import app.request.AliasAnswerJsonRequest

class PostBraroDexUseCase(
    val pairingRepository: PairingCache
) : BaseNetworkUseCase<BraroDexRetrievalModel, PostBraroDexUseCase.Params>() {
    override suspend fun action(params: Params): BraroDexRetrievalModel {
        // map keeps the order of the answers, so the requests follow the list given in Params.
        val request = params.answers.map { answer ->
            AliasAnswerJsonRequest(answer.questionId, answer.answer)
        }

        val result = pairingRepository.postBraroDex(request)

        // Attempts left and the new secret questions are returned with the validation result, each
        // question being mapped through toAliasQuestion().
        return BraroDexRetrievalModel(
            result.validationSuccessful,
            result.attemptsLeft,
            result.activationCode,
            result.newSecretQuestions.map { secretQuestion ->
                with(secretQuestion) { toAliasQuestion() }
            }
        )
    }

    data class Params(
        val answers: List<AliasAnswer>
    )
}
