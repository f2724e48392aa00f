/*
 * Drives a screen of security questions whose state holds three index-aligned lists: answers,
 * per-field error texts and question items. onAttached loads the questions and onValidateClick
 * posts the answers; both then take the same branch. On a successful validation they verify the
 * returned activation code and navigate to PIN selection. Otherwise they reset all three lists
 * from the new questions, emit them on questionsEvent and set a general message. An ApiException
 * with code "SecretQuestionsLimit" routes to the alias error screen, and any other ApiException is
 * rethrown.
 */
package fr.lordatix.cleanarch.features.pairing.alias.questions

import app.brarodex.AliasQuestionItem
import app.brarodex.BraroDexViewState
import app.brarodex.copy
import app.ui.postValue
import app.validation.ValidationPatterns
import androidx.navigation.ActionOnlyNavDirections
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.core.data.exceptions.ApiException
import fr.lordatix.domain.model.pairing.QuestionValueType
import fr.lordatix.domain.usecases.pairing.GetBraroDexUseCase
import fr.lordatix.domain.usecases.pairing.PostBraroDexUseCase
import keypair.VerifyEmailCodeUseCase
import livedata.SingleLiveEvent
import onboarding.alias.AliasAnswer
import onboarding.alias.AliasQuestionModel
import onboarding.alias.BraroDexRetrievalModel
import resources.StringProvider

