/*
 * Builds and checks the form state of the KYC address step. The main constructor stores every
 * value and takes both option lists from mivoTec, putting the "00" placeholder into the
 * hosting-type list. The mask constructor and copy first resolve each field from a default, an
 * argument or an existing state, and both end in that constructor. isValid uses the selected
 * residential-status key to decide which host fields are required on top of the address. equals,
 * hashCode and toString cover only the constructor's fields, and CodeListChecker holds the
 * host-link key test.
 */
package fr.lordatix.feature.mivotec.view.vm;

import android.text.SpannableString;

import androidx.activity.f_2;
import androidx.activity.q_2;
import androidx.biometric.u_2;

import java.util.Date;
import java.util.List;

import kyc.KycKeyValueModel;
import kyc.MivoTec;

import zu.h_2;

/**
 * Immutable state of the KYC address step; every change builds a new instance, usually through
 * copy. residentialStatusList and hostTypeList are derived from mivoTec rather than passed in.
 */
public final class KycAddressViewState {
    /**
     * Residential-status keys "4" and "5": when CodeListChecker.isHostLinkKey holds for the
     * selected key, isValid requires a host link, the host's name, first name and birth place, and
     * a host birth date.
     */
    public static final List<String> hostLinkKeys = u_2.N(new String[]{"4", "5"});
    /**
     * Key "6": isValid tests this list before hostLinkKeys, and a key passing it needs only a
     * hosting type.
     */
    public static final List<String> singleHostKeys = u_2.M("6");
    /**
     * isValid does not consult this list; its host checks look only at singleHostKeys and
     * hostLinkKeys.
     */
    public static final List<String> nonHostedKeys = u_2.N(new String[]{"1", "2", "3"});
    public static final List<String> hostedKeys = u_2.N(new String[]{"4", "5", "6"});
    /**
     * Source of residentialStatusList and hostTypeList; the constructor dereferences it, so no
     * state is built around a null one.
     */
    public final MivoTec mivoTec;
    /**
     * The mask constructor always passes false; only the main constructor and copy can make it
     * true.
     */
    public final boolean isEdited;
    public final SpannableString addressNoEdit;
    /**
     * The six address strings, zipCode through locality, default to "" in the mask constructor,
     * never null. isValid reads the length of zipCode, city and streetNameAndNumber directly and
     * does not look at apartmentNumber, buildingName or locality.
     */
    public final String zipCode;
    public final String city;
    public final String streetNameAndNumber;
    public final String apartmentNumber;
    public final String buildingName;
    public final String locality;
    /**
     * A null error text means no error. isValid reads only zipCodeErrorText, takes null and ""
     * alike as no error, and ignores the other error fields.
     */
    public final String zipCodeErrorText;
    public final String cityErrorText;
    public final String streetNameAndNumberErrorText;
    /**
     * The three SpannableString fields default to null in the mask constructor; toString prints
     * only their characters, without the spans.
     */
    public final SpannableString residentialStatus;
    public final SpannableString hostDataNoEdit;
    /**
     * isValid tests this key against singleHostKeys and hostLinkKeys with c_2.o0 to choose which
     * host fields it requires.
     */
    public final String selectedResidentialStatusKey;
    public final boolean isLinkHostingVisible;
    public final boolean isHostingTypeVisible;
    /**
     * isValid treats null, "" and the "00" placeholder the same, as no hosting type chosen.
     */
    public final String selectedHostTypeKey;
    /**
     * Same rule as selectedHostTypeKey: null, "" and "00" all count as no host link chosen.
     */
    public final String selectedHostLinkKey;
    /**
     * isValid needs hostBirthPlace, hostName and hostFirstName to pass isNotBlank only in the
     * host-link branch.
     */
    public final String hostBirthPlace;
    public final String hostName;
    public final String hostFirstName;
    /**
     * Gets no placeholder, unlike hostTypeList, and the mask constructor always leaves it null.
     */
    public final List<KycKeyValueModel> hostLinkList;
    public final Date maxDate;
    /**
     * isValid checks this Date for null and never reads hostBirthDateString, so a birth-date text
     * without a Date still fails the host-link branch.
     */
    public final Date hostBirthDate;
    public final String hostBirthDateString;
    public final String hostingTypeStatusErrorText;
    public final String hostLinkStatusErrorText;
    public final String hostFirstNameErrorText;
    public final String hostNameErrorText;
    public final String hostBirthPlaceErrorText;
    public final String hostBirthDateErrorText;
    /**
     * Set at the end of the constructor from mivoTec rather than from a parameter, so neither copy
     * nor the mask constructor passes them.
     */
    public final List<KycKeyValueModel> residentialStatusList;
    public final List<KycKeyValueModel> hostTypeList;

