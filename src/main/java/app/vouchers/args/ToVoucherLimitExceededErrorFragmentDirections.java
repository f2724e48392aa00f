/*
 * Describes navigation to the voucher limit-exceeded error screen, carrying an error message. c
 * packs the message into a new Bundle under the key "errorMessage", and d returns
 * R.id.to_VoucherLimitExceededErrorFragment. Two instances are equal exactly when their messages
 * match under h_2.a.
 */
package app.vouchers.args;

import android.os.Bundle;

import androidx.activity.f_2;

import e1.l_2;

import fr.lordatix.R;

import zu.h_2;

public final class ToVoucherLimitExceededErrorFragmentDirections implements l_2 {
    public final String errorMessage;

    public ToVoucherLimitExceededErrorFragmentDirections(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public Bundle c() {
        Bundle bundle = new Bundle();
        bundle.putString("errorMessage", this.errorMessage);
        return bundle;
    }

    @Override
    public int d() {
        return R.id.to_VoucherLimitExceededErrorFragment;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof ToVoucherLimitExceededErrorFragmentDirections)) {
            return false;
        } else if(!h_2.a(this.errorMessage, ((ToVoucherLimitExceededErrorFragmentDirections)other).errorMessage)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Needs a non-null errorMessage; a null message, which the constructor does not reject,
        // makes this throw NullPointerException.
        return this.errorMessage.hashCode();
    }

    @Override
    public String toString() {
        return f_2.h(new StringBuilder("ToVoucherLimitExceededErrorFragment(errorMessage="), this.errorMessage, ')');
    }
}
