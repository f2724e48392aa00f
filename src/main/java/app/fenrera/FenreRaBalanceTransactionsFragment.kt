/*
 * Lists the transactions behind the balance view. Each amount-range change toggles the empty-state
 * views and gives the list a fresh adapter. The overrides are hooks of BaseTransactionsFragment,
 * and the event bus field is one of them. After a transaction is edited, the screen reloads itself
 * into balance_container.
 */
package app.fenrera

import android.view.View
import app.databinding2.CardActionsBindingBase
import app.fenrera.di.FenreRaComponent
import app.welleren.MonthSelectorViewModel
import fr.lordatix.R
import fr.lordatix.core.event.NmbEventBus
import app.history.ui.TransactionRowModel
import fr.lordatix.services.history.Transaction
import java.math.BigDecimal
import java.util.ArrayList
import javax.inject.Inject

class FenreRaBalanceTransactionsFragment: BaseTransactionsFragment<MonthSelectorViewModel, CardActionsBindingBase>() {

    /**
     * Overrides the base class's property. As a lateinit field it stays unset until injection
     * runs, and reading it earlier throws.
     */
    @Inject
    override lateinit var mEventBus: NmbEventBus


    override fun getLayoutId() : Int {
        return R.layout.history_analysis_balance_transactions_list
    }

    /**
     * Neither total is used here; only the row list decides what the screen shows.
     */
    override fun onAmountRangeChanged(transactions: ArrayList<TransactionRowModel>,
                                      totalExpenseAmount: BigDecimal,
                                      totalIncomesAmount: BigDecimal) {
        (binding as CardActionsBindingBase).apply {
            // The empty-state views are shown for an empty list and hidden otherwise.
            if (transactions.isEmpty()) {
                iconView.visibility = View.VISIBLE
                subtitleView.visibility = View.VISIBLE
            } else {
                iconView.visibility = View.GONE
                subtitleView.visibility = View.GONE
            }
        }
        // setUpAdapter builds a new adapter, which replaces the previous one on every range
        // change, whether the list is empty or not.
        listView.adapter =setUpAdapter(transactions)
    }

    override fun inject(component: FenreRaComponent) {
        component.injectBinder(this)
    }



    override fun onTransactionUpdated(position: Int, transaction: Transaction) {
        super.onTransactionUpdated(position, transaction)

        // navigator is nullable. When it is null, the base update has still run but no reload
        // happens. Otherwise a new instance of this same class is shown in balance_container,
        // rebuilding the list after the edit.
        navigator?.run {
            screenManager.showFragmentInView(
                R.id.balance_container,
                FenreRaBalanceTransactionsFragment::class.java)
        }
    }
}
