/*
 * Shows the direct debit list, binds it to its view model and turns part of the header label into
 * a link. Tapping the link either returns to the previous screen or opens the operations screen,
 * depending on an extra on the hosting activity's intent.
 */
package app.directdebit3

import sellalor.di.SellaLorComponent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.base.fragment.BaseFragment2
import app.databinding2.SearchListBinding3
import fr.lordatix.R
import fr.lordatix.feature.operations.OperationsActivity

class DirectDebitListFragment: BaseFragment2<DirectDebitListViewModel>() {

  companion object {
    const val DEFAULT_CODE = 0
  }

  override fun getLayoutId(): Int = R.layout.direct_debit_list_fragment

  override fun initViews() {
    getComponent<SellaLorComponent>().injectDebitScreen(this)
    (binding as SearchListBinding3).run {
      setSearchModel(viewModel)
      linkifyLabel(this)
    }
  }

  private fun linkifyLabel(it: SearchListBinding3) {
    val labelStartsFrom = getString(R.string.direct_debit_rejected_operations_block_label_clickable_text)
    val fullLabel = getString(R.string.direct_debit_rejected_operations_block_label)
    val spannableString = SpannableString(fullLabel)

    // The clickable text must occur inside the full label. For example, a clickable part of 8
    // characters found at index 4 gives a span from 4 to 12.
    val startIndex = fullLabel.indexOf(labelStartsFrom)
    val endIndex = startIndex + labelStartsFrom.length
    spannableString.setSpan(
        getClickableSpan(),
        startIndex,
        endIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    it.headerText.text = spannableString
    // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan.
    it.headerText.movementMethod = LinkMovementMethod.getInstance()
  }

  private fun getClickableSpan(): ClickableSpan = object : ClickableSpan() {
    override fun onClick(widget: View) {
      // A missing extras bundle or a missing key counts as false, so the operations screen is
      // opened.
      val startedNotOperations = requireActivity().intent.extras
        ?.getBoolean("started_from_rejected_operations", false)
        ?: false
      if (startedNotOperations) {
        activity?.onBackPressed()
      } else {
        val navigator = viewModel.navigator
        val context = navigator.router.context
        OperationsActivity.start(context, null, true)
      }
    }

    override fun updateDrawState(ds: TextPaint) {
      ds.color = ContextCompat.getColor(requireContext(), R.color.dark_blue)
      ds.isUnderlineText = true
    }
  }

}