    /**
     * The resulting state fails isValid, because zipCode is "".
     */
    public KycAddressViewState() {
        // Mask -1 sets every bit, so each field takes its default: new MivoTec(0), "" for the
        // six address text fields, and null or false for the rest.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, -1);
    }

    /**
     * Every other constructor and copy end in this one, so the placeholder step below runs for
     * each state that is built.
     */
    public KycAddressViewState(MivoTec mivoTec, boolean isEdited, SpannableString addressNoEdit, String zipCode, String city, String streetNameAndNumber, String apartmentNumber, String buildingName, String locality, String zipCodeErrorText, String cityErrorText, String streetNameAndNumberErrorText, SpannableString residentialStatus, SpannableString hostDataNoEdit, String selectedResidentialStatusKey, boolean isLinkHostingVisible, boolean isHostingTypeVisible, String selectedHostTypeKey, String selectedHostLinkKey, String hostBirthPlace, String hostName, String hostFirstName, List<KycKeyValueModel> hostLinkList, Date maxDate, Date hostBirthDate, String hostBirthDateString, String hostingTypeStatusErrorText, String hostLinkStatusErrorText, String hostFirstNameErrorText, String hostNameErrorText, String hostBirthPlaceErrorText, String hostBirthDateErrorText) {
        // mivoTec must not be null, because both option lists are read from it below.
        h_2.f(mivoTec, "mivoTec");
        // Besides mivoTec, only these six strings go through h_2.f. The error texts, keys, host
        // fields, dates, list and spannables may be null, and hashCode guards each of them.
        h_2.f(zipCode, "zipCode");
        h_2.f(city, "city");
        h_2.f(streetNameAndNumber, "streetNameAndNumber");
        h_2.f(apartmentNumber, "apartmentNumber");
        h_2.f(buildingName, "buildingName");
        h_2.f(locality, "locality");
        this.mivoTec = mivoTec;
        this.isEdited = isEdited;
        this.addressNoEdit = addressNoEdit;
        this.zipCode = zipCode;
        this.city = city;
        this.streetNameAndNumber = streetNameAndNumber;
        this.apartmentNumber = apartmentNumber;
        this.buildingName = buildingName;
        this.locality = locality;
        this.zipCodeErrorText = zipCodeErrorText;
        this.cityErrorText = cityErrorText;
        this.streetNameAndNumberErrorText = streetNameAndNumberErrorText;
        this.residentialStatus = residentialStatus;
        this.hostDataNoEdit = hostDataNoEdit;
        this.selectedResidentialStatusKey = selectedResidentialStatusKey;
        this.isLinkHostingVisible = isLinkHostingVisible;
        this.isHostingTypeVisible = isHostingTypeVisible;
        this.selectedHostTypeKey = selectedHostTypeKey;
        this.selectedHostLinkKey = selectedHostLinkKey;
        this.hostBirthPlace = hostBirthPlace;
        this.hostName = hostName;
        this.hostFirstName = hostFirstName;
        this.hostLinkList = hostLinkList;
        this.maxDate = maxDate;
        this.hostBirthDate = hostBirthDate;
        this.hostBirthDateString = hostBirthDateString;
        this.hostingTypeStatusErrorText = hostingTypeStatusErrorText;
        this.hostLinkStatusErrorText = hostLinkStatusErrorText;
        this.hostFirstNameErrorText = hostFirstNameErrorText;
        this.hostNameErrorText = hostNameErrorText;
        this.hostBirthPlaceErrorText = hostBirthPlaceErrorText;
        this.hostBirthDateErrorText = hostBirthDateErrorText;
        // residentialStatusList is the list object held by mivoTec.residentialStatus, shared
        // rather than copied, and it gets no placeholder.
        this.residentialStatusList = mivoTec.residentialStatus.options;
        // Read into a local so the same list object goes through addDefaultOption and then into
        // hostTypeList.
        List<KycKeyValueModel> options = mivoTec.hostingType.options;
        // This adds the placeholder to mivoTec.hostingType.options itself, not to a copy, so
        // mivoTec sees it too. Rebuilding a state with the same mivoTec, for example
        // through copy, adds no second one because addDefaultOption skips lists that already hold
        // "00".
        BaseViewModel2.OptionListHelper.addDefaultOption(options);
        // hostTypeList is that same list object, with "00" at index 0 unless it already held one
        // or addDefaultOption skipped it as read-only.
        this.hostTypeList = options;
    }

