/*
 * Immutable view state for the voucher purchase screen. It holds the voucher card, account info,
 * the paying account's name and identifier, the value, discount and total strings, flags for
 * in-progress, insufficient funds and condition display, and the condition text. create and the
 * constructor take the same eleven arguments in the same order. copy$default builds a new state
 * through create, choosing per field between an existing state's value and a default by bits of a
 * mask. isActive reports inProgress, and copyFilter uses copy$default to keep every field except
 * inProgress, which it clears.
 */
package app.vouchers.args;

import androidx.activity.q_2;

import app.ui.FilterChain;

import fr.lordatix.cleanarch.features.offers.vouchers.VoucherCardModel;
import fr.lordatix.domain.model.vouchers.VoucherAccountInfo;

import zu.h_2;

public final class VoucherPurchaseViewState implements FilterChain {
    public final String account;

    public final String accountName;

    public final boolean inProgress;

    public final boolean insufficientFunds;

    public final boolean showConditions;

    /**
     * The only reference field not passed to h_2.f in the constructor; hashCode treats null here
     * as 0.
     */
    public final VoucherAccountInfo voucherAccountInfo;

    public final VoucherCardModel voucherCardModel;

    public final String voucherConditions;

    public final String voucherDiscount;

    public final String voucherTotal;

    public final String voucherValue;

    /**
     * Parameter order differs from the declared field order, and create and copy$default pass
     * their arguments in this parameter order.
     */
    public VoucherPurchaseViewState(boolean inProgress, VoucherAccountInfo voucherAccountInfo, String accountName, String account, String voucherValue, String voucherDiscount, String voucherTotal, boolean insufficientFunds, boolean showConditions, String voucherConditions, VoucherCardModel voucherCardModel) {
        h_2.f(accountName, "accountName");
        h_2.f(account, "account");
        h_2.f(voucherValue, "voucherValue");
        h_2.f(voucherDiscount, "voucherDiscount");
        h_2.f(voucherTotal, "voucherTotal");
        h_2.f(voucherConditions, "voucherConditions");
        h_2.f(voucherCardModel, "voucherCardModel");
        this.inProgress = inProgress;
        this.voucherAccountInfo = voucherAccountInfo;
        this.accountName = accountName;
        this.account = account;
        this.voucherValue = voucherValue;
        this.voucherDiscount = voucherDiscount;
        this.voucherTotal = voucherTotal;
        this.insufficientFunds = insufficientFunds;
        this.showConditions = showConditions;
        this.voucherConditions = voucherConditions;
        this.voucherCardModel = voucherCardModel;
    }

    /**
     * Repeats the constructor's h_2.f calls on the same seven arguments, then passes all eleven
     * arguments to it unchanged.
     */
    public static VoucherPurchaseViewState create(boolean inProgress, VoucherAccountInfo voucherAccountInfo, String accountName, String account, String voucherValue, String voucherDiscount, String voucherTotal, boolean insufficientFunds, boolean showConditions, String voucherConditions, VoucherCardModel voucherCardModel) {
        h_2.f(accountName, "accountName");
        h_2.f(account, "account");
        h_2.f(voucherValue, "voucherValue");
        h_2.f(voucherDiscount, "voucherDiscount");
        h_2.f(voucherTotal, "voucherTotal");
        h_2.f(voucherConditions, "voucherConditions");
        h_2.f(voucherCardModel, "voucherCardModel");
        return new VoucherPurchaseViewState(inProgress, voucherAccountInfo, accountName, account, voucherValue, voucherDiscount, voucherTotal, insufficientFunds, showConditions, voucherConditions, voucherCardModel);
    }

    // Each set bit of mask keeps the matching field of state; other fields take the given value or null/false
    public static VoucherPurchaseViewState copy$default(VoucherPurchaseViewState state, boolean inProgress, VoucherCardModel voucherCardModel, int mask) {
        // Bit positions follow constructor parameter order: bit 0 (1) is inProgress, bit 1 (2) is
        // voucherAccountInfo, and so on up to bit 10 (0x400), which is voucherCardModel. Only
        // inProgress and voucherCardModel fall back to the passed arguments; the others fall back
        // to null or false.
        boolean newInProgress = (mask & 1) != 0 ? state.inProgress : inProgress;
        VoucherAccountInfo info = (mask & 2) != 0 ? state.voucherAccountInfo : null;
        String accountName = (mask & 4) != 0 ? state.accountName : null;
        String account = (mask & 8) != 0 ? state.account : null;
        String voucherValue = (mask & 0x10) != 0 ? state.voucherValue : null;
        String voucherDiscount = (mask & 0x20) != 0 ? state.voucherDiscount : null;
        String voucherTotal = (mask & 0x40) != 0 ? state.voucherTotal : null;
        boolean insufficientFunds = (mask & 0x80) != 0 ? state.insufficientFunds : false;
        boolean showConditions = (mask & 0x100) != 0 ? state.showConditions : false;
        String voucherConditions = (mask & 0x200) != 0 ? state.voucherConditions : null;
        VoucherCardModel model = (mask & 0x400) != 0 ? state.voucherCardModel : voucherCardModel;
        // With mask 0 no field of state is read above, so this line is where a null state throws
        // NullPointerException.
        state.getClass();
        return create(newInProgress, info, accountName, account, voucherValue, voucherDiscount, voucherTotal, insufficientFunds, showConditions, voucherConditions, model);
    }

