package androidx.fragment.app;

import android.database.Cursor;

import app.dialog2.FragmentListener;
import app.eventstore.EventStore;
import app.fenrera.BaseTransactionsFragment;
import app.history.ui.TransactionAdapter;
import app.welleren.SubcategoryExpensesPresenter;
import biometrics2.BiometricsLoginController;
import biometricslogin.BiometricsDisabledEvent;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import firstpayment.FirstPaymentManagerImpl;
import firstpayment.ShouldShowFirstPaymentEvent;
import fr.lordatix.R;
import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.services.biometrics.DisableBiometricsRequest;
import fr.lordatix.services.firstpayment.FirstPaymentResponse;
import history.filters.GroupActionHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Shared callback of several call sites: kind selects the behaviour and target is the object it
 * acts on, which must have the type that kind casts it to.
 */
public final class t0_2 implements EventStore.CursorFunction, FragmentListener, Command, OnItemBind,
        TransactionAdapter.OnCategoryClickListener {
    public final int kind;
    public final Object target;

    public t0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 6: each row holds a count and a transport name of events dropped after too many
     * attempts.
     */
    @Override
    public final Object apply(Object object) {
        EventStore eventStore = (EventStore) target;
        Cursor cursor = (Cursor) object;
        while (cursor.moveToNext()) {
            eventStore.recordLogEventDropped(cursor.getInt(0), LogEventDropped.Reason.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }

    /**
     * Kind 11 (too many wrong PINs) leaves the activity as it is: the device was cleared before
     * the error was raised, and the error screen starts the main activity next.
     */
    @Override
    public final void onAttached(FragmentActivity activity) {
    }

    @Override
    public final Object execute() throws Exception {
        switch (kind) {
            case 14: {
                // Biometric login is switched off on the server, then the local key is dropped.
                BiometricsLoginController controller = (BiometricsLoginController) target;
                controller.loginService.disableBiometrics(new DisableBiometricsRequest(controller.accountHelper.getToken())).execute();
                controller.bioHandler.reset();
                return new BiometricsDisabledEvent();
            }
            case 22: {
                // The document request page, posted back to the screen as its load event.
                fr.lordatix.feature.documentRequest.DocumentRequestWebActivity activity =
                        (fr.lordatix.feature.documentRequest.DocumentRequestWebActivity) target;
                return activity.viewModel.pageLoad(activity.presenter, activity.getIntent().getStringExtra("URL"));
            }
            case 28: {
                // The early repayment's bounds, then the accounts that it is paid from.
                app.loans5.LoansViewModel loans = (app.loans5.LoansViewModel) target;
                return new app.loans5.EarlyRepaymentWithAccounts(loans.loansService.getEarlyRepayment().execute(),
                        loans.accountsService.getAccounts(false).execute());
            }
            default: {
                FirstPaymentManagerImpl manager = (FirstPaymentManagerImpl) target;
                FirstPaymentResponse response = manager.firstPaymentSettings.getFirstPayment().execute();
                return new ShouldShowFirstPaymentEvent(response);
            }
        }
    }

    /**
     * Kind 26: every subcategory row of the expenses analysis opens that subcategory's
     * transactions.
     */
    @Override
    public final void onItemBind(ItemBinding itemBinding, int position, Object item) {
        SubcategoryExpensesPresenter presenter = (SubcategoryExpensesPresenter) target;
        itemBinding.set(30, R.layout.history_analysis_list_item);
        itemBinding.bindExtra(33, new GroupActionHandler(1, presenter));
    }

    /**
     * Kind 25: only one row stays selected; the presenter then offers the row's options.
     */
    @Override
    public final void onCategoryClicked(int position, app.history.ui.TransactionItem item) {
        BaseTransactionsFragment fragment = (BaseTransactionsFragment) target;
        if (fragment.getSelectedPosition() != -1) {
            fragment.getAdapter().deselectItem(fragment.getSelectedPosition());
        }
        fragment.setSelectedPosition(position);
        fragment.getHistoryController().showTransactionOptions((app.history.ui.TransactionRowModel) item);
    }
}
