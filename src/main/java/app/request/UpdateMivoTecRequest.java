/*
 * Holds the fields of an address, contact, personal-situation and host-details update as final
 * values, and Gson maps each field to the JSON key named in its @SerializedName. The constructor
 * rejects null for ten of the text fields and stores the other values as given, and no field
 * changes after that. equals, hashCode and toString each read all 25 fields in declaration order,
 * so when a field is added or removed all three must change together with the constructor.
 */
package app.request;

import androidx.activity.f_2;
import androidx.activity.q_2;
import java.util.Date;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances have value semantics: two requests built from equal arguments are equal, hash the same
 * and print the same text.
 */
public final class UpdateMivoTecRequest {
    @SerializedName("zipCode")
    private final String zipCode;
    @SerializedName("city")
    private final String city;
    @SerializedName("streetNameAndNumber")
    private final String streetNameAndNumber;
    /**
     * buildingName, apartmentNumber and locality are optional and may hold null, which equals
     * matches only against null and hashCode counts as 0.
     */
    @SerializedName("buildingName")
    private final String buildingName;
    @SerializedName("apartmentNumber")
    private final String apartmentNumber;
    @SerializedName("locality")
    private final String locality;
    @SerializedName("email")
    private final String email;
    @SerializedName("maritalStatus")
    private final String maritalStatus;
    @SerializedName("profession")
    private final String profession;
    @SerializedName("employerName")
    private final String employerName;
    /**
     * fiscalResidence and fatca are primitives, so they can never be null; in hashCode each adds 1
     * when true and 0 when false.
     */
    @SerializedName("fiscalResidence")
    private final boolean fiscalResidence;
    @SerializedName("fatca")
    private final boolean fatca;
    @SerializedName("residentialStatus")
    private final String residentialStatus;
    @SerializedName("professionalStatus")
    private final String professionalStatus;
    /**
     * csp1 and csp2 are not null-checked in the constructor, unlike the residential and
     * professional status fields declared just before them.
     */
    @SerializedName("csp1")
    private final String csp1;
    @SerializedName("csp2")
    private final String csp2;
    @SerializedName("rangeOfRevenues")
    private final String rangeOfRevenues;
    @SerializedName("rangeOfSavings")
    private final String rangeOfSavings;
    @SerializedName("householdMembers")
    private final String householdMembers;
    /**
     * Every host field, including the Date below, is optional and may be null.
     */
    @SerializedName("hostFirstName")
    private final String hostFirstName;
    @SerializedName("hostName")
    private final String hostName;
    @SerializedName("hostBirthPlace")
    private final String hostBirthPlace;
    @SerializedName("hostBirthDate")
    private final Date hostBirthDate;
    @SerializedName("hostingType")
    private final String hostingType;
    @SerializedName("hostLink")
    private final String hostLink;

