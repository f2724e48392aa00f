/*
 * Models the family situation step of a form. It covers marital status and household members, each
 * held as a display text, a selected key and a list of options taken from the MivoTec record.
 * Instances are immutable: the static copy builds the next state, and its mask chooses which
 * fields carry over from the old one. isComplete decides whether the step is filled. It reads the
 * user's selected keys once the form is edited, and the record's stored values before that.
 */
package app.mivotec.viewstate;

import android.text.SpannableString;

import androidx.activity.f_2;

import java.util.List;

import kyc.KycKeyValueModel;
import kyc.MivoTec;

import zu.h_2;

/**
 * Immutable family situation form. The option lists are read from mivoTec's maritalStatus and
 * householdMembers when the state is built.
 */
public final class KycFamilySituationViewState {

    public final MivoTec mivoTec;
    public final boolean isEdited;
    public final SpannableString maritalStatus;
    public final SpannableString householdMembers;
    /**
     * Read by isComplete only while isEdited is true; null and "" both count as no selection.
     */
    public final String selectedMaritalStatusKey;
    public final String selectedHouseholdMembersKey;
    /**
     * Holds the same list reference as mivoTec.maritalStatus.options, read once in the main
     * constructor, so no copy is made here.
     */
    public final List<KycKeyValueModel> maritalStatusOptions;
    public final List<KycKeyValueModel> householdMembersOptions;

    /**
     * Mask 63 takes every default: a MivoTec(0), null texts and keys, and isEdited false.
     */
    public KycFamilySituationViewState() {
        this(63, null, null, null, null, null);
    }

    /**
     * Every other constructor and copy end here. Because the option lists are read from mivoTec,
     * mivoTec, its maritalStatus and its householdMembers must all be non-null.
     */
    public KycFamilySituationViewState(SpannableString maritalStatus, SpannableString householdMembers, MivoTec mivoTec, String selectedMaritalStatusKey, String selectedHouseholdMembersKey, boolean isEdited) {
        h_2.f(mivoTec, "mivoTec");
        this.mivoTec = mivoTec;
        this.isEdited = isEdited;
        this.maritalStatus = maritalStatus;
        this.householdMembers = householdMembers;
        this.selectedMaritalStatusKey = selectedMaritalStatusKey;
        this.selectedHouseholdMembersKey = selectedHouseholdMembersKey;
        this.maritalStatusOptions = mivoTec.maritalStatus.options;
        this.householdMembersOptions = mivoTec.householdMembers.options;
    }

    /**
     * Bit 1 substitutes MivoTec(0). Bits 4 and 8 null the two texts, and bits 16 and 32 null
     * the two keys. Bit 2 is not read, and isEdited is always false here.
     */
    public KycFamilySituationViewState(int mask, SpannableString maritalStatus, SpannableString householdMembers, MivoTec mivoTec, String selectedMaritalStatusKey, String selectedHouseholdMembersKey) {
        // Example: mask 48 sets only bits 16 and 32. It keeps mivoTec and both texts as passed and
        // nulls both keys.
        this((mask & 4) != 0 ? null : maritalStatus, (mask & 8) != 0 ? null : householdMembers, (mask & 1) != 0 ? new MivoTec(0) : mivoTec, (mask & 16) != 0 ? null : selectedMaritalStatusKey, (mask & 32) != 0 ? null : selectedHouseholdMembersKey, false);
    }

    /**
     * A set bit keeps the field from state: 1 mivoTec, 2 isEdited, 4 and 8 the two texts, 16 and
     * 32 the two keys. When a bit is clear, isEdited and the keys come from the arguments, while
     * mivoTec and the texts have no argument and become null. In the mask constructor, bit 1 means
     * substitute MivoTec(0) instead. Example: mask 13 keeps mivoTec and both texts, and takes
     * isEdited and both keys from the arguments.
     */
    public static KycFamilySituationViewState copy(KycFamilySituationViewState state, boolean isEdited, String selectedMaritalStatusKey, String selectedHouseholdMembersKey, int mask) {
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
        SpannableString newMaritalStatus = (mask & 4) != 0 ? state.maritalStatus : null;
        SpannableString newHouseholdMembers = (mask & 8) != 0 ? state.householdMembers : null;
        String newMaritalStatusKey = (mask & 16) != 0 ? state.selectedMaritalStatusKey : selectedMaritalStatusKey;
        String newHouseholdMembersKey = (mask & 32) != 0 ? state.selectedHouseholdMembersKey : selectedHouseholdMembersKey;
        h_2.f(mivoTec, "mivoTec");
        return new KycFamilySituationViewState(newMaritalStatus, newHouseholdMembers, mivoTec, newMaritalStatusKey, newHouseholdMembersKey, newIsEdited);
    }

