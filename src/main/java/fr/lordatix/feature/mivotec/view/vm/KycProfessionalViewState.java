/*
 * Holds one immutable snapshot of a professional-details form: read-only display texts, visibility
 * flags, option lists, typed values, selected keys and error texts, plus the mivoTec record they
 * come from. The no-argument constructor, the mask constructor and the static copy all end in the
 * 26-argument constructor. That constructor stores each value and derives csp1Options from
 * mivoTec, possibly adding a default option to that shared list. isValid checks the typed values
 * and keys when isEdited is true, and otherwise the values inside mivoTec. equals, hashCode and
 * toString cover the 26 constructor fields and leave csp1Options out.
 */
package fr.lordatix.feature.mivotec.view.vm;

import android.text.SpannableString;

import java.util.List;

import kotlin.collections.EmptyList;

import kyc.KycKeyValueModel;
import kyc.MivoTec;
import zu.h_2;

/**
 * Instances are never changed after construction; a changed form is a new instance made through
 * copy, with a bit mask choosing which values carry over from the old state.
 */
public final class KycProfessionalViewState {

    /**
     * In display mode isValid reads its profession, employerName, professionalStatus.value and
     * csp1.value, so these stored values matter more than the NoEdit texts themselves.
     */
    public final MivoTec mivoTec;

    /**
     * Picks the isValid branch: true checks the typed fields and selected keys, false checks
     * mivoTec. The mask constructor always sets it false.
     */
    public final boolean isEdited;
    /**
     * Its text is never read by isValid, only whether it is null, which decides whether
     * mivoTec.profession must be filled.
     */
    public final SpannableString professionNoEdit;
    public final boolean professionNoEditVisible;
    public final SpannableString employerNameNoEdit;
    public final boolean employerNameNoEditVisible;
    public final SpannableString professionalStatus;
    /**
     * When null, display-mode validation returns true without checking mivoTec.csp1.
     */
    public final SpannableString csp1Value;
    public final boolean csp1NoEditVisible;
    /**
     * Stored by reference; hashCode calls hashCode() on it directly.
     */
    public final List<KycKeyValueModel> csp1List;
    public final boolean csp1ListVisible;
    public final SpannableString csp2Value;
    public final List<KycKeyValueModel> csp2List;
    public final boolean csp2ListVisible;

    /**
     * Edit-mode text, checked only while professionVisible is true.
     */
    public final String profession;
    public final boolean professionVisible;
    public final String employerName;
    public final boolean employerNameVisible;
    /**
     * In edit mode a key that h_2.a matches to "00" makes the state invalid, and this holds for
     * all three keys.
     */
    public final String selectedProfessionalStatusKey;
    public final String selectedCsp1Key;
    public final String selectedCsp2Key;

    /**
     * Stored and compared in equals and hashCode, but isValid never reads any of the five error
     * texts.
     */
    public final String professionErrorText;
    public final String employerNameErrorText;
    public final String professionalStatusErrorText;
    public final String csp1ErrorText;
    public final String csp2ErrorText;

    /**
     * Not a constructor parameter, so no caller sets it directly. It is set only in the main
     * constructor, which every other constructor and copy reach.
     */
    public final List<KycKeyValueModel> csp1Options;

