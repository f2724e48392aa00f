/*
 * Navigation action that carries one voucher id. c packs the id into a fresh Bundle under the key
 * userVoucherId, and d returns the voucher details destination id. equals and hashCode compare
 * only the id.
 */
package app.vouchers2;

import android.os.Bundle;

import e1.l_2;

import fr.lordatix.R;

import zu.h_2;

public final class ToVoucherDetailsAction implements l_2 {
    public final String userVoucherId;

    public ToVoucherDetailsAction(String userVoucherId) {
        this.userVoucherId = userVoucherId;
    }

    @Override
    public Bundle c() {
        Bundle arguments = new Bundle();
        // Whatever reads this Bundle must use this exact key string to fetch the id.
        arguments.putString("userVoucherId", userVoucherId);
        return arguments;
    }

    @Override
    public int d() {
        return R.id.to_VoucherDetailsFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ToVoucherDetailsAction)) {
            return false;
        } else {
            ToVoucherDetailsAction action = (ToVoucherDetailsAction) other;
            return h_2.a(this.userVoucherId, action.userVoucherId);
        }
    }

    @Override
    public int hashCode() {
        // Dereferences userVoucherId, so this call needs a non-null id.
        return this.userVoucherId.hashCode();
    }

    @Override
    public String toString() {
        return "ToVoucherDetailsFragment(userVoucherId=" + this.userVoucherId + ')';
    }
}
