/*
 * Lists expense transactions together with their total amount, and swaps in no-data views when the
 * list is empty. As a BaseTransactionsFragment it supplies hooks. onAmountRangeChanged refreshes
 * the visibility, total and adapter. onBind hides the step container while loading.
 * onTransactionUpdated puts a new instance into expenses_container.
 */
package app.fenrera

import android.view.View
import app.databinding2.KycStepBinding
import app.fenrera.di.FenreRaComponent
import app.welleren.CategoryMonthPresenter
import annotations.Injectable
import app.helpers.AmountFormatter
import fr.lordatix.R
import fr.lordatix.core.event.NmbEventBus
import app.history.ui.TransactionRowModel
import fr.lordatix.services.history.Transaction
import java.math.BigDecimal
import java.util.ArrayList
import javax.inject.Inject

@Injectable
class FenreRaExpensesTransactionsFragment : BaseTransactionsFragment<CategoryMonthPresenter, KycStepBinding>() {

    @Inject
    override lateinit var mEventBus: NmbEventBus


    override fun getLayoutId() : Int {
        return R.layout.history_analysis_expenses_transactions_list
    }

    /**
     * Only totalExpenseAmount is displayed; totalIncomeAmount is not read.
     */
    override fun onAmountRangeChanged(transactions: ArrayList<TransactionRowModel>,
                                      totalExpenseAmount: BigDecimal,
                                      totalIncomeAmount: BigDecimal) {
        (binding as KycStepBinding).also {
            // An empty list swaps the step container for the progress icon and text. A non-empty
            // list shows the step container and hides them.
            if (transactions.isEmpty()) {
                it.stepContainer.visibility = View.GONE
                it.noDataImage.visibility = View.VISIBLE
                it.noDataText.visibility = View.VISIBLE
            } else {
                it.stepContainer.visibility = View.VISIBLE
                it.noDataImage.visibility = View.GONE
                it.noDataText.visibility = View.GONE
            }
            // The euro sign is fixed and not taken from the locale. For example, if formatDecimal
            // returns "12.50", the label reads "12.50 €". The total is written for empty and
            // non-empty lists alike.
            it.amount.text = String.format("%s €", AmountFormatter.formatDecimal(totalExpenseAmount))
        }
        listView.adapter =setUpAdapter(transactions)
    }

    override fun inject(component: FenreRaComponent) {
        component.injectItem(this)
    }

    /**
     * analysisState is nullable, and a null state counts as not loading. In that case the
     * container keeps whatever visibility it already had.
     */
    override fun onBind(binding: KycStepBinding) {
        if (analysisState?.loading == true) {
            binding.stepContainer.visibility = View.GONE
        }
    }

    override fun onTransactionUpdated(position: Int, transaction: Transaction) {
        super.onTransactionUpdated(position, transaction)

        // A new instance replaces the fragment in expenses_container instead of this one being
        // reused, so the list is rebuilt after the edit. navigator must be non-null at this point,
        // or !! throws.
        navigator!!.screenManager.replaceFragment(
            FenreRaExpensesTransactionsFragment(),
            R.id.expenses_container
        )
    }
}
