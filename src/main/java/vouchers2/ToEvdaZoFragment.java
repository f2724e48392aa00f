/*
 * Navigation target carrying one voucher id. d returns the to_EvdaZoFragment id, and c packs the
 * id into a new Bundle under the key voucherId, so the receiving side must read that same key.
 */
package vouchers2;

import android.os.Bundle;

import androidx.activity.f_2;

import e1.l_2;

import fr.lordatix.R;

import zu.h_2;

public final class ToEvdaZoFragment implements l_2 {

    public final String voucherId;

    public ToEvdaZoFragment(String voucherId) {
        this.voucherId = voucherId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ToEvdaZoFragment) && h_2.a(this.voucherId, ((ToEvdaZoFragment) other).voucherId);
    }

    @Override // e1.l_2
    public int d() {
        return R.id.to_EvdaZoFragment;
    }

    public int hashCode() {
        // This dereferences voucherId, so an instance built with null throws NullPointerException
        // here.
        return this.voucherId.hashCode();
    }

    public String toString() {
        return f_2.h(new StringBuilder("ToEvdaZoFragment(voucherId="), this.voucherId, ')');
    }

    @Override // e1.l_2
    public Bundle c() {
        Bundle bundle = new Bundle();
        bundle.putString("voucherId", this.voucherId);
        return bundle;
    }
}