    /**
     * An edited form is judged by the keys the user selected. An unedited one is judged by the
     * values already stored in mivoTec. Both fields must be non-empty in either case.
     */
    public final boolean isComplete() {
        boolean hasHouseholdMembersKey;
        boolean hasMaritalStatusKey;
        if (this.isEdited) {
            String maritalKey = this.selectedMaritalStatusKey;
            if (maritalKey == null || maritalKey.length() == 0) {
                hasMaritalStatusKey = false;
            } else {
                hasMaritalStatusKey = true;
            }
            if (!hasMaritalStatusKey) {
                return false;
            }
            String householdKey = this.selectedHouseholdMembersKey;
            if (householdKey == null || householdKey.length() == 0) {
                hasHouseholdMembersKey = false;
            } else {
                hasHouseholdMembersKey = true;
            }
            if (!hasHouseholdMembersKey) {
                return false;
            }
        } else {
            // Checks the record's stored value, not the maritalStatus display text of this state.
            CharSequence storedMaritalStatus = this.mivoTec.maritalStatus.value;
            if (storedMaritalStatus == null || storedMaritalStatus.length() == 0) {
                return false;
            }
            CharSequence storedHouseholdMembers = this.mivoTec.householdMembers.value;
            if (storedHouseholdMembers == null || storedHouseholdMembers.length() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * The option lists are left out because they come from mivoTec, which is compared.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KycFamilySituationViewState)) {
            return false;
        }
        KycFamilySituationViewState other = (KycFamilySituationViewState) obj;
        if (!h_2.a(this.mivoTec, other.mivoTec)) {
            return false;
        }
        if (this.isEdited != other.isEdited) {
            return false;
        }
        if (!h_2.a(this.maritalStatus, other.maritalStatus)) {
            return false;
        }
        if (!h_2.a(this.householdMembers, other.householdMembers)) {
            return false;
        }
        if (!h_2.a(this.selectedMaritalStatusKey, other.selectedMaritalStatusKey)) {
            return false;
        }
        return h_2.a(this.selectedHouseholdMembersKey, other.selectedHouseholdMembersKey);
    }

    /**
     * Folds mivoTec, isEdited, both texts and both keys in the same order as equals, with 0
     * for null. Example: hash 0 for mivoTec, isEdited true and everything else null gives 31 ×
     * 31^4 = 28629151.
     */
    @Override
    public final int hashCode() {
        int baseHash = ((this.mivoTec.hashCode() * 31) + (this.isEdited ? 1 : 0)) * 31;
        SpannableString marital = this.maritalStatus;
        int householdKeyHash = 0;
        int maritalHash = (baseHash + (marital == null ? 0 : marital.hashCode())) * 31;
        SpannableString household = this.householdMembers;
        int householdHash = (maritalHash + (household == null ? 0 : household.hashCode())) * 31;
        String maritalKey = this.selectedMaritalStatusKey;
        int maritalKeyHash = (householdHash + (maritalKey == null ? 0 : maritalKey.hashCode())) * 31;
        String householdKey = this.selectedHouseholdMembersKey;
        if (householdKey != null) {
            householdKeyHash = householdKey.hashCode();
        }
        // The household key's hash is the last term, so it is added without a further multiply by
        // 31.
        return maritalKeyHash + householdKeyHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KycFamilySituationViewState(mivoTec=");
        sb.append(this.mivoTec);
        sb.append(", isEdited=");
        sb.append(this.isEdited);
        sb.append(", maritalStatus=");
        sb.append((Object) this.maritalStatus);
        sb.append(", householdMembers=");
        sb.append((Object) this.householdMembers);
        sb.append(", selectedMaritalStatusKey=");
        sb.append(this.selectedMaritalStatusKey);
        sb.append(", selectedHouseholdMembersKey=");
        return f_2.h(sb, this.selectedHouseholdMembersKey, ')');
    }
}
