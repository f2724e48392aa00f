/*
 * Shows an error screen for the code in its navigation arguments: it hides the action bar, hands
 * the code to ErrorViewModel, and turns that view model's close and retry events into
 * navigationRepository calls scoped to the view lifecycle.
 */
package fr.lordatix.cleanarch.error

import android.view.View
import app.databinding.ErrorBinding
import app.error.ErrorFragmentArgs
import app.ui.getComponent
import error.ErrorFragmentListener
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import androidx.navigation.NavArgsLazy as ArgsLazy
import ui.hideActionBar

class ErrorFragment : BaseFragment<
    ErrorViewState, ErrorViewModel, ErrorBinding, ErrorFragmentListener>(R.layout.error_fragment) {

  override val isSessionCheckEnabled: Boolean = false

  private val navArgs: ErrorFragmentArgs by ArgsLazy(ErrorFragmentArgs::class) {
    // A missing arguments bundle fails here on first access of navArgs, which happens in
    // onViewReady.
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
  }

  override fun initViews() = (getComponent() as ErrorFragmentListener).handleError(this)

  override fun onViewReady(view: View) {
    super.onViewReady(view)
    hideActionBar()
    viewModel.setErrorData(navArgs.errorCode)

    viewModel.closeEvent.observe(viewLifecycleOwner) { navigationRepository.closeError() }
    viewModel.retryEvent.observe(viewLifecycleOwner) { navigationRepository.retry() }
  }
}