    /**
     * All other ways of building a state end here. mivoTec must be non-null, and so must its
     * professionalStatus and that object's options list, since the body reads through all three.
     */
    public KycProfessionalViewState(
            MivoTec mivoTec,
            boolean isEdited,
            SpannableString professionNoEdit,
            boolean professionNoEditVisible,
            SpannableString employerNameNoEdit,
            boolean employerNameNoEditVisible,
            SpannableString professionalStatus,
            SpannableString csp1Value,
            boolean csp1NoEditVisible,
            List<KycKeyValueModel> csp1List,
            boolean csp1ListVisible,
            SpannableString csp2Value,
            List<KycKeyValueModel> csp2List,
            boolean csp2ListVisible,
            String profession,
            boolean professionVisible,
            String employerName,
            boolean employerNameVisible,
            String selectedProfessionalStatusKey,
            String selectedCsp1Key,
            String selectedCsp2Key,
            String professionErrorText,
            String employerNameErrorText,
            String professionalStatusErrorText,
            String csp1ErrorText,
            String csp2ErrorText
    ) {
        // Only mivoTec and csp1List are passed to h_2.f. hashCode calls hashCode() on both
        // directly.
        h_2.f(mivoTec, "mivoTec");
        h_2.f(csp1List, "csp1List");

        // Lists and spans are stored as the same references the caller passed, with no copying, so
        // a caller that mutates them later changes this state too.
        this.mivoTec = mivoTec;
        this.isEdited = isEdited;
        this.professionNoEdit = professionNoEdit;
        this.professionNoEditVisible = professionNoEditVisible;
        this.employerNameNoEdit = employerNameNoEdit;
        this.employerNameNoEditVisible = employerNameNoEditVisible;
        this.professionalStatus = professionalStatus;
        this.csp1Value = csp1Value;
        this.csp1NoEditVisible = csp1NoEditVisible;
        this.csp1List = csp1List;
        this.csp1ListVisible = csp1ListVisible;
        this.csp2Value = csp2Value;
        this.csp2List = csp2List;
        this.csp2ListVisible = csp2ListVisible;
        this.profession = profession;
        this.professionVisible = professionVisible;
        this.employerName = employerName;
        this.employerNameVisible = employerNameVisible;
        this.selectedProfessionalStatusKey = selectedProfessionalStatusKey;
        this.selectedCsp1Key = selectedCsp1Key;
        this.selectedCsp2Key = selectedCsp2Key;
        this.professionErrorText = professionErrorText;
        this.employerNameErrorText = employerNameErrorText;
        this.professionalStatusErrorText = professionalStatusErrorText;
        this.csp1ErrorText = csp1ErrorText;
        this.csp2ErrorText = csp2ErrorText;
        // csp1Options is the same list object as mivoTec.professionalStatus.options, not a
        // copy. It is derived here rather than passed in, so copy() rebuilds it from whatever
        // mivoTec the new state gets. An empty options list is kept as is, with no default
        // option added. This runs on every construction, so a copy that reuses the same
        // mivoTec calls addDefaultOption on that same list again.
        List<KycKeyValueModel> internalCsp1Options = mivoTec.professionalStatus.options;
        if (!internalCsp1Options.isEmpty()) {
            BaseViewModel2.OptionListHelper.addDefaultOption(internalCsp1Options);
        }
        this.csp1Options = internalCsp1Options;
    }

    /**
     * Default constructor with default values
     */
    public KycProfessionalViewState() {
        // 67108863 is 0x3FFFFFF, with bits 0 through 25 all set. Every masked argument therefore
        // takes its default, and the nulls and falses passed here are never read. The result has
        // new MivoTec(0), "" for profession and employerName, EmptyList for csp1List and every
        // visibility flag true.
        this(null, null, false, null, false, null, null, false, null, null, null, null, null, null, null, null,
                67108863);
    }

    /**
     * Constructor that uses the default value for every parameter whose bit is set in mask
     */
    public KycProfessionalViewState(MivoTec mivoTec, SpannableString professionNoEdit, boolean professionNoEditVisible, SpannableString employerNameNoEdit, boolean employerNameNoEditVisible, SpannableString professionalStatus, SpannableString csp1Value, boolean csp1NoEditVisible, SpannableString csp2Value, String profession, String employerName, String selectedProfessionalStatusKey, String selectedCsp1Key, String selectedCsp2Key, String professionErrorText, String employerNameErrorText, int mask) {
        // Only bits 0x1, 0x4 to 0x800 and 0x2000 to 0x400000 are consulted; 0x2 and 0x1000 are
        // ignored. isEdited is always false, csp2List and the last three error texts are always
        // null. csp1List is EmptyList when 0x200 is set and null otherwise, and csp1ListVisible,
        // csp2ListVisible, professionVisible and employerNameVisible are simply whether their bit
        // is set. Set bits replace object arguments with null or "" and flag arguments with true.
        this(

                (mask & 1) != 0 ? new MivoTec(0) : mivoTec,

                false,

                (mask & 4) != 0 ? null : professionNoEdit,

                (mask & 8) != 0 ? true : professionNoEditVisible,

                (mask & 0x10) != 0 ? null : employerNameNoEdit,

                (mask & 0x20) != 0 ? true : employerNameNoEditVisible,

                (mask & 0x40) != 0 ? null : professionalStatus,

                (mask & 0x80) != 0 ? null : csp1Value,

                (mask & 0x100) != 0 ? true : csp1NoEditVisible,

                (mask & 0x200) != 0 ? EmptyList.INSTANCE : null,

                (mask & 0x400) != 0,

                (mask & 0x800) != 0 ? null : csp2Value,

                null,

                (mask & 0x2000) != 0,

                (mask & 0x4000) != 0 ? "" : profession,

                (0x8000 & mask) != 0,

                (0x10000 & mask) != 0 ? "" : employerName,

                (0x20000 & mask) != 0,

                (0x40000 & mask) != 0 ? null : selectedProfessionalStatusKey,

                (0x80000 & mask) != 0 ? null : selectedCsp1Key,

                (0x100000 & mask) != 0 ? null : selectedCsp2Key,

                (0x200000 & mask) != 0 ? null : professionErrorText,

                (mask & 0x400000) != 0 ? null : employerNameErrorText,

                null,

                null,

                null
        );
    }

