/*
 * Fetches the Faq and Id360 dictionaries when the view model is attached and passes each result to
 * the dictionary repository. The repository arrives as a DictionaryRepositoryImpl but is used only
 * through its ConfigSource type, and the state starts as OnboardingViewState(false).
 */
package fr.lordatix.activities.onboarding.viemodel

import app.onboarding.OnboardingViewState
import app.config.ConfigSource
import dictionary2.DictionaryRepositoryImpl
import faq.navigation.FaqNavigator
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.usecases.faq.GetDictionariesFaqUseCase
import fr.lordatix.domain.usecases.id360.GetDictionariesId360UseCase

class OnboardingViewModel constructor(val faqUseCase: GetDictionariesFaqUseCase,
                                      val id360UseCase: GetDictionariesId360UseCase,
                                      dictionaryManager: DictionaryRepositoryImpl,
                                      val faqNavigator: FaqNavigator):
    BaseViewModel<OnboardingViewState>(OnboardingViewState(false)) {

    val dictionaryRepository: ConfigSource = dictionaryManager

    override fun onAttached() {
        launchCoroutine {
            // Both use cases run in turn inside one coroutine, so the Id360 call starts only after
            // the Faq call returns. setListener then gets the Faq result first and the Id360
            // result second.
            val faqInfo = faqUseCase.invoke(Unit)
            val id360Info = id360UseCase.invoke(Unit)
            dictionaryRepository.setListener(faqInfo)
            dictionaryRepository.setListener(id360Info)

        }
    }
}
