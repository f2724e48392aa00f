/*
 * Models the financial step of a form, covering revenue and savings ranges. Each range is held as
 * a selected key, a display text and a list of options read from the MivoTec record. The object is
 * immutable: the static copy produces the next state, and a bit mask chooses which fields carry
 * over. isComplete uses the selected keys after an edit, and before that the values stored in
 * mivoTec. Its mask bits for keys and texts are placed differently from the family state's.
 */
package app.mivotec.viewstate;

import android.text.SpannableString;

import java.util.List;

import kyc.KycKeyValueModel;
import kyc.MivoTec;

import zu.h_2;

/**
 * Immutable financial form. The option lists come from mivoTec's rangeOfRevenues and
 * rangeOfSavings.
 */
public final class KycFinancialViewState {

    public final MivoTec mivoTec;
    public final boolean isEdited;
    /**
     * Read by isComplete only while isEdited is true; null and "" both count as unselected.
     */
    public final String selectedRangeOfRevenuesKey;
    public final String selectedRangeOfSavingsKey;
    public final SpannableString rangeOfRevenues;
    public final SpannableString rangeOfSavings;
    /**
     * Same list reference as mivoTec.rangeOfRevenues.options at construction; it is not copied.
     */
    public final List<KycKeyValueModel> revenueOptions;
    public final List<KycKeyValueModel> savingsOptions;

    /**
     * Mask 63 takes every default: a MivoTec(0), null keys and texts, and isEdited false.
     */
    public KycFinancialViewState() {
        this(63, null, null, null, null, null);
    }

    /**
     * All construction paths end here. mivoTec and its rangeOfRevenues and rangeOfSavings are
     * dereferenced, so none of them may be null.
     */
    public KycFinancialViewState(SpannableString rangeOfRevenues, SpannableString rangeOfSavings, MivoTec mivoTec, String selectedRangeOfRevenuesKey, String selectedRangeOfSavingsKey, boolean isEdited) {
        h_2.f(mivoTec, "mivoTec");
        this.mivoTec = mivoTec;
        this.isEdited = isEdited;
        this.selectedRangeOfRevenuesKey = selectedRangeOfRevenuesKey;
        this.selectedRangeOfSavingsKey = selectedRangeOfSavingsKey;
        this.rangeOfRevenues = rangeOfRevenues;
        this.rangeOfSavings = rangeOfSavings;
        this.revenueOptions = mivoTec.rangeOfRevenues.options;
        this.savingsOptions = mivoTec.rangeOfSavings.options;
    }

    /**
     * The bit layout differs from the family state: 1 is MivoTec(0), 4 and 8 null the keys,
     * and 16 and 32 null the display texts. Bit 2 is not read, and isEdited is always false.
     */
    public KycFinancialViewState(int mask, SpannableString rangeOfRevenues, SpannableString rangeOfSavings, MivoTec mivoTec, String selectedRangeOfRevenuesKey, String selectedRangeOfSavingsKey) {
        // Example: mask 12 sets bits 4 and 8, so both keys become null while mivoTec and both
        // texts are kept as passed.
        this((mask & 16) != 0 ? null : rangeOfRevenues, (mask & 32) != 0 ? null : rangeOfSavings, (mask & 1) != 0 ? new MivoTec(0) : mivoTec, (mask & 4) != 0 ? null : selectedRangeOfRevenuesKey, (mask & 8) != 0 ? null : selectedRangeOfSavingsKey, false);
    }

    /**
     * A set bit keeps the field from state: 1 mivoTec, 2 isEdited, 4 and 8 the keys, 16 and 32 the
     * texts. When a bit is clear, isEdited and the keys come from the arguments, while mivoTec and
     * the texts have no argument and become null. Example: mask 49 keeps mivoTec and both texts,
     * and takes isEdited and both keys from the arguments.
     */
    public static KycFinancialViewState copy(KycFinancialViewState state, boolean isEdited, String selectedRangeOfRevenuesKey, String selectedRangeOfSavingsKey, int mask) {
        boolean newIsEdited;
        MivoTec mivoTec;
        if ((mask & 1) != 0) {
            mivoTec = state.mivoTec;
        } else {
            mivoTec = null;
        }
        if ((mask & 2) != 0) {
            newIsEdited = state.isEdited;
        } else {
            newIsEdited = isEdited;
        }
        String newRevenuesKey = (mask & 4) != 0 ? state.selectedRangeOfRevenuesKey : selectedRangeOfRevenuesKey;
        String newSavingsKey = (mask & 8) != 0 ? state.selectedRangeOfSavingsKey : selectedRangeOfSavingsKey;
        SpannableString newRangeOfRevenues = (mask & 16) != 0 ? state.rangeOfRevenues : null;
        SpannableString newRangeOfSavings = (mask & 32) != 0 ? state.rangeOfSavings : null;
        h_2.f(mivoTec, "mivoTec");
        return new KycFinancialViewState(newRangeOfRevenues, newRangeOfSavings, mivoTec, newRevenuesKey, newSavingsKey, newIsEdited);
    }

