/*
 * Immutable snapshot of the voucher details screen: voucher id, card model, an int header, a flag
 * for the multiple-vouchers text, the copyable code rows and a progress flag. Through FilterChain,
 * isActive returns the progress flag and copyFilter returns the same data with progress cleared.
 * equals, hashCode and toString walk all six fields in declaration order, so states with the same
 * content compare equal.
 */
package app.vouchers3;

import androidx.activity.f_2;
import androidx.activity.q_2;
import androidx.activity.result.d_2;

import app.ui.FilterChain;

import fr.lordatix.cleanarch.features.offers.vouchers.VoucherCardModel;

import java.util.List;

import kotlin.collections.EmptyList;

import zu.h_2;

public final class UserVoucherDetailsViewState implements FilterChain {
    public final String id;
    public final boolean inProgress;
    /**
     * Stored as an int, and hashed through d_2.a instead of its own hashCode.
     */
    public final int header;
    public final boolean isMultipleVouchersTextVisible;
    public final List<UserVoucherDetailsCopyItem> voucherCodes;
    public final VoucherCardModel voucherCardModel;

    public UserVoucherDetailsViewState() {
        this(0);
    }

    public UserVoucherDetailsViewState(String id, VoucherCardModel voucherCardModel, int header, boolean isMultipleVouchersTextVisible, List<UserVoucherDetailsCopyItem> voucherCodes, boolean inProgress) {
        h_2.f(id, "id");
        h_2.f(voucherCardModel, "voucherCardModel");
        h_2.f(voucherCodes, "voucherCodes");
        this.id = id;
        this.voucherCardModel = voucherCardModel;
        this.header = header;
        this.isMultipleVouchersTextVisible = isMultipleVouchersTextVisible;
        this.voucherCodes = voucherCodes;
        this.inProgress = inProgress;
    }

    /**
     * Loading default, with the int argument unused: id "", a fresh VoucherCardModel, header 0,
     * multiple-vouchers text visible, no codes, inProgress true.
     */
    public UserVoucherDetailsViewState(int i) {
        this("", new VoucherCardModel(), 0, true, EmptyList.INSTANCE, true);
    }

    @Override // app.ui.FilterChain
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override // app.ui.FilterChain
    public final FilterChain copyFilter() {
        int header = this.header;
        boolean isMultipleVouchersTextVisible = this.isMultipleVouchersTextVisible;
        String id = this.id;
        h_2.f(id, "id");
        VoucherCardModel voucherCardModel = this.voucherCardModel;
        h_2.f(voucherCardModel, "voucherCardModel");
        List<UserVoucherDetailsCopyItem> voucherCodes = this.voucherCodes;
        h_2.f(voucherCodes, "voucherCodes");
        return new UserVoucherDetailsViewState(id, voucherCardModel, header, isMultipleVouchersTextVisible, voucherCodes, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserVoucherDetailsViewState)) {
            return false;
        }
        UserVoucherDetailsViewState other = (UserVoucherDetailsViewState) obj;
        if (!h_2.a(this.id, other.id)) {
            return false;
        }
        if (!h_2.a(this.voucherCardModel, other.voucherCardModel)) {
            return false;
        }
        if (this.header != other.header) {
            return false;
        }
        if (this.isMultipleVouchersTextVisible != other.isMultipleVouchersTextVisible) {
            return false;
        }
        if (!h_2.a(this.voucherCodes, other.voucherCodes)) {
            return false;
        }
        return this.inProgress == other.inProgress;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        result = (this.voucherCardModel.hashCode() + result) * 31;
        result = d_2.a(this.header, result, 31);
        result = (result + (this.isMultipleVouchersTextVisible ? 1 : 0)) * 31;
        result = f_2.e(this.voucherCodes, result, 31);
        return result + (this.inProgress ? 1 : 0);
    }

    @Override
    public final String toString() {
        return q_2.m(new StringBuilder("UserVoucherDetailsViewState(id=").append(this.id).append(", voucherCardModel=")
                .append(this.voucherCardModel).append(", header=").append(this.header)
                .append(", isMultipleVouchersTextVisible=").append(this.isMultipleVouchersTextVisible)
                .append(", voucherCodes=").append(this.voucherCodes).append(", inProgress="), this.inProgress, ')');
    }
}