    // Each bit of mask that is set replaces the matching argument by its default value.
    public KycAddressViewState(MivoTec mivoTec, SpannableString addressNoEdit, String zipCode, String city, String streetNameAndNumber, String apartmentNumber, String buildingName, String locality, String zipCodeErrorText, String cityErrorText, String streetNameAndNumberErrorText, SpannableString residentialStatus, SpannableString hostDataNoEdit, String selectedResidentialStatusKey, String selectedHostTypeKey, String selectedHostLinkKey, String hostBirthPlace, String hostName, String hostFirstName, Date maxDate, Date hostBirthDate, String hostBirthDateString, String hostingTypeStatusErrorText, String hostLinkStatusErrorText, String hostFirstNameErrorText, String hostNameErrorText, String hostBirthPlaceErrorText, String hostBirthDateErrorText, int mask) {
        // Bit positions follow the main constructor's parameter order: mivoTec 0x1, isEdited
        // 0x2, addressNoEdit 0x4, zipCode 0x8, up to hostBirthDateErrorText at 0x80000000
        // (Integer.MIN_VALUE). Bits 0x2, 0x8000, 0x10000 and 0x400000 have no argument here, so
        // isEdited and both visibility flags are always false and hostLinkList is always null.
        // Example: mask 0x18 resets zipCode and city to "" and keeps every other argument.
        this((mask & 1) != 0 ? new MivoTec(0) : mivoTec, false, (mask & 4) != 0 ? null : addressNoEdit,
                (mask & 8) != 0 ? "" : zipCode, (mask & 0x10) != 0 ? "" : city,
                (mask & 0x20) != 0 ? "" : streetNameAndNumber, (mask & 0x40) != 0 ? "" : apartmentNumber,
                (mask & 0x80) != 0 ? "" : buildingName, (mask & 0x100) != 0 ? "" : locality,
                (mask & 0x200) != 0 ? null : zipCodeErrorText, (mask & 0x400) != 0 ? null : cityErrorText,
                (mask & 0x800) != 0 ? null : streetNameAndNumberErrorText,
                (mask & 0x1000) != 0 ? null : residentialStatus, (mask & 0x2000) != 0 ? null : hostDataNoEdit,
                (mask & 0x4000) != 0 ? null : selectedResidentialStatusKey, false, false,
                (0x20000 & mask) != 0 ? null : selectedHostTypeKey, (0x40000 & mask) != 0 ? null : selectedHostLinkKey,
                (0x80000 & mask) != 0 ? null : hostBirthPlace, (0x100000 & mask) != 0 ? null : hostName,
                (0x200000 & mask) != 0 ? null : hostFirstName, null, (0x800000 & mask) != 0 ? null : maxDate,
                (0x1000000 & mask) != 0 ? null : hostBirthDate, (0x2000000 & mask) != 0 ? null : hostBirthDateString,
                (0x4000000 & mask) != 0 ? null : hostingTypeStatusErrorText,
                (0x8000000 & mask) != 0 ? null : hostLinkStatusErrorText,
                (0x10000000 & mask) != 0 ? null : hostFirstNameErrorText,
                (0x20000000 & mask) != 0 ? null : hostNameErrorText,
                (0x40000000 & mask) != 0 ? null : hostBirthPlaceErrorText,
                (mask & 0x80000000) != 0 ? null : hostBirthDateErrorText);
    }

