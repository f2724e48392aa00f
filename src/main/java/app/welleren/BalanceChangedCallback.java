/*
 * Data-binding callback that, whenever the observable it is attached to reports a property change,
 * makes the owning MonthlyBalanceViewModel refetch and redisplay its balances.
 */
package app.welleren;

import androidx.databinding.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceChangedCallback extends Observable.OnPropertyChangedCallback {

    public final MonthlyBalanceViewModel presenter;

    public BalanceChangedCallback(MonthlyBalanceViewModel presenter) {

        this.presenter = presenter;
    }

    @Override
    public final void onPropertyChanged(Observable observable, int i) {

        Intrinsics.checkNotNullParameter(observable, "observable");

        presenter.reloadBalances();
    }
}