    /**
     * Copy of state; every value whose bit is set in mask is taken from state
     */
    public static KycProfessionalViewState copy(KycProfessionalViewState state, boolean isEdited, List<KycKeyValueModel> csp1List, boolean csp1ListVisible, List<KycKeyValueModel> csp2List, boolean csp2ListVisible, String profession, boolean professionVisible, String employerName, boolean employerNameVisible, String selectedProfessionalStatusKey, String selectedCsp1Key, String selectedCsp2Key, String professionErrorText, String employerNameErrorText, String professionalStatusErrorText, String csp1ErrorText, String csp2ErrorText, int mask) {
        // copy has no csp2Value parameter, so this stays null and is used whenever bit 0x800 is
        // clear.
        SpannableString noCsp2Value = null;
        MivoTec newMivoTec;
        // Each mask bit is 1 << n, where n is the position of the field among the main
        // constructor's 26 parameters. For example, profession is parameter 14, so its bit is
        // 0x4000. Nine fields have no parameter here and become null or false when their bit is
        // clear: mivoTec, professionNoEdit, the two NoEdit visibility flags,
        // employerNameNoEdit, professionalStatus, csp1Value, csp1NoEditVisible and csp2Value. To
        // keep them, set bits 0x1, 0x4, 0x8, 0x10, 0x20, 0x40, 0x80, 0x100 and 0x800.
        if ((mask & 1) != 0) {
            // With bit 0x1 set, the new state shares the old mivoTec object, including its options
            // list.
            newMivoTec = state.mivoTec;
        } else {
            // A null here reaches the main constructor, which reads mivoTec.professionalStatus, so
            // callers need bit 0x1 set to get a state back.
            newMivoTec = null;
        }
        // Unlike the mask constructor, copy honors bit 0x2, so isEdited can be kept from state or
        // taken from the argument.
        boolean newIsEdited = (mask & 2) != 0 ? state.isEdited : isEdited;
        SpannableString newProfessionNoEdit = (mask & 4) != 0 ? state.professionNoEdit : null;
        boolean newProfessionNoEditVisible = (mask & 8) != 0 ? state.professionNoEditVisible : false;
        SpannableString newEmployerNameNoEdit = (mask & 0x10) != 0 ? state.employerNameNoEdit : null;
        boolean newEmployerNameNoEditVisible = (mask & 0x20) != 0 ? state.employerNameNoEditVisible : false;
        SpannableString newProfessionalStatus = (mask & 0x40) != 0 ? state.professionalStatus : null;
        SpannableString newCsp1Value = (mask & 0x80) != 0 ? state.csp1Value : null;
        boolean newCsp1NoEditVisible = (mask & 0x100) != 0 ? state.csp1NoEditVisible : false;
        List<KycKeyValueModel> newCsp1List;
        // Bit 0x200 set keeps the old list reference; clear takes the argument, which the main
        // constructor then passes to h_2.f.
        if ((mask & 0x200) != 0) {
            newCsp1List = state.csp1List;
        } else {
            newCsp1List = csp1List;
        }
        boolean newCsp1ListVisible = (mask & 0x400) != 0 ? state.csp1ListVisible : csp1ListVisible;
        SpannableString newCsp2Value = (mask & 0x800) != 0 ? state.csp2Value : noCsp2Value;
        // Bit 0x1000 is used here, though the mask constructor ignores it.
        List<KycKeyValueModel> newCsp2List = (mask & 0x1000) != 0 ? state.csp2List : csp2List;
        boolean newCsp2ListVisible = (mask & 0x2000) != 0 ? state.csp2ListVisible : csp2ListVisible;
        // From here on every field has a parameter, so a clear bit takes the argument as given,
        // null included.
        String newProfession = (mask & 0x4000) != 0 ? state.profession : profession;
        boolean newProfessionVisible = (0x8000 & mask) != 0 ? state.professionVisible : professionVisible;
        String newEmployerName = (0x10000 & mask) != 0 ? state.employerName : employerName;
        boolean newEmployerNameVisible = (0x20000 & mask) != 0 ? state.employerNameVisible : employerNameVisible;
        String newSelectedProfessionalStatusKey = (0x40000 & mask) != 0 ? state.selectedProfessionalStatusKey : selectedProfessionalStatusKey;
        String newSelectedCsp1Key = (0x80000 & mask) != 0 ? state.selectedCsp1Key : selectedCsp1Key;
        String newSelectedCsp2Key = (0x100000 & mask) != 0 ? state.selectedCsp2Key : selectedCsp2Key;
        String newProfessionErrorText = (0x200000 & mask) != 0 ? state.professionErrorText : professionErrorText;
        String newEmployerNameErrorText = (0x400000 & mask) != 0 ? state.employerNameErrorText : employerNameErrorText;
        String newProfessionalStatusErrorText = (0x800000 & mask) != 0 ? state.professionalStatusErrorText : professionalStatusErrorText;
        String newCsp1ErrorText = (0x1000000 & mask) != 0 ? state.csp1ErrorText : csp1ErrorText;
        String newCsp2ErrorText = (mask & 0x2000000) != 0 ? state.csp2ErrorText : csp2ErrorText;
        // These two calls match the ones the main constructor makes on the same values just after.
        h_2.f(newMivoTec, "mivoTec");
        h_2.f(newCsp1List, "csp1List");
        // Example: mask 0x201 keeps mivoTec and csp1List from state and takes isEdited,
        // csp1ListVisible, csp2List and the later fields from the arguments. The NoEdit texts,
        // professionalStatus, csp1Value and csp2Value become null and the three NoEdit visibility
        // flags become false.
        return new KycProfessionalViewState(newMivoTec, newIsEdited, newProfessionNoEdit, newProfessionNoEditVisible,
                newEmployerNameNoEdit, newEmployerNameNoEditVisible, newProfessionalStatus, newCsp1Value,
                newCsp1NoEditVisible, newCsp1List, newCsp1ListVisible, newCsp2Value, newCsp2List, newCsp2ListVisible,
                newProfession, newProfessionVisible, newEmployerName, newEmployerNameVisible,
                newSelectedProfessionalStatusKey, newSelectedCsp1Key, newSelectedCsp2Key, newProfessionErrorText,
                newEmployerNameErrorText, newProfessionalStatusErrorText, newCsp1ErrorText, newCsp2ErrorText);
    }