    /**
     * The parameter order differs from the field order: hostingType and hostLink come before
     * hostBirthDate, and the two booleans come last. Most parameters are Strings, so two swapped
     * arguments still compile and only show up as wrong values in the request.
     */
    public UpdateMivoTecRequest(String zipCode, String city, String streetNameAndNumber, String buildingName, String apartmentNumber, String locality, String email, String maritalStatus, String profession, String employerName, String residentialStatus, String professionalStatus, String csp1, String csp2, String rangeOfRevenues, String rangeOfSavings, String householdMembers, String hostFirstName, String hostName, String hostBirthPlace, String hostingType, String hostLink, Date hostBirthDate, boolean fiscalResidence, boolean fatca) {
        // Each of these ten checks throws, naming the parameter, before any field is assigned. The
        // remaining String parameters and the Date are stored without a check.
        Intrinsics.checkNotNullParameter(zipCode, "zipCode");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(streetNameAndNumber, "streetNameAndNumber");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(maritalStatus, "maritalStatus");
        Intrinsics.checkNotNullParameter(residentialStatus, "residentialStatus");
        Intrinsics.checkNotNullParameter(professionalStatus, "professionalStatus");
        Intrinsics.checkNotNullParameter(rangeOfRevenues, "rangeOfRevenues");
        Intrinsics.checkNotNullParameter(rangeOfSavings, "rangeOfSavings");
        Intrinsics.checkNotNullParameter(householdMembers, "householdMembers");
        this.zipCode = zipCode;
        this.city = city;
        this.streetNameAndNumber = streetNameAndNumber;
        this.buildingName = buildingName;
        this.apartmentNumber = apartmentNumber;
        this.locality = locality;
        this.email = email;
        this.maritalStatus = maritalStatus;
        this.profession = profession;
        this.employerName = employerName;
        this.fiscalResidence = fiscalResidence;
        this.fatca = fatca;
        this.residentialStatus = residentialStatus;
        this.professionalStatus = professionalStatus;
        this.csp1 = csp1;
        this.csp2 = csp2;
        this.rangeOfRevenues = rangeOfRevenues;
        this.rangeOfSavings = rangeOfSavings;
        this.householdMembers = householdMembers;
        this.hostFirstName = hostFirstName;
        this.hostName = hostName;
        this.hostBirthPlace = hostBirthPlace;
        this.hostBirthDate = hostBirthDate;
        this.hostingType = hostingType;
        this.hostLink = hostLink;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateMivoTecRequest)) {
            return false;
        }
        UpdateMivoTecRequest updateMivoTecRequest = (UpdateMivoTecRequest) obj;
        // Intrinsics.areEqual handles null on either side and otherwise calls equals, so
        // hostBirthDate is compared with Date.equals. The booleans use !=, and the chain stops at
        // the first field that differs.
        if (!Intrinsics.areEqual(this.zipCode, updateMivoTecRequest.zipCode) || !Intrinsics.areEqual(this.city, updateMivoTecRequest.city) || !Intrinsics.areEqual(this.streetNameAndNumber, updateMivoTecRequest.streetNameAndNumber) || !Intrinsics.areEqual(this.buildingName, updateMivoTecRequest.buildingName) || !Intrinsics.areEqual(this.apartmentNumber, updateMivoTecRequest.apartmentNumber) || !Intrinsics.areEqual(this.locality, updateMivoTecRequest.locality) || !Intrinsics.areEqual(this.email, updateMivoTecRequest.email) || !Intrinsics.areEqual(this.maritalStatus, updateMivoTecRequest.maritalStatus) || !Intrinsics.areEqual(this.profession, updateMivoTecRequest.profession) || !Intrinsics.areEqual(this.employerName, updateMivoTecRequest.employerName) || this.fiscalResidence != updateMivoTecRequest.fiscalResidence || this.fatca != updateMivoTecRequest.fatca || !Intrinsics.areEqual(this.residentialStatus, updateMivoTecRequest.residentialStatus) || !Intrinsics.areEqual(this.professionalStatus, updateMivoTecRequest.professionalStatus) || !Intrinsics.areEqual(this.csp1, updateMivoTecRequest.csp1) || !Intrinsics.areEqual(this.csp2, updateMivoTecRequest.csp2) || !Intrinsics.areEqual(this.rangeOfRevenues, updateMivoTecRequest.rangeOfRevenues) || !Intrinsics.areEqual(this.rangeOfSavings, updateMivoTecRequest.rangeOfSavings) || !Intrinsics.areEqual(this.householdMembers, updateMivoTecRequest.householdMembers) || !Intrinsics.areEqual(this.hostFirstName, updateMivoTecRequest.hostFirstName) || !Intrinsics.areEqual(this.hostName, updateMivoTecRequest.hostName) || !Intrinsics.areEqual(this.hostBirthPlace, updateMivoTecRequest.hostBirthPlace) || !Intrinsics.areEqual(this.hostBirthDate, updateMivoTecRequest.hostBirthDate) || !Intrinsics.areEqual(this.hostingType, updateMivoTecRequest.hostingType) || !Intrinsics.areEqual(this.hostLink, updateMivoTecRequest.hostLink)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // zipCode is guaranteed non-null by the constructor, so hashing starts by calling hashCode
        // on it directly and multiplying by 31.
        int streetHash = q_2.d(this.streetNameAndNumber, q_2.d(this.city, this.zipCode.hashCode() * 31, 31), 31);
        String building = this.buildingName;
        // This stays 0 when hostLink is null, so a null link adds nothing to the final sum.
        int hostLinkHash = 0;
        // For a nullable field, the step adds 0 when it is null and then multiplies the running
        // total by 31. For example, with buildingName null, buildingHash is streetHash * 31. Int
        // overflow wraps around, which is harmless for a hash.
        int buildingHash = (streetHash + (building == null ? 0 : building.hashCode())) * 31;
        String apartment = this.apartmentNumber;
        int apartmentHash = (buildingHash + (apartment == null ? 0 : apartment.hashCode())) * 31;
        String localityValue = this.locality;
        int maritalHash = q_2.d(this.maritalStatus, q_2.d(this.email, (apartmentHash + (localityValue == null ? 0 : localityValue.hashCode())) * 31, 31), 31);
        String professionValue = this.profession;
        int professionHash = (maritalHash + (professionValue == null ? 0 : professionValue.hashCode())) * 31;
        String employer = this.employerName;
        int employerHash = (professionHash + (employer == null ? 0 : employer.hashCode())) * 31;
        // With employerHash at 10 and fiscalResidence true, this gives (10 + 1) * 31 = 341; with
        // it false, 10 * 31 = 310.
        int fiscalHash = (employerHash + (this.fiscalResidence ? 1 : 0)) * 31;
        int fatcaHash = (fiscalHash + (this.fatca ? 1 : 0)) * 31;
        // residentialStatus is folded in before professionalStatus, which keeps the declaration
        // order that the other steps follow.
        int statusHash = q_2.d(this.professionalStatus, q_2.d(this.residentialStatus, fatcaHash, 31), 31);
        String csp1Value = this.csp1;
        int csp1Hash = (statusHash + (csp1Value == null ? 0 : csp1Value.hashCode())) * 31;
        String csp2Value = this.csp2;
        int csp2Hash = (csp1Hash + (csp2Value == null ? 0 : csp2Value.hashCode())) * 31;
        // The three required range and household fields are folded in back to back, innermost
        // first: revenues, then savings, then household members.
        int householdHash = q_2.d(this.householdMembers, q_2.d(this.rangeOfSavings, q_2.d(this.rangeOfRevenues, csp2Hash, 31), 31), 31);
        String firstName = this.hostFirstName;
        int firstNameHash = (householdHash + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String name = this.hostName;
        int nameHash = (firstNameHash + (name == null ? 0 : name.hashCode())) * 31;
        String birthPlace = this.hostBirthPlace;
        int birthPlaceHash = (nameHash + (birthPlace == null ? 0 : birthPlace.hashCode())) * 31;
        Date date = this.hostBirthDate;
        // hostBirthDate contributes Date.hashCode, so dates that are equal under Date.equals add
        // the same amount.
        int birthDateHash = (birthPlaceHash + (date == null ? 0 : date.hashCode())) * 31;
        String type = this.hostingType;
        int typeHash = (birthDateHash + (type == null ? 0 : type.hashCode())) * 31;
        String link = this.hostLink;
        if (link != null) {
            hostLinkHash = link.hashCode();
        }
        // The last field is added without a trailing multiplication by 31.
        return typeHash + hostLinkHash;
    }

    @Override
    public final String toString() {
        // Produces text of the form UpdateMivoTecRequest(zipCode=..., city=..., ...). A null
        // String field appears as the word null, and the Date appears through its own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("UpdateMivoTecRequest(zipCode=");
        sb.append(this.zipCode);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", streetNameAndNumber=");
        sb.append(this.streetNameAndNumber);
        sb.append(", buildingName=");
        sb.append(this.buildingName);
        sb.append(", apartmentNumber=");
        sb.append(this.apartmentNumber);
        sb.append(", locality=");
        sb.append(this.locality);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", maritalStatus=");
        sb.append(this.maritalStatus);
        sb.append(", profession=");
        sb.append(this.profession);
        sb.append(", employerName=");
        sb.append(this.employerName);
        sb.append(", fiscalResidence=");
        sb.append(this.fiscalResidence);
        sb.append(", fatca=");
        sb.append(this.fatca);
        sb.append(", residentialStatus=");
        sb.append(this.residentialStatus);
        sb.append(", professionalStatus=");
        sb.append(this.professionalStatus);
        sb.append(", csp1=");
        sb.append(this.csp1);
        sb.append(", csp2=");
        sb.append(this.csp2);
        sb.append(", rangeOfRevenues=");
        sb.append(this.rangeOfRevenues);
        sb.append(", rangeOfSavings=");
        sb.append(this.rangeOfSavings);
        sb.append(", householdMembers=");
        sb.append(this.householdMembers);
        sb.append(", hostFirstName=");
        sb.append(this.hostFirstName);
        sb.append(", hostName=");
        sb.append(this.hostName);
        sb.append(", hostBirthPlace=");
        sb.append(this.hostBirthPlace);
        sb.append(", hostBirthDate=");
        sb.append(this.hostBirthDate);
        sb.append(", hostingType=");
        sb.append(this.hostingType);
        sb.append(", hostLink=");
        return f_2.h(sb, this.hostLink, ')');
    }
}
