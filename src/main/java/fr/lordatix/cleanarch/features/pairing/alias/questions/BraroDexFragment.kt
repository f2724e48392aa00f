/*
 * Builds the alias questions form at runtime. When the view is ready, the fragment may take over
 * back presses and tells the view model whether cancel is shown. It then rebuilds questionsLayout
 * each time questionsEvent emits a list. Each question gets a numbered header, followed by a
 * spinner for DICTIONARY questions or a filtered text field for any other type. The running index
 * ties each input, through its listener or text watcher, to that question's answer slot in the
 * view model.
 */
package fr.lordatix.cleanarch.features.pairing.alias.questions

import android.text.InputFilter
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.brarodex.AliasQuestionSpinnerListener
import app.brarodex.BraroDexFragmentArgs
import app.brarodex.BraroDexViewState
import app.databinding.BraroDexBinding
import app.databinding.BraroDexBinding2
import app.databinding.BraroDexBinding3
import app.databinding.StringValuesBinding
import app.pairing.injection.PairingFragmentInjector
import app.ui.PatternInputFilter
import app.ui.getComponent
import config.AppConfig
import fr.lordatix.R
import fr.lordatix.cleanarch.features.pairing.BasePairingFragment
import fr.lordatix.domain.model.pairing.QuestionValueType
import java.util.regex.Pattern

/**
 * Alias Questions Fragment ; allows the user to answer the questions of the
 * pairing by Alias.
 */
class BraroDexFragment :
    BasePairingFragment<BraroDexViewState, BraroDexViewModel, BraroDexBinding3, PairingFragmentInjector>(
        R.layout.pairing_alias_questions_fragment,
        75
    ) {

    companion object {
        /**
         * Starting position for answers; headers show index + 1, so the answer at 0 sits under
         * "question 1".
         */
        const val initialIndex = 0
    }
    private val args: BraroDexFragmentArgs by navArgs()

    override fun initViews() {
        getComponent<PairingFragmentInjector>().injectBraroDex(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        // Back navigates up the graph only when cancel is offered; otherwise default back handling
        // stays in place.
        if (args.shouldShowCancel) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { findNavController().navigateUp() }
        }

        viewModel.updateCancelButton(args.shouldShowCancel)

        viewModel.questionsEvent.observe(viewLifecycleOwner) { questions ->
            var index = initialIndex
            // Removes the views of a previous emission, so a new list replaces the form instead of
            // adding to it.
            binding.questionsLayout.removeAllViews()
            questions.forEachIndexed { _, questionAlias ->
                val questionHeaderBinding = DataBindingUtil.inflate<StringValuesBinding>(
                    layoutInflater, R.layout.pairing_alias_questions_header,
                    binding.questionsLayout, false
                )
                questionHeaderBinding.lifecycleOwner = viewLifecycleOwner
                // Binding variables are set through their generated ids
                questionHeaderBinding.setVariable(50, getString(R.string.alias_questions_question, index + 1))
                questionHeaderBinding.setVariable(42, questionAlias.questionDescription)
                binding.questionsLayout.addView(questionHeaderBinding.root)

                // DICTIONARY questions get a spinner of fixed values, and all other value types
                // get a free-text field.
                if (questionAlias.questionValueType == QuestionValueType.DICTIONARY) {
                    val questionSpinnerBinding = DataBindingUtil.inflate<BraroDexBinding>(
                        layoutInflater, R.layout.pairing_alias_questions_spinner, binding.questionsLayout, false)
                    val spinnerSelect = questionSpinnerBinding.spinner
                    val key = spinnerSelect.context
                    val dictionaryKeys = questionAlias.dictionaryValues
                    // The spinner lists the value of each dictionary entry, in the order of
                    // dictionaryValues.
                    var arrayAdapter = ArrayAdapter(
                        key,
                        R.layout.key_value_spinner_item,
                        dictionaryKeys.map { it.value })
                    arrayAdapter.setDropDownViewResource(R.layout.key_value_spinner_item)
                    spinnerSelect.adapter = arrayAdapter
                    // The listener gets this fragment and the question's index, so a selection can
                    // be linked to that question.
                    spinnerSelect.onItemSelectedListener = AliasQuestionSpinnerListener(this, index)
                    // Records the first value as the answer up front, because the spinner starts
                    // on that entry. This requires a non-empty dictionaryValues, otherwise the
                    // indexing throws.
                    viewModel.updateAnswer(index, dictionaryKeys[0].value)
                    binding.questionsLayout.addView(questionSpinnerBinding.root)
                } else {
                    val questionAnswerBinding = DataBindingUtil.inflate<BraroDexBinding2>(
                        layoutInflater, R.layout.pairing_alias_questions_answer,
                        binding.questionsLayout, false
                    )
                    questionAnswerBinding.lifecycleOwner = viewLifecycleOwner
                    questionAnswerBinding.setVariable(55, viewModel)
                    questionAnswerBinding.setVariable(26, index)
                    val textEntry = questionAnswerBinding.answerEditText
                    AppConfig.getInstance()
                    // This pattern, together with questionFieldLength, is passed to
                    // PatternInputFilter to limit what the field accepts. It is compiled anew for
                    // each text question.
                    val pattern: Pattern =
                        Pattern.compile("^[0-9a-zA-Z `!@#\$^*()\\-_=+[{]};:,.?/àâäçéèêëîïôœùûüÿÀÂÄÇÉÈÊËÎÏÔŒÙÛÜŸ]*$")
                    // Assigning a new array replaces any filters the layout put on the field.
                    textEntry.filters = arrayOf<InputFilter>(
                        PatternInputFilter(
                            textEntry, pattern,
                            questionAlias.questionFieldLength,
                            0
                        )
                    )

                    // The watcher gets this fragment, the question, its index and the field, so
                    // edits can be linked to that question's answer.
                    textEntry.addTextChangedListener(
                        AliasQuestionTextWatcher(
                            this,
                            questionAlias,
                            index,
                            textEntry
                        )
                    )

                    binding.questionsLayout.addView(questionAnswerBinding.root)
                }
                // Incremented after every question of either kind, so each index matches the
                // question's position in the list.
                index++
            }
        }
    }
}