    /**
     * In edit mode this checks the typed values and selected keys. Otherwise it checks the values
     * stored in mivoTec, and a non-null NoEdit text marks its field as required.
     */
    public final boolean isValid() {
        // EditMode
        if (isEdited) {
            // Edit mode never reads mivoTec. A hidden field passes whatever it holds: with
            // professionVisible false and profession null, this check is skipped and the employer
            // check runs.
            if (professionVisible && (profession == null || mx.h_2.C0(profession))) {
                return false;
            }
            // Same rule as for profession, gated by employerNameVisible.
            if (employerNameVisible && (employerName == null || mx.h_2.C0(employerName))) {
                return false;
            }
            // The three keys are checked regardless of the visibility flags, so a hidden csp2 list
            // with key "00" still fails. Null keys are passed to h_2.a as they are.
            return !(h_2.a(selectedProfessionalStatusKey, "00") ||
                    h_2.a(selectedCsp1Key, "00") ||
                    h_2.a(selectedCsp2Key, "00"));
        }
        // No Edit Mode
        else {
            SpannableString professionNoEdit = this.professionNoEdit;
            // The local copy shadows the field of the same name; only its nullness is tested.
            if (professionNoEdit != null) {
                String profession = mivoTec.profession;
                // A null value fails before mx.h_2.C0 is called, and a true result from mx.h_2.C0
                // also fails.
                if (profession == null || mx.h_2.C0(profession)) {
                    return false;
                }
            }

            SpannableString employerNameNoEdit = this.employerNameNoEdit;
            // Same rule as for profession, with employerNameNoEdit gating mivoTec.employerName.
            if (employerNameNoEdit != null) {
                String employerName = mivoTec.employerName;
                if (employerName == null || mx.h_2.C0(employerName)) {
                    return false;
                }
            }

            // The professional status is required in display mode whatever the NoEdit texts hold.
            // It fails only when null or of length zero, with no mx.h_2.C0 call.
            String professionalStatus = mivoTec.professionalStatus.value;
            if (professionalStatus == null || professionalStatus.length() == 0) {
                return false;
            }

            SpannableString csp1NoEdit = this.csp1Value;
            // Returning here means csp1 is required only when its display text exists; csp2 is
            // never checked in this branch.
            if (csp1NoEdit == null) {
                return true;
            }

            String csp1 = mivoTec.csp1.value;
            // Example: isEdited false, both NoEdit texts null, professionalStatus.value "A",
            // csp1Value non-null and csp1.value "" gives false; with csp1Value null the same state
            // gives true.
            return !(csp1 == null || csp1.length() == 0);
        }
    }