    @Override
    public boolean isActive() {
        return this.inProgress;
    }

    @Override
    public FilterChain copyFilter() {
        // 2046 is 0x7FE, with bits 1 to 10 set and bit 0 clear. Every field is kept from this
        // state while inProgress takes the passed false. The null card argument is ignored because
        // bit 0x400 is set.
        return copy$default(this, false, null, 2046);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof VoucherPurchaseViewState)) {
            return false;
        } else {
            VoucherPurchaseViewState state = (VoucherPurchaseViewState) other;
            // Compares all eleven fields in constructor order and stops at the first difference;
            // object fields go through h_2.a.
            if(this.inProgress != state.inProgress) {
                return false;
            } else if(!h_2.a(this.voucherAccountInfo, state.voucherAccountInfo)) {
                return false;
            } else if(!h_2.a(this.accountName, state.accountName)) {
                return false;
            } else if(!h_2.a(this.account, state.account)) {
                return false;
            } else if(!h_2.a(this.voucherValue, state.voucherValue)) {
                return false;
            } else if(!h_2.a(this.voucherDiscount, state.voucherDiscount)) {
                return false;
            } else if(!h_2.a(this.voucherTotal, state.voucherTotal)) {
                return false;
            } else if(this.insufficientFunds != state.insufficientFunds) {
                return false;
            } else if(this.showConditions != state.showConditions) {
                return false;
            } else if(!h_2.a(this.voucherConditions, state.voucherConditions)) {
                return false;
            } else if(!h_2.a(this.voucherCardModel, state.voucherCardModel)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Fields are folded in constructor order; booleans contribute 1 or 0 and a null
        // voucherAccountInfo contributes 0. For example, with inProgress true and a null
        // voucherAccountInfo, result becomes 1 * 31 = 31, then (31 + 0) * 31 = 961, before the
        // strings are folded in.
        int progressHash = this.inProgress ? 1 : 0;
        if(progressHash != 0) {
            progressHash = 1;
        }

        int result = progressHash * 31;
        VoucherAccountInfo info = this.voucherAccountInfo;
        int infoHash;
        if(info == null) {
            infoHash = 0;
        } else {
            infoHash = info.hashCode();
        }

        result = (result + infoHash) * 31;
        result = q_2.d(this.accountName, result, 31);
        result = q_2.d(this.account, result, 31);
        result = q_2.d(this.voucherValue, result, 31);
        result = q_2.d(this.voucherDiscount, result, 31);
        result = q_2.d(this.voucherTotal, result, 31);

        int insufficientHash = this.insufficientFunds ? 1 : 0;
        if(insufficientHash != 0) {
            insufficientHash = 1;
        }

        int conditionsHash = this.showConditions ? 1 : 0;
        if(conditionsHash != 0) {
            conditionsHash = 1;
        }

        // Adds insufficientFunds, multiplies, adds showConditions and multiplies again: with both
        // true and a running value r this gives ((r + 1) * 31 + 1) * 31.
        result = ((result + insufficientHash) * 31 + conditionsHash) * 31;
        result = q_2.d(this.voucherConditions, result, 31);
        // The card model's hash is added last, without a further multiply by 31.
        return this.voucherCardModel.hashCode() + result;
    }

    @Override
    public String toString() {
        return "VoucherPurchaseViewState(inProgress=" + this.inProgress + ", voucherAccountInfo=" + this.voucherAccountInfo + ", accountName=" + this.accountName + ", account=" + this.account + ", voucherValue=" + this.voucherValue + ", voucherDiscount=" + this.voucherDiscount + ", voucherTotal=" + this.voucherTotal + ", insufficientFounds=" + this.insufficientFunds + ", showConditions=" + this.showConditions + ", voucherConditions=" + this.voucherConditions + ", voucherCardModel=" + this.voucherCardModel + ")";
    }
}
