/*
 * Callback that, when run, asks the presenter's LoansNavigator to open the subscription web view
 * at the return URL already set on this callback, passing false.
 */
package app.loans3;

import bpm.redirect.ResultCallback;

public final class LoansInfoAction extends ResultCallback {
    public final LoansInfoPresenter presenter;

    public LoansInfoAction(LoansInfoPresenter loansInfoPresenter) {
        super();
        this.presenter = loansInfoPresenter;
    }

    @Override
    public final void run() {
        LoansInfoPresenter loansInfoPresenter = this.presenter;
        // returnUrl is inherited from ResultCallback and must be set before run, as
        // LoansInfoPresenter does from a request's session key.
        String str = this.returnUrl;
        loansInfoPresenter.loans.openSubscribeWebView(str, false);
    }
}