    @Override
    public final String toString() {
        // Lists the 26 constructor fields in declaration order, and null fields print as "null".
        // The Object casts send each SpannableString through its own toString, which gives its
        // text.
        return "KycProfessionalViewState(mivoTec=" + mivoTec + ", isEdited=" + isEdited + ", professionNoEdit=" + ((Object) professionNoEdit) + ", professionNoEditVisible=" + professionNoEditVisible + ", employerNameNoEdit=" + ((Object) employerNameNoEdit) + ", employerNameNoEditVisible=" + employerNameNoEditVisible + ", professionalStatus=" + ((Object) professionalStatus) + ", csp1Value=" + ((Object) csp1Value) + ", csp1NoEditVisible=" + csp1NoEditVisible + ", csp1List=" + csp1List + ", csp1ListVisible=" + csp1ListVisible + ", csp2Value=" + ((Object) csp2Value) + ", csp2List=" + csp2List + ", csp2ListVisible=" + csp2ListVisible + ", profession=" + profession + ", professionVisible=" + professionVisible + ", employerName=" + employerName + ", employerNameVisible=" + employerNameVisible + ", selectedProfessionalStatusKey=" + selectedProfessionalStatusKey + ", selectedCsp1Key=" + selectedCsp1Key + ", selectedCsp2Key=" + selectedCsp2Key + ", professionErrorText=" + professionErrorText + ", employerNameErrorText=" + employerNameErrorText + ", professionalStatusErrorText=" + professionalStatusErrorText + ", csp1ErrorText=" + csp1ErrorText + ", csp2ErrorText=" + csp2ErrorText + ')';
    }