    // Each bit of mask that is set keeps the matching value of state instead of the argument.
    public static KycAddressViewState copy(KycAddressViewState state, boolean isEdited, String zipCode, String city, String streetNameAndNumber, String apartmentNumber, String buildingName, String locality, String zipCodeErrorText, String cityErrorText, String streetNameAndNumberErrorText, String selectedResidentialStatusKey, boolean isLinkHostingVisible, boolean isHostingTypeVisible, String selectedHostTypeKey, String selectedHostLinkKey, String hostBirthPlace, String hostName, String hostFirstName, List hostLinkList, Date hostBirthDate, String hostBirthDateString, String hostingTypeStatusErrorText, String hostLinkStatusErrorText, String hostFirstNameErrorText, String hostNameErrorText, String hostBirthPlaceErrorText, String hostBirthDateErrorText, int mask) {
        // Uses the same bit layout as the mask constructor: a set bit takes the value from state,
        // a clear bit takes the argument. mivoTec, addressNoEdit, residentialStatus,
        // hostDataNoEdit and maxDate have no argument, so they become null unless their bit is
        // set. Bit 0x1 must be set, since the constructor reads mivoTec's option lists. Example:
        // mask ~0x8 (-9) changes only zipCode and keeps everything else from state.
        MivoTec mivoTec = null;
        SpannableString addressNoEdit = null;
        SpannableString residentialStatus = null;
        SpannableString hostDataNoEdit = null;
        Date maxDate = null;
        if ((mask & 1) != 0) {
            mivoTec = state.mivoTec;
        }
        // The three booleans are primitives, so a clear bit keeps the argument as given; unlike
        // the five locals that start as null above, they have no null default.
        if ((mask & 2) != 0) {
            isEdited = state.isEdited;
        }
        if ((mask & 4) != 0) {
            addressNoEdit = state.addressNoEdit;
        }
        // Clearing bit 0x8 while passing a new zipCode changes that single field; every other
        // field follows the same pattern with its own bit.
        if ((mask & 8) != 0) {
            zipCode = state.zipCode;
        }
        if ((mask & 16) != 0) {
            city = state.city;
        }
        if ((mask & 32) != 0) {
            streetNameAndNumber = state.streetNameAndNumber;
        }
        if ((mask & 64) != 0) {
            apartmentNumber = state.apartmentNumber;
        }
        if ((mask & 128) != 0) {
            buildingName = state.buildingName;
        }
        if ((mask & 256) != 0) {
            locality = state.locality;
        }
        if ((mask & 512) != 0) {
            zipCodeErrorText = state.zipCodeErrorText;
        }
        if ((mask & 1024) != 0) {
            cityErrorText = state.cityErrorText;
        }
        if ((mask & 2048) != 0) {
            streetNameAndNumberErrorText = state.streetNameAndNumberErrorText;
        }
        if ((mask & 4096) != 0) {
            residentialStatus = state.residentialStatus;
        }
        if ((mask & 8192) != 0) {
            hostDataNoEdit = state.hostDataNoEdit;
        }
        if ((mask & 16384) != 0) {
            selectedResidentialStatusKey = state.selectedResidentialStatusKey;
        }
        // Here bits 0x8000 and 0x10000 can keep the old visibility flags, whereas the mask
        // constructor forces both flags to false whatever the mask.
        if ((32768 & mask) != 0) {
            isLinkHostingVisible = state.isLinkHostingVisible;
        }
        if ((65536 & mask) != 0) {
            isHostingTypeVisible = state.isHostingTypeVisible;
        }
        if ((131072 & mask) != 0) {
            selectedHostTypeKey = state.selectedHostTypeKey;
        }
        if ((262144 & mask) != 0) {
            selectedHostLinkKey = state.selectedHostLinkKey;
        }
        if ((524288 & mask) != 0) {
            hostBirthPlace = state.hostBirthPlace;
        }
        if ((1048576 & mask) != 0) {
            hostName = state.hostName;
        }
        if ((2097152 & mask) != 0) {
            hostFirstName = state.hostFirstName;
        }
        // A clear bit stores the raw List argument itself as hostLinkList, with no element type
        // check and no copy.
        if ((4194304 & mask) != 0) {
            hostLinkList = state.hostLinkList;
        }
        if ((8388608 & mask) != 0) {
            maxDate = state.maxDate;
        }
        if ((16777216 & mask) != 0) {
            hostBirthDate = state.hostBirthDate;
        }
        if ((33554432 & mask) != 0) {
            hostBirthDateString = state.hostBirthDateString;
        }
        if ((67108864 & mask) != 0) {
            hostingTypeStatusErrorText = state.hostingTypeStatusErrorText;
        }
        if ((134217728 & mask) != 0) {
            hostLinkStatusErrorText = state.hostLinkStatusErrorText;
        }
        if ((268435456 & mask) != 0) {
            hostFirstNameErrorText = state.hostFirstNameErrorText;
        }
        if ((536870912 & mask) != 0) {
            hostNameErrorText = state.hostNameErrorText;
        }
        if ((1073741824 & mask) != 0) {
            hostBirthPlaceErrorText = state.hostBirthPlaceErrorText;
        }
        // Integer.MIN_VALUE is bit 31, the sign bit, so every negative mask keeps
        // hostBirthDateErrorText; the mask -9 from the example above is one.
        if ((mask & Integer.MIN_VALUE) != 0) {
            hostBirthDateErrorText = state.hostBirthDateErrorText;
        }
        // getClass on a null state throws NullPointerException here, even when mask has no bit set
        // and nothing was read from state above.
        state.getClass();
        h_2.f(mivoTec, "mivoTec");
        h_2.f(zipCode, "zipCode");
        h_2.f(city, "city");
        h_2.f(streetNameAndNumber, "streetNameAndNumber");
        h_2.f(apartmentNumber, "apartmentNumber");
        h_2.f(buildingName, "buildingName");
        h_2.f(locality, "locality");
        // The new state shares every object value, such as Dates, lists and spannables, with state
        // and the arguments; nothing is duplicated.
        return new KycAddressViewState(mivoTec, isEdited, addressNoEdit, zipCode, city, streetNameAndNumber, apartmentNumber, buildingName, locality, zipCodeErrorText, cityErrorText, streetNameAndNumberErrorText, residentialStatus, hostDataNoEdit, selectedResidentialStatusKey, isLinkHostingVisible, isHostingTypeVisible, selectedHostTypeKey, selectedHostLinkKey, hostBirthPlace, hostName, hostFirstName, hostLinkList, maxDate, hostBirthDate, hostBirthDateString, hostingTypeStatusErrorText, hostLinkStatusErrorText, hostFirstNameErrorText, hostNameErrorText, hostBirthPlaceErrorText, hostBirthDateErrorText);
    }

