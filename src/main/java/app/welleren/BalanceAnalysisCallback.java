/*
 * Calls refresh on the given savings analysis whenever any property of the observed object
 * changes, ignoring which property id fired; SavingsAnalysisViewModel attaches it to its period.
 */
package app.welleren;

import zu.h_2;

public final class BalanceAnalysisCallback extends androidx.databinding.Observable.OnPropertyChangedCallback {
    public final SavingsAnalysisViewModel balanceAnalysis;

    public BalanceAnalysisCallback(SavingsAnalysisViewModel balanceAnalysis) {
        this.balanceAnalysis = balanceAnalysis;
    }

    @Override
    public final void onPropertyChanged(androidx.databinding.Observable observable, int i) {
        h_2.f(observable, "observable");
        balanceAnalysis.refresh();
    }
}
