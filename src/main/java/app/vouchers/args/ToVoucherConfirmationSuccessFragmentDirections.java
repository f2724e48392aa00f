/*
 * Describes navigation to the voucher confirmation success screen, carrying a voucher id. c packs
 * the id into a new Bundle under the key "voucherId", and d returns
 * R.id.to_VoucherConfirmationSuccessFragment. Equality and hashing depend on the voucher id alone.
 */
package app.vouchers.args;

import android.os.Bundle;

import androidx.activity.f_2;

import e1.l_2;

import fr.lordatix.R;

import zu.h_2;

public final class ToVoucherConfirmationSuccessFragmentDirections implements l_2 {
    public final String voucherId;

    public ToVoucherConfirmationSuccessFragmentDirections(String voucherId) {
        this.voucherId = voucherId;
    }

    @Override
    public Bundle c() {
        Bundle bundle = new Bundle();
        bundle.putString("voucherId", this.voucherId);
        return bundle;
    }

    @Override
    public int d() {
        return R.id.to_VoucherConfirmationSuccessFragment;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof ToVoucherConfirmationSuccessFragmentDirections)) {
            return false;
        } else if(!h_2.a(this.voucherId, ((ToVoucherConfirmationSuccessFragmentDirections)other).voucherId)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Requires a non-null voucherId: the constructor accepts null, but this call then throws
        // NullPointerException.
        return this.voucherId.hashCode();
    }

    @Override
    public String toString() {
        return f_2.h(new StringBuilder("ToVoucherConfirmationSuccessFragment(voucherId="), this.voucherId, ')');
    }
}