    /**
     * This is a 31-multiplier chain over the 26 constructor fields in declaration order, with each
     * boolean adding 1 or 0. csp1Options is left out, as in equals and toString. For a running
     * value h, a true flag gives (h + 1) * 31 and a false one gives h * 31. mivoTec and
     * csp1List are hashed with no null check.
     */
    @Override
    public final int hashCode() {
        // mivoTec comes first in the chain and is multiplied by 31 before the isEdited flag is
        // added.
        int mivoTecHash = this.mivoTec.hashCode() * 31;
        boolean edited = this.isEdited;
        int trueHash = 1;
        int editedHash = edited ? 1 : 0;
        if (edited) {
            editedHash = 1;
        }
        // Example: if mivoTec hashes to 2 and isEdited is true, this gives (62 + 1) * 31 = 1953.
        // Larger values wrap on int overflow, which Java permits for hash values.
        int withEdited = (mivoTecHash + editedHash) * 31;
        SpannableString professionNoEditText = this.professionNoEdit;
        // A null text adds 0, so a null span and one hashing to 0 contribute the same.
        int withProfessionNoEdit = (withEdited + (professionNoEditText == null ? 0 : professionNoEditText.hashCode())) * 31;
        boolean professionNoEditShown = this.professionNoEditVisible;
        int professionNoEditVisibleHash = professionNoEditShown ? 1 : 0;
        if (professionNoEditShown) {
            professionNoEditVisibleHash = 1;
        }
        int withProfessionNoEditVisible = (withProfessionNoEdit + professionNoEditVisibleHash) * 31;
        SpannableString employerNameNoEditText = this.employerNameNoEdit;
        int withEmployerNameNoEdit = (withProfessionNoEditVisible + (employerNameNoEditText == null ? 0 : employerNameNoEditText.hashCode())) * 31;
        boolean employerNameNoEditShown = this.employerNameNoEditVisible;
        int employerNameNoEditVisibleHash = employerNameNoEditShown ? 1 : 0;
        if (employerNameNoEditShown) {
            employerNameNoEditVisibleHash = 1;
        }
        int withEmployerNameNoEditVisible = (withEmployerNameNoEdit + employerNameNoEditVisibleHash) * 31;
        SpannableString professionalStatusText = this.professionalStatus;
        int withProfessionalStatus = (withEmployerNameNoEditVisible + (professionalStatusText == null ? 0 : professionalStatusText.hashCode())) * 31;
        SpannableString csp1ValueText = this.csp1Value;
        int withCsp1Value = (withProfessionalStatus + (csp1ValueText == null ? 0 : csp1ValueText.hashCode())) * 31;
        boolean csp1NoEditShown = this.csp1NoEditVisible;
        int csp1NoEditVisibleHash = csp1NoEditShown ? 1 : 0;
        if (csp1NoEditShown) {
            csp1NoEditVisibleHash = 1;
        }
        // Two steps run in one expression: the csp1NoEditVisible flag is added and multiplied,
        // then csp1List's hash is added and multiplied again.
        int withCsp1List = (((withCsp1Value + csp1NoEditVisibleHash) * 31) + this.csp1List.hashCode()) * 31;
        boolean csp1ListShown = this.csp1ListVisible;
        int csp1ListVisibleHash = csp1ListShown ? 1 : 0;
        if (csp1ListShown) {
            csp1ListVisibleHash = 1;
        }
        int withCsp1ListVisible = (withCsp1List + csp1ListVisibleHash) * 31;
        SpannableString csp2ValueText = this.csp2Value;
        int withCsp2Value = (withCsp1ListVisible + (csp2ValueText == null ? 0 : csp2ValueText.hashCode())) * 31;
        List<KycKeyValueModel> csp2Items = this.csp2List;
        // Unlike csp1List, csp2List is null-checked and adds 0 when absent.
        int withCsp2List = (withCsp2Value + (csp2Items == null ? 0 : csp2Items.hashCode())) * 31;
        boolean csp2ListShown = this.csp2ListVisible;
        int csp2ListVisibleHash = csp2ListShown ? 1 : 0;
        if (csp2ListShown) {
            csp2ListVisibleHash = 1;
        }
        int withCsp2ListVisible = (withCsp2List + csp2ListVisibleHash) * 31;
        String professionText = this.profession;
        int withProfession = (withCsp2ListVisible + (professionText == null ? 0 : professionText.hashCode())) * 31;
        boolean professionShown = this.professionVisible;
        int professionVisibleHash = professionShown ? 1 : 0;
        if (professionShown) {
            professionVisibleHash = 1;
        }
        int withProfessionVisible = (withProfession + professionVisibleHash) * 31;
        String employerNameText = this.employerName;
        int withEmployerName = (withProfessionVisible + (employerNameText == null ? 0 : employerNameText.hashCode())) * 31;
        boolean employerNameShown = this.employerNameVisible;
        int employerNameVisibleHash = employerNameShown ? 1 : 0;
        // trueHash starts at 1 and is replaced by 0 only when employerNameVisible is false, so it
        // adds the same 1 or 0 that the other flags add.
        if (!employerNameShown) {
            trueHash = employerNameVisibleHash;
        }
        int withEmployerNameVisible = (withEmployerName + trueHash) * 31;
        String statusKey = this.selectedProfessionalStatusKey;
        // The three selected keys follow in declaration order, each adding 0 when null.
        int withStatusKey = (withEmployerNameVisible + (statusKey == null ? 0 : statusKey.hashCode())) * 31;
        String csp1Key = this.selectedCsp1Key;
        int withCsp1Key = (withStatusKey + (csp1Key == null ? 0 : csp1Key.hashCode())) * 31;
        String csp2Key = this.selectedCsp2Key;
        int withCsp2Key = (withCsp1Key + (csp2Key == null ? 0 : csp2Key.hashCode())) * 31;
        String professionError = this.professionErrorText;
        int withProfessionError = (withCsp2Key + (professionError == null ? 0 : professionError.hashCode())) * 31;
        String employerNameError = this.employerNameErrorText;
        int withEmployerNameError = (withProfessionError + (employerNameError == null ? 0 : employerNameError.hashCode())) * 31;
        String professionalStatusError = this.professionalStatusErrorText;
        int withProfessionalStatusError = (withEmployerNameError + (professionalStatusError == null ? 0 : professionalStatusError.hashCode())) * 31;
        String csp1Error = this.csp1ErrorText;
        int withCsp1Error = (withProfessionalStatusError + (csp1Error == null ? 0 : csp1Error.hashCode())) * 31;
        String csp2Error = this.csp2ErrorText;
        // The last field is added without a final multiply by 31, ending the chain.
        return withCsp1Error + (csp2Error != null ? csp2Error.hashCode() : 0);
    }

