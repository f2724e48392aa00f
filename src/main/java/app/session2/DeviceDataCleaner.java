/*
 * Implements a payment-success callback that asks the AccountHelper to clear the device on every
 * result it receives; the Unit payload carries no data.
 */
package app.session2;

import fr.lordatix.core.authenticator.AccountHelper;

import payment.callbacks.PaymentSuccessCallback;


import zu.h_2;

public final class DeviceDataCleaner implements PaymentSuccessCallback {
    public final AccountHelper accountHelper;

    public DeviceDataCleaner(AccountHelper accountHelper) {
        h_2.f(accountHelper, "accountHelper");
        this.accountHelper = accountHelper;
    }

    @Override
    public final void onResult(kotlin.Unit params) {
        h_2.f(params, "params");
        accountHelper.performClearDevice();
    }
}