    /**
     * Same rule as the family form. When edited, both selected keys must be non-empty; otherwise
     * both stored values in mivoTec must be non-empty.
     */
    public final boolean isComplete() {
        boolean hasSavingsKey;
        boolean hasRevenuesKey;
        if (this.isEdited) {
            String revenuesKey = this.selectedRangeOfRevenuesKey;
            if (revenuesKey == null || revenuesKey.length() == 0) {
                hasRevenuesKey = false;
            } else {
                hasRevenuesKey = true;
            }
            if (!hasRevenuesKey) {
                return false;
            }
            String savingsKey = this.selectedRangeOfSavingsKey;
            if (savingsKey == null || savingsKey.length() == 0) {
                hasSavingsKey = false;
            } else {
                hasSavingsKey = true;
            }
            if (!hasSavingsKey) {
                return false;
            }
        } else {
            // Checks the value stored in the record, not the rangeOfRevenues display text.
            CharSequence storedRevenues = this.mivoTec.rangeOfRevenues.value;
            if (storedRevenues == null || storedRevenues.length() == 0) {
                return false;
            }
            CharSequence storedSavings = this.mivoTec.rangeOfSavings.value;
            if (storedSavings == null || storedSavings.length() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * The option lists are left out because they come from mivoTec.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KycFinancialViewState)) {
            return false;
        }
        KycFinancialViewState other = (KycFinancialViewState) obj;
        if (!h_2.a(this.mivoTec, other.mivoTec)) {
            return false;
        }
        if (this.isEdited != other.isEdited) {
            return false;
        }
        if (!h_2.a(this.selectedRangeOfRevenuesKey, other.selectedRangeOfRevenuesKey)) {
            return false;
        }
        if (!h_2.a(this.selectedRangeOfSavingsKey, other.selectedRangeOfSavingsKey)) {
            return false;
        }
        if (!h_2.a(this.rangeOfRevenues, other.rangeOfRevenues)) {
            return false;
        }
        return h_2.a(this.rangeOfSavings, other.rangeOfSavings);
    }

    /**
     * Field order matches equals: mivoTec, isEdited, the two keys, then the two texts.
     * Example: hash 0 for mivoTec, isEdited true and the rest null gives 31^4 = 923521.
     */
    @Override
    public final int hashCode() {
        int baseHash = ((this.mivoTec.hashCode() * 31) + (this.isEdited ? 1 : 0)) * 31;
        int savingsHash = 0;
        String revenuesKey = this.selectedRangeOfRevenuesKey;
        int revenuesKeyHash = (baseHash + (revenuesKey == null ? 0 : revenuesKey.hashCode())) * 31;
        String savingsKey = this.selectedRangeOfSavingsKey;
        int savingsKeyHash = (revenuesKeyHash + (savingsKey == null ? 0 : savingsKey.hashCode())) * 31;
        SpannableString revenues = this.rangeOfRevenues;
        int revenuesHash = (savingsKeyHash + (revenues == null ? 0 : revenues.hashCode())) * 31;
        SpannableString savings = this.rangeOfSavings;
        if (savings != null) {
            savingsHash = savings.hashCode();
        }
        // rangeOfSavings is the last term and is added without a further multiply.
        return revenuesHash + savingsHash;
    }

    @Override
    public final String toString() {
        // Concatenation prints any null field as "null".
        return "KycFinancialViewState(mivoTec=" + this.mivoTec + ", isEdited=" + this.isEdited + ", selectedRangeOfRevenuesKey=" + this.selectedRangeOfRevenuesKey + ", selectedRangeOfSavingsKey=" + this.selectedRangeOfSavingsKey + ", rangeOfRevenues=" + ((Object) this.rangeOfRevenues) + ", rangeOfSavings=" + ((Object) this.rangeOfSavings) + ")";
    }
}