class BraroDexViewModel(
  private val getBraroDexUseCase: GetBraroDexUseCase,
  private val postBraroDexUseCase: PostBraroDexUseCase,
  private val verifyEmailCodeUseCase: VerifyEmailCodeUseCase,
  private val stringProvider: StringProvider
): BaseViewModel<BraroDexViewState>(BraroDexViewState(true, 62)) {

  /**
   * Emits the raw question models each time a fresh set replaces the current one.
   */
  val questionsEvent = SingleLiveEvent<List<AliasQuestionModel>>()

  /**
   * The index must be valid in answers, aliasQuestionModelList and errorTextList, which are only
   * ever replaced together. The answer is stored first, and the field's error text is computed
   * after that.
   */
  fun updateAnswer(index: Int, answer: String) {
    // Check if the answer has changed to avoid useless update
    val questionsAlias = liveState.value!!.answers.toMutableList()

    val questionAlias = liveState.value!!.aliasQuestionModelList[index].aliasQuestionModel

    if (questionAlias.questionValueType == QuestionValueType.DICTIONARY) {
      // A dictionary field receives the displayed value but stores its key; a value with no match
      // stores an empty string.
      val key = questionAlias.dictionaryValues.find { it.value == answer }?.key

      if (questionsAlias[index] != key) {
        questionsAlias[index] = key.orEmpty()

        updateState {
          it.copy(answers = questionsAlias)
        }
      }
    }
    else {
      if (questionsAlias[index] != answer) {
        questionsAlias[index] = answer

        updateState {
          it.copy(answers = questionsAlias)
        }
      }
    }

    // Validation below checks the raw answer. For a dictionary field, that means the displayed
    // value, not the stored key, falls into the default branch.
    val question = liveState.value!!.aliasQuestionModelList[index].aliasQuestionModel

    val errorText = when (question.questionValueType) {
      // Date checks run in order: emptiness, then the pattern, then length. With
      // questionFieldLength 5, a four-character answer that matches the pattern still gets the
      // invalid-format message.
      QuestionValueType.DATE,
      QuestionValueType.DATESHORT -> {
        when {
          answer.isEmpty() -> stringProvider.getString(R.string.alias_error_obligatory_field)

          !ValidationPatterns.expiryDatePattern.containsMatchIn(answer) -> stringProvider.getString(R.string.alias_error_invalid_date_format)

          answer.length < question.questionFieldLength -> stringProvider.getString(R.string.alias_error_invalid_date_format)

          else -> null
        }
      }
      // Postal codes are checked only against questionFieldLength, with no pattern.
      QuestionValueType.POSTALCODE -> {
        when {
          answer.isEmpty() -> stringProvider.getString(R.string.alias_error_obligatory_field)

          answer.length < question.questionFieldLength -> stringProvider.getString(R.string.alias_error_invalid_postal_code_format)

          else -> null
        }
      }
      else -> {
        when {
          answer.isEmpty() -> stringProvider.getString(R.string.alias_error_obligatory_field)

          // With questionFieldMinLength 3, the answer "ab" produces the minimum-length message
          // formatted with 3.
          answer.length < question.questionFieldMinLength -> stringProvider.getFormattedString(
            R.string.alias_error_minimum_length_field,
            question.questionFieldMinLength
          )

          else -> null
        }
      }
    }

    val errorList = liveState.value!!.errorTextList.toMutableList()

    // A null error text means the field passed. The state is only updated when the text changes,
    // which avoids redundant emissions.
    if (errorList[index] != errorText) {
      errorList[index] = errorText

      updateState {
        it.copy(errorTextList = errorList)
      }
    }
  }

  /**
   * Clears only the general message, not the per-field errors.
   */
  fun hideError() {
    updateState {
      it.copy(errorText = "")
    }
  }

  fun updateCancelButton(isVisible: Boolean) {
    updateState {
      it.copy(isCancelButtonVisible = isVisible)
    }
  }

  /**
   * The retrieval can already report a successful validation, in which case no questions are
   * shown.
   */
  override fun onAttached() {
    launchCoroutine {
      try {
        val newBraroDexResponse: BraroDexRetrievalModel = getBraroDexUseCase.invoke(Unit)
        launchCoroutine {
          if (newBraroDexResponse.validationSuccessful) {
            // A successful response must carry a non-null activationCode. Verification finishes
            // before navigation because both calls run in sequence in the same coroutine.
            verifyEmailCodeUseCase(
              VerifyEmailCodeUseCase.Params(
                newBraroDexResponse.activationCode!!
              )
            )
            showMessage(ActionOnlyNavDirections(R.id.action_alias_questions_to_select_pin))
          }
          else {
            val newAliases = newBraroDexResponse.newSecretQuestions.map { AliasQuestionItem(it) }
            val answers = newBraroDexResponse.newSecretQuestions.map {
              if (it.questionValueType == QuestionValueType.DICTIONARY) {
                // A dictionary field starts preselected on its first entry's key and with a null
                // error, so it needs at least one dictionary value. Every other field starts with
                // an empty answer and an empty-string error.
                it.dictionaryValues[0].key
              } else ""
            }.toMutableList()
            val errorList = newBraroDexResponse.newSecretQuestions.map {
              if (it.questionValueType == QuestionValueType.DICTIONARY) {
                null
              }
              else {
                ""
              }
            }.toMutableList()

            // All three lists are replaced in one copy, so they stay aligned before the questions
            // are emitted.
            updateState {
              it.copy(
                answers = answers,
                errorTextList = errorList,
                aliasQuestionModelList = newAliases
              )
            }
            questionsEvent.postValue(newBraroDexResponse.newSecretQuestions)

            // The warning appears only when exactly one attempt is left; for example, attemptsLeft
            // 2 clears the message to "".
            val errorText = when {
              newBraroDexResponse.attemptsLeft == 1 -> stringProvider.getString(R.string.alias_questions_last_try_left)

              else -> ""
            }

            updateState {
              it.copy(inProgress = false, errorText = errorText)
            }
          }
        }
      } catch (exception: ApiException) {
        // Only this error code is handled here; any other ApiException propagates to the caller of
        // launchCoroutine.
        if (exception.errorCode == "SecretQuestionsLimit") {
          showMessage(ActionOnlyNavDirections(R.id.action_alias_questions_to_alias_error))
        } else {
          throw exception
        }
      }
    }
  }

  fun onValidateClick() {
    launchCoroutine {
      // Progress is switched on before the request. The failure branch below switches it back off.
      updateState { it.copy(inProgress = true) }
      try {
        val answers = mutableListOf<AliasAnswer>()
        // Pairs each answer with the questionId at the same index, which relies on the lists being
        // aligned.
        for (i in liveState.value!!.answers.indices) {
          answers.add(AliasAnswer(liveState.value!!.aliasQuestionModelList[i].aliasQuestionModel.questionId, liveState.value!!.answers[i]))
        }

        val postAliasResponse = postBraroDexUseCase.invoke(PostBraroDexUseCase.Params(answers))

        launchCoroutine {
          if (postAliasResponse.validationSuccessful) {
            verifyEmailCodeUseCase(
              VerifyEmailCodeUseCase.Params(
                postAliasResponse.activationCode!!
              )
            )

            showMessage(ActionOnlyNavDirections(R.id.action_alias_questions_to_select_pin))
          } else {
            val newAliases = postAliasResponse.newSecretQuestions.map { AliasQuestionItem(it) }
            val newAnswers = postAliasResponse.newSecretQuestions.map {
              if (it.questionValueType == QuestionValueType.DICTIONARY) {
                it.dictionaryValues[0].key
              } else ""
            }.toMutableList()
            val errorList = postAliasResponse.newSecretQuestions.map {
              if (it.questionValueType == QuestionValueType.DICTIONARY) {
                null
              } else {
                ""
              }
            }.toMutableList()

            updateState {
              it.copy(
                answers = newAnswers,
                errorTextList = errorList,
                aliasQuestionModelList = newAliases
              )
            }

            questionsEvent.postValue(postAliasResponse.newSecretQuestions)
            // Unlike loading, a failed validation always shows a message: the last-try warning
            // when one attempt remains, otherwise the wrong-answers text.
            val error = when {
              postAliasResponse.attemptsLeft == 1 -> stringProvider.getString(R.string.alias_questions_last_try_left)

              else -> stringProvider.getString(R.string.alias_questions_wrong_answers)
            }

            updateState {
              it.copy(inProgress = false, errorText = error)
            }
          }
        }
      } catch (exception: ApiException) {
        // Hitting the attempt limit here leads to the same error screen as during loading.
        if (exception.errorCode == "SecretQuestionsLimit") {
          showMessage(ActionOnlyNavDirections(R.id.action_alias_questions_to_alias_error))
        } else {
          throw exception
        }
      }
    }
  }

}
