/*
 * Data-binding callback that, on any property change of the observable it watches, makes the
 * owning ExpensesViewModel refetch its monthly expenses.
 */
package app.welleren;

import androidx.databinding.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ExpensesChangedCallback extends Observable.OnPropertyChangedCallback {

    public final ExpensesViewModel presenter;

    public ExpensesChangedCallback(ExpensesViewModel presenter) {

        this.presenter = presenter;
    }

    @Override
    public final void onPropertyChanged(Observable observable, int i) {

        Intrinsics.checkNotNullParameter(observable, "observable");

        presenter.reloadExpenses();
    }
}
