/*
 * Incomes tab of the analysis screen, which fills the shared transaction list and shows the
 * month's income total. onAmountRangeChanged switches between the list and the empty-state views,
 * sets the title and installs the adapter. After a row is updated the fragment replaces itself
 * with a new instance in the incomes container, whose initViews launches the load again.
 */
package app.fenrera

import android.view.View
import annotations.Injectable
import app.databinding2.ScreenBindingBase
import app.history.ui.TransactionRowModel
import app.fenrera.di.FenreRaComponent
import app.welleren.MonthNavigationPresenter
import app.helpers.AmountFormatter
import fr.lordatix.R
import fr.lordatix.core.event.NmbEventBus
import fr.lordatix.services.history.Transaction
import java.math.BigDecimal
import javax.inject.Inject

@Injectable
class IncomesTransactionsFragment :
    BaseTransactionsFragment<MonthNavigationPresenter, ScreenBindingBase>() {

    override fun getLayoutId(): Int = R.layout.history_analysis_incomes_transactions_list

    @Inject
    override lateinit var mEventBus: NmbEventBus

    override fun onBind(binding: ScreenBindingBase) {
        val state = analysisState
        // While the analysis state is still loading the list container starts hidden;
        // onAmountRangeChanged shows it again once rows arrive.
        if (state != null && state.loading)
        {
            binding.container.visibility = View.GONE
        }
    }

    override fun onAmountRangeChanged(
        transactions: ArrayList<TransactionRowModel>,
        totalExpenseAmount: BigDecimal,
        totalIncomesAmount: BigDecimal
    ) {
        val binding = binding as ScreenBindingBase
        // An empty result hides the container and shows the badge and amount text; any rows
        // reverse all three.
        if (transactions.isEmpty())
        {
            binding.container.visibility = View.GONE
            binding.badge.visibility = View.VISIBLE
            binding.amountText.visibility = View.VISIBLE
        }
        else
        {
            binding.container.visibility = View.VISIBLE
            binding.badge.visibility = View.GONE
            binding.amountText.visibility = View.GONE
        }
        // Only the income total is shown and the expense total is ignored; the title is the
        // formatted amount followed by " €".
        binding.title.text =
            String.format("%s €", AmountFormatter.formatDecimal(totalIncomesAmount))
        listView.adapter = setUpAdapter(transactions)
    }

    public override fun inject(component: FenreRaComponent) {
        component.injectTab(this)
    }

    override fun onTransactionUpdated(position: Int, transaction: Transaction) {
        super.onTransactionUpdated(position, transaction)
        if (navigator != null) {
            navigator!!.screenManager
                .replaceFragment(IncomesTransactionsFragment(), R.id.incomes_container)
        }
    }

}
