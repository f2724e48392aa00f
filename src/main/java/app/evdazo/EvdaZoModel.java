/*
 * Describes one price option of a voucher: its displayed value, the proposed voucher behind it,
 * and whether it is the selected row. Instances never change after construction. A change of
 * selection is made through withSelected, which copies the value and the voucher into a new model.
 */
package app.evdazo;

import androidx.activity.q_2;

import fr.lordatix.domain.model.vouchers.ProposedVoucher;

import zu.h_2;

public final class EvdaZoModel {

    public final String value;
    public final ProposedVoucher proposedVoucher;
    public final boolean isSelected;

    public EvdaZoModel(String str, ProposedVoucher proposedVoucher2, boolean z11) {
        h_2.f(str, "value");
        this.value = str;
        this.proposedVoucher = proposedVoucher2;
        this.isSelected = z11;
    }

    /**
     * Returns a copy that differs only in isSelected and leaves the original as it was, so whoever
     * holds the list must replace the element. For example, an unselected option passed with true
     * gives a selected model with the same value and voucher, and the two compare unequal.
     */
    public static EvdaZoModel withSelected(EvdaZoModel evdaZoModel, boolean z11) {
        String str = evdaZoModel.value;
        ProposedVoucher proposedVoucher = evdaZoModel.proposedVoucher;
        evdaZoModel.getClass();
        h_2.f(str, "value");
        h_2.f(proposedVoucher, "proposedVoucher");
        return new EvdaZoModel(str, proposedVoucher, z11);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvdaZoModel)) {
            return false;
        }
        EvdaZoModel evdaZoModel = (EvdaZoModel) obj;
        if (!h_2.a(this.value, evdaZoModel.value)) {
            return false;
        }
        if (!h_2.a(this.proposedVoucher, evdaZoModel.proposedVoucher)) {
            return false;
        }
        boolean isSelected2 = this.isSelected;
        if (isSelected2 != evdaZoModel.isSelected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (value hash × 31 + voucher hash) × 31, then adds 1 when selected, so the
        // selected and unselected copies of one option hash exactly one apart.
        int hashCode = this.value.hashCode() * 31;
        int hashCode2 = (this.proposedVoucher.hashCode() + hashCode) * 31;
        boolean isSelected2 = this.isSelected;
        return hashCode2 + (isSelected2 ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EvdaZoModel(value=");
        sb.append(this.value);
        sb.append(", proposedVoucher=");
        sb.append(this.proposedVoucher);
        sb.append(", isSelected=");
        return q_2.m(sb, this.isSelected, ')');
    }
}