    /**
     * This compares all 26 constructor fields through h_2.a, the same set hashCode uses.
     * csp1Options is derived from mivoTec and is not compared on its own.
     */
    @Override
    public final boolean equals(Object other) {
        // Identity shortcut: the same object is equal without comparing any field.
        if (this == other) {
            return true;
        }
        // A null argument fails instanceof too, so equals(null) returns false.
        if (!(other instanceof KycProfessionalViewState)) {
            return false;
        }
        KycProfessionalViewState kycProfessionalViewState = (KycProfessionalViewState) other;
        // && stops at the first mismatch, starting with mivoTec, so a different mivoTec skips
        // every later comparison. Boolean flags use == and every other field goes through h_2.a.
        return h_2.a(this.mivoTec, kycProfessionalViewState.mivoTec) && this.isEdited == kycProfessionalViewState.isEdited && h_2.a(this.professionNoEdit, kycProfessionalViewState.professionNoEdit) && this.professionNoEditVisible == kycProfessionalViewState.professionNoEditVisible && h_2.a(this.employerNameNoEdit, kycProfessionalViewState.employerNameNoEdit) && this.employerNameNoEditVisible == kycProfessionalViewState.employerNameNoEditVisible && h_2.a(this.professionalStatus, kycProfessionalViewState.professionalStatus) && h_2.a(this.csp1Value, kycProfessionalViewState.csp1Value) && this.csp1NoEditVisible == kycProfessionalViewState.csp1NoEditVisible && h_2.a(this.csp1List, kycProfessionalViewState.csp1List) && this.csp1ListVisible == kycProfessionalViewState.csp1ListVisible && h_2.a(this.csp2Value, kycProfessionalViewState.csp2Value) && h_2.a(this.csp2List, kycProfessionalViewState.csp2List) && this.csp2ListVisible == kycProfessionalViewState.csp2ListVisible && h_2.a(this.profession, kycProfessionalViewState.profession) && this.professionVisible == kycProfessionalViewState.professionVisible && h_2.a(this.employerName, kycProfessionalViewState.employerName) && this.employerNameVisible == kycProfessionalViewState.employerNameVisible && h_2.a(this.selectedProfessionalStatusKey, kycProfessionalViewState.selectedProfessionalStatusKey) && h_2.a(this.selectedCsp1Key, kycProfessionalViewState.selectedCsp1Key) && h_2.a(this.selectedCsp2Key, kycProfessionalViewState.selectedCsp2Key) && h_2.a(this.professionErrorText, kycProfessionalViewState.professionErrorText) && h_2.a(this.employerNameErrorText, kycProfessionalViewState.employerNameErrorText) && h_2.a(this.professionalStatusErrorText, kycProfessionalViewState.professionalStatusErrorText) && h_2.a(this.csp1ErrorText, kycProfessionalViewState.csp1ErrorText) && h_2.a(this.csp2ErrorText, kycProfessionalViewState.csp2ErrorText);
    }
}
