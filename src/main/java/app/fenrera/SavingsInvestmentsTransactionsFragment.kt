/*
 * Savings and investments list tab, whose base filter keeps only savings and investment movements
 * when the host's group is SAVING_INVESTMENTS. onAmountRangeChanged toggles the empty-state views
 * and installs the adapter. Injection goes through injectSummary, and after an update the screen
 * manager shows this fragment class in the balance container.
 */
package app.fenrera

import android.view.View
import app.databinding2.ActionButtonsBinding
import app.history.ui.TransactionRowModel
import app.fenrera.di.FenreRaComponent
import app.welleren.FenreRaViewModel
import fr.lordatix.R
import fr.lordatix.core.event.NmbEventBus
import fr.lordatix.services.history.Transaction
import java.math.BigDecimal
import javax.inject.Inject

class SavingsInvestmentsTransactionsFragment
    : BaseTransactionsFragment<FenreRaViewModel, ActionButtonsBinding>() {

    override fun getLayoutId(): Int = R.layout.history_analysis_savings_investments_transactions_list

    @Inject
    override lateinit var mEventBus: NmbEventBus

    // Both totals are ignored here; only the rows decide what is shown.
    override fun onAmountRangeChanged(
        transactions: ArrayList<TransactionRowModel>,
        totalExpenseAmount: BigDecimal,
        totalIncomesAmount: BigDecimal
    ) {
        val binding = binding as ActionButtonsBinding
        // An empty result shows the icon and subtitle, any other hides them. Unlike the incomes
        // tab, no total title is set.
        if (transactions.isEmpty())
        {
            binding.iconImage.visibility = View.VISIBLE
            binding.subtitleText.visibility = View.VISIBLE
        }
        else
        {
            binding.iconImage.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE
        }
        listView.adapter = setUpAdapter(transactions)
    }

    public override fun inject(component: FenreRaComponent) {
        component.injectSummary(this)
    }

    // After the base class updates the row, the screen manager is given this class rather than a
    // new instance, unlike the incomes tab, and shows it in balance_container.
    override fun onTransactionUpdated(position: Int, transaction: Transaction) {
        super.onTransactionUpdated(position, transaction)
        navigator!!.screenManager
            .showFragmentInView(R.id.balance_container, SavingsInvestmentsTransactionsFragment::class.java)
    }

}
