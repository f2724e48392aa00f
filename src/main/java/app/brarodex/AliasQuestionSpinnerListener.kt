/*
 * Passes each spinner selection to the fragment's view model as the answer for one fixed question
 * index, and clears that answer to an empty string when nothing is selected.
 */
package app.brarodex

import android.view.View
import android.widget.AdapterView

import fr.lordatix.cleanarch.features.pairing.alias.questions.BraroDexFragment

class AliasQuestionSpinnerListener(private val fragment: BraroDexFragment, private val questionIndex: Int) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>) {
        fragment.viewModel.updateAnswer(this@AliasQuestionSpinnerListener.questionIndex, "")
    }

    override fun onItemSelected(parent: AdapterView<*>, v: View?, position: Int, id: Long) {
        // Positions outside the adapter are ignored and the old answer stays; an item inside the
        // range is cast, so it must be a String.
        if (position >= 0 && position < parent.adapter.count) {
            val value = parent.adapter.getItem(position) as String
            fragment.viewModel.updateAnswer(this@AliasQuestionSpinnerListener.questionIndex, value)
        }
    }
}