    /**
     * Returns true only for a non-null, non-empty value for which mx.h_2.C0 is false; null and ""
     * return false before C0 is called.
     */
    public static boolean isNotBlank(String value) {
        if (value != null) {
            if (value.length() != 0 && !mx.h_2.C0(value)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Passes only with a non-empty zipCode, city and streetNameAndNumber and a null or empty
     * zipCodeErrorText; the residential-status key then picks a branch. Example: zipCode "75001",
     * no zip error, city and street set, key "6" and selectedHostTypeKey "00" give false, and host
     * type "2" gives true.
     */
    public final boolean isValid() {
        if (this.zipCode.length() > 0) {
            String zipError = this.zipCodeErrorText;
            if (zipError == null || zipError.length() == 0) {
                if (this.city.length() > 0 && this.streetNameAndNumber.length() > 0) {
                    String residentialKey = this.selectedResidentialStatusKey;
                    // The single-host test runs first, so a key passing it never reaches the
                    // host-link test.
                    if (kotlin.collections.c_2.o0((Iterable) singleHostKeys, residentialKey)) {
                        String hostTypeKey = this.selectedHostTypeKey;
                        // This branch ignores the host link and the host identity fields; only the
                        // hosting type must be a real choice.
                        if (hostTypeKey == null || hostTypeKey.length() == 0 || h_2.a(hostTypeKey, "00")) {
                            return false;
                        }
                    } else if (CodeListChecker.isHostLinkKey(residentialKey)) {
                        String hostLinkKey = this.selectedHostLinkKey;
                        // Fails on a missing or "00" link, on any of the three names failing
                        // isNotBlank, or on a null hostBirthDate; hostBirthDateString plays no
                        // part.
                        if (hostLinkKey == null || hostLinkKey.length() == 0 || h_2.a(hostLinkKey, "00") || !isNotBlank(this.hostBirthPlace) || !isNotBlank(this.hostName) || !isNotBlank(this.hostFirstName) || this.hostBirthDate == null) {
                            return false;
                        }
                    }
                    // Reached after a passing host check, or when neither list test holds, in
                    // which case the address fields alone decide the result.
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares every field passed to the main constructor. residentialStatusList
        // and hostTypeList are left out because they follow from mivoTec. Keep this list in
        // step with hashCode.
        if (this != obj) {
            // The class is final, so instanceof admits only KycAddressViewState itself and the
            // check stays symmetric.
            if (!(obj instanceof KycAddressViewState)) {
                return false;
            }
            KycAddressViewState other = (KycAddressViewState) obj;
            // The three booleans compare with !=, every other field with h_2.a; the first
            // difference returns false.
            if (!h_2.a(this.mivoTec, other.mivoTec) || this.isEdited != other.isEdited || !h_2.a(this.addressNoEdit, other.addressNoEdit) || !h_2.a(this.zipCode, other.zipCode) || !h_2.a(this.city, other.city) || !h_2.a(this.streetNameAndNumber, other.streetNameAndNumber) || !h_2.a(this.apartmentNumber, other.apartmentNumber) || !h_2.a(this.buildingName, other.buildingName) || !h_2.a(this.locality, other.locality) || !h_2.a(this.zipCodeErrorText, other.zipCodeErrorText) || !h_2.a(this.cityErrorText, other.cityErrorText) || !h_2.a(this.streetNameAndNumberErrorText, other.streetNameAndNumberErrorText) || !h_2.a(this.residentialStatus, other.residentialStatus) || !h_2.a(this.hostDataNoEdit, other.hostDataNoEdit) || !h_2.a(this.selectedResidentialStatusKey, other.selectedResidentialStatusKey) || this.isLinkHostingVisible != other.isLinkHostingVisible || this.isHostingTypeVisible != other.isHostingTypeVisible || !h_2.a(this.selectedHostTypeKey, other.selectedHostTypeKey) || !h_2.a(this.selectedHostLinkKey, other.selectedHostLinkKey) || !h_2.a(this.hostBirthPlace, other.hostBirthPlace) || !h_2.a(this.hostName, other.hostName) || !h_2.a(this.hostFirstName, other.hostFirstName) || !h_2.a(this.hostLinkList, other.hostLinkList) || !h_2.a(this.maxDate, other.maxDate) || !h_2.a(this.hostBirthDate, other.hostBirthDate) || !h_2.a(this.hostBirthDateString, other.hostBirthDateString) || !h_2.a(this.hostingTypeStatusErrorText, other.hostingTypeStatusErrorText) || !h_2.a(this.hostLinkStatusErrorText, other.hostLinkStatusErrorText) || !h_2.a(this.hostFirstNameErrorText, other.hostFirstNameErrorText) || !h_2.a(this.hostNameErrorText, other.hostNameErrorText) || !h_2.a(this.hostBirthPlaceErrorText, other.hostBirthPlaceErrorText) || !h_2.a(this.hostBirthDateErrorText, other.hostBirthDateErrorText)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // mivoTec is never null once constructed, since the constructor already read
        // its option lists; the nullable fields add 0 when null.
        int result = this.mivoTec.hashCode() * 31;
        result = (result + (this.isEdited ? 1 : 0)) * 31;
        result = (result + (this.addressNoEdit == null ? 0 : this.addressNoEdit.hashCode())) * 31;
        // The six address strings go through q_2.d instead of the null-guarded form, in step with
        // their not-null handling in the constructors.
        result = q_2.d(this.zipCode, result, 31);
        result = q_2.d(this.city, result, 31);
        result = q_2.d(this.streetNameAndNumber, result, 31);
        result = q_2.d(this.apartmentNumber, result, 31);
        result = q_2.d(this.buildingName, result, 31);
        result = q_2.d(this.locality, result, 31);
        result = (result + (this.zipCodeErrorText == null ? 0 : this.zipCodeErrorText.hashCode())) * 31;
        result = (result + (this.cityErrorText == null ? 0 : this.cityErrorText.hashCode())) * 31;
        result = (result + (this.streetNameAndNumberErrorText == null ? 0 : this.streetNameAndNumberErrorText.hashCode())) * 31;
        result = (result + (this.residentialStatus == null ? 0 : this.residentialStatus.hashCode())) * 31;
        result = (result + (this.hostDataNoEdit == null ? 0 : this.hostDataNoEdit.hashCode())) * 31;
        result = (result + (this.selectedResidentialStatusKey == null ? 0 : this.selectedResidentialStatusKey.hashCode())) * 31;
        // Each boolean adds 1 when true and 0 when false.
        result = (result + (this.isLinkHostingVisible ? 1 : 0)) * 31;
        result = (result + (this.isHostingTypeVisible ? 1 : 0)) * 31;
        result = (result + (this.selectedHostTypeKey == null ? 0 : this.selectedHostTypeKey.hashCode())) * 31;
        result = (result + (this.selectedHostLinkKey == null ? 0 : this.selectedHostLinkKey.hashCode())) * 31;
        result = (result + (this.hostBirthPlace == null ? 0 : this.hostBirthPlace.hashCode())) * 31;
        result = (result + (this.hostName == null ? 0 : this.hostName.hashCode())) * 31;
        result = (result + (this.hostFirstName == null ? 0 : this.hostFirstName.hashCode())) * 31;
        // A List hashCode depends on its elements, so a later change to a list shared with this
        // state also changes the state's hash.
        result = (result + (this.hostLinkList == null ? 0 : this.hostLinkList.hashCode())) * 31;
        result = (result + (this.maxDate == null ? 0 : this.maxDate.hashCode())) * 31;
        result = (result + (this.hostBirthDate == null ? 0 : this.hostBirthDate.hashCode())) * 31;
        result = (result + (this.hostBirthDateString == null ? 0 : this.hostBirthDateString.hashCode())) * 31;
        result = (result + (this.hostingTypeStatusErrorText == null ? 0 : this.hostingTypeStatusErrorText.hashCode())) * 31;
        result = (result + (this.hostLinkStatusErrorText == null ? 0 : this.hostLinkStatusErrorText.hashCode())) * 31;
        result = (result + (this.hostFirstNameErrorText == null ? 0 : this.hostFirstNameErrorText.hashCode())) * 31;
        result = (result + (this.hostNameErrorText == null ? 0 : this.hostNameErrorText.hashCode())) * 31;
        result = (result + (this.hostBirthPlaceErrorText == null ? 0 : this.hostBirthPlaceErrorText.hashCode())) * 31;
        // Null adds 0, which equals the String hash of "", so a null and an empty error text give
        // the same hash even where equals tells them apart.
        return result + (this.hostBirthDateErrorText != null ? this.hostBirthDateErrorText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the constructor fields in declaration order; the fields derived from mivoTec
        // are not listed.
        StringBuilder builder = new StringBuilder("KycAddressViewState(mivoTec=");
        builder.append(this.mivoTec);
        builder.append(", isEdited=");
        builder.append(this.isEdited);
        builder.append(", addressNoEdit=");
        // The (Object) cast selects append(Object), which prints the spannable's text, or "null"
        // when the field is null.
        builder.append((Object) this.addressNoEdit);
        builder.append(", zipCode=");
        builder.append(this.zipCode);
        builder.append(", city=");
        builder.append(this.city);
        builder.append(", streetNameAndNumber=");
        builder.append(this.streetNameAndNumber);
        builder.append(", apartmentNumber=");
        builder.append(this.apartmentNumber);
        builder.append(", buildingName=");
        builder.append(this.buildingName);
        builder.append(", locality=");
        builder.append(this.locality);
        builder.append(", zipCodeErrorText=");
        builder.append(this.zipCodeErrorText);
        builder.append(", cityErrorText=");
        builder.append(this.cityErrorText);
        builder.append(", streetNameAndNumberErrorText=");
        builder.append(this.streetNameAndNumberErrorText);
        builder.append(", residentialStatus=");
        builder.append((Object) this.residentialStatus);
        builder.append(", hostDataNoEdit=");
        builder.append((Object) this.hostDataNoEdit);
        builder.append(", selectedResidentialStatusKey=");
        builder.append(this.selectedResidentialStatusKey);
        builder.append(", isLinkHostingVisible=");
        builder.append(this.isLinkHostingVisible);
        builder.append(", isHostingTypeVisible=");
        builder.append(this.isHostingTypeVisible);
        builder.append(", selectedHostTypeKey=");
        builder.append(this.selectedHostTypeKey);
        builder.append(", selectedHostLinkKey=");
        builder.append(this.selectedHostLinkKey);
        builder.append(", hostBirthPlace=");
        builder.append(this.hostBirthPlace);
        builder.append(", hostName=");
        builder.append(this.hostName);
        builder.append(", hostFirstName=");
        builder.append(this.hostFirstName);
        builder.append(", hostLinkList=");
        builder.append(this.hostLinkList);
        builder.append(", maxDate=");
        builder.append(this.maxDate);
        builder.append(", hostBirthDate=");
        builder.append(this.hostBirthDate);
        builder.append(", hostBirthDateString=");
        builder.append(this.hostBirthDateString);
        builder.append(", hostingTypeStatusErrorText=");
        builder.append(this.hostingTypeStatusErrorText);
        builder.append(", hostLinkStatusErrorText=");
        builder.append(this.hostLinkStatusErrorText);
        builder.append(", hostFirstNameErrorText=");
        builder.append(this.hostFirstNameErrorText);
        builder.append(", hostNameErrorText=");
        builder.append(this.hostNameErrorText);
        builder.append(", hostBirthPlaceErrorText=");
        builder.append(this.hostBirthPlaceErrorText);
        builder.append(", hostBirthDateErrorText=");
        // The last error text and the closing ')' are handed to f_2.h, whose result is returned.
        return f_2.h(builder, this.hostBirthDateErrorText, ')');
    }

    /**
     * Holds the host-link key test that isValid uses; it reads the outer class's hostLinkKeys list
     * of "4" and "5".
     */
    public static final class CodeListChecker {
        public static boolean isHostLinkKey(String key) {
            // Passes key unchanged to c_2.o0, including a null key.
            return kotlin.collections.c_2.o0((Iterable) KycAddressViewState.hostLinkKeys, key);
        }
    }
}
