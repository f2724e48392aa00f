/*
 * Sets up the loan refund form: it injects dependencies, binds the form model, caps the length of
 * the amount input, and copies the used amount and account label from the fragment arguments into
 * the view model.
 */
package app.loans.refund

import android.os.Build
import android.text.InputFilter
import app.base.fragment.BaseFragment2
import app.databinding2.ScrollFormBinding
import fr.lordatix.R
import loans.di.LoansComponent
import java.math.BigDecimal

class LoansRefundFragment : BaseFragment2<RefundAmountViewModel>() {

  override fun getLayoutId(): Int = R.layout.loans_refund_fragment

  override fun initViews() {
    getComponent<LoansComponent>().injectLoansRefundFragment(this)
    val formBinding = binding as ScrollFormBinding
    formBinding.setFormModel(viewModel)

    formBinding.addLengthFilter()

    requireArguments().run {
      // On Android 13 and later the typed getSerializable is used; earlier versions use the
      // untyped call with a safe cast.
      val usedAmount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable("used_amount", BigDecimal::class.java)
      } else {
        getSerializable("used_amount") as? BigDecimal
      }
      if (usedAmount != null) {
        getString("lbpf_account_number")?.let {
          viewModel.usedAmount = usedAmount
          viewModel.label = it
        }
      }
    }
  }

  private fun ScrollFormBinding.addLengthFilter() {
    this.inputText.filters += InputFilter.LengthFilter(MAX_AMOUNT_LENGTH)
  }

  companion object {
    private const val MAX_AMOUNT_LENGTH = 11
  }
}
