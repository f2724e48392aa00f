package app.request;

import androidx.activity.f_2;
import androidx.activity.q_2;
import java.util.Date;
import json.JsonFieldName;
import util.Checks;

/**
 * Immutable request body: every field is final and set once in the constructor, and each is
 * serialized under the name in its JsonFieldName annotation.
 */
public final class UpdateMivoTecRequest {
    @JsonFieldName("zipCode")
    private final String zipCode;
    @JsonFieldName("city")
    private final String city;
    @JsonFieldName("streetNameAndNumber")
    private final String streetNameAndNumber;
    @JsonFieldName("buildingName")
    private final String buildingName;
    @JsonFieldName("apartmentNumber")
    private final String apartmentNumber;
    @JsonFieldName("locality")
    private final String locality;
    @JsonFieldName("email")
    private final String email;
    @JsonFieldName("maritalStatus")
    private final String maritalStatus;
    @JsonFieldName("profession")
    private final String profession;
    @JsonFieldName("employerName")
    private final String employerName;
    @JsonFieldName("fiscalResidence")
    private final boolean fiscalResidence;
    @JsonFieldName("fatca")
    private final boolean fatca;
    @JsonFieldName("residentialStatus")
    private final String residentialStatus;
    @JsonFieldName("professionalStatus")
    private final String professionalStatus;
    @JsonFieldName("csp1")
    private final String csp1;
    @JsonFieldName("csp2")
    private final String csp2;
    @JsonFieldName("rangeOfRevenues")
    private final String rangeOfRevenues;
    @JsonFieldName("rangeOfSavings")
    private final String rangeOfSavings;
    @JsonFieldName("householdMembers")
    private final String householdMembers;
    @JsonFieldName("hostFirstName")
    private final String hostFirstName;
    @JsonFieldName("hostName")
    private final String hostName;
    @JsonFieldName("hostBirthPlace")
    private final String hostBirthPlace;
    @JsonFieldName("hostBirthDate")
    private final Date hostBirthDate;
    @JsonFieldName("hostingType")
    private final String hostingType;
    @JsonFieldName("hostLink")
    private final String hostLink;

    /**
     * The parameter order differs from the field order: hostingType and hostLink come before
     * hostBirthDate, and the two booleans come last. Callers pass arguments by position, so
     * reordering same-typed String parameters would silently swap values.
     */
    public UpdateMivoTecRequest(String zipCode, String city, String streetNameAndNumber, String buildingName, String apartmentNumber, String locality, String email, String maritalStatus, String profession, String employerName, String residentialStatus, String professionalStatus, String csp1, String csp2, String rangeOfRevenues, String rangeOfSavings, String householdMembers, String hostFirstName, String hostName, String hostBirthPlace, String hostingType, String hostLink, Date hostBirthDate, boolean fiscalResidence, boolean fatca) {
        // Only these ten values are required; every other reference field may be null, and
        // hashCode and toString handle null for them.
        Checks.notNullParameter(zipCode, "zipCode");
        Checks.notNullParameter(city, "city");
        Checks.notNullParameter(streetNameAndNumber, "streetNameAndNumber");
        Checks.notNullParameter(email, "email");
        Checks.notNullParameter(maritalStatus, "maritalStatus");
        Checks.notNullParameter(residentialStatus, "residentialStatus");
        Checks.notNullParameter(professionalStatus, "professionalStatus");
        Checks.notNullParameter(rangeOfRevenues, "rangeOfRevenues");
        Checks.notNullParameter(rangeOfSavings, "rangeOfSavings");
        Checks.notNullParameter(householdMembers, "householdMembers");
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

    /**
     * Compares all 25 fields, both booleans included. Keep this list in step with hashCode, or two
     * equal requests could hash differently.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateMivoTecRequest)) {
            return false;
        }
        UpdateMivoTecRequest updateMivoTecRequest = (UpdateMivoTecRequest) obj;
        if (!Checks.areEqual(this.zipCode, updateMivoTecRequest.zipCode) || !Checks.areEqual(this.city, updateMivoTecRequest.city) || !Checks.areEqual(this.streetNameAndNumber, updateMivoTecRequest.streetNameAndNumber) || !Checks.areEqual(this.buildingName, updateMivoTecRequest.buildingName) || !Checks.areEqual(this.apartmentNumber, updateMivoTecRequest.apartmentNumber) || !Checks.areEqual(this.locality, updateMivoTecRequest.locality) || !Checks.areEqual(this.email, updateMivoTecRequest.email) || !Checks.areEqual(this.maritalStatus, updateMivoTecRequest.maritalStatus) || !Checks.areEqual(this.profession, updateMivoTecRequest.profession) || !Checks.areEqual(this.employerName, updateMivoTecRequest.employerName) || this.fiscalResidence != updateMivoTecRequest.fiscalResidence || this.fatca != updateMivoTecRequest.fatca || !Checks.areEqual(this.residentialStatus, updateMivoTecRequest.residentialStatus) || !Checks.areEqual(this.professionalStatus, updateMivoTecRequest.professionalStatus) || !Checks.areEqual(this.csp1, updateMivoTecRequest.csp1) || !Checks.areEqual(this.csp2, updateMivoTecRequest.csp2) || !Checks.areEqual(this.rangeOfRevenues, updateMivoTecRequest.rangeOfRevenues) || !Checks.areEqual(this.rangeOfSavings, updateMivoTecRequest.rangeOfSavings) || !Checks.areEqual(this.householdMembers, updateMivoTecRequest.householdMembers) || !Checks.areEqual(this.hostFirstName, updateMivoTecRequest.hostFirstName) || !Checks.areEqual(this.hostName, updateMivoTecRequest.hostName) || !Checks.areEqual(this.hostBirthPlace, updateMivoTecRequest.hostBirthPlace) || !Checks.areEqual(this.hostBirthDate, updateMivoTecRequest.hostBirthDate) || !Checks.areEqual(this.hostingType, updateMivoTecRequest.hostingType) || !Checks.areEqual(this.hostLink, updateMivoTecRequest.hostLink)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order as hash = (hash + fieldHash) * 31, starting from
     * zipCode. zipCode is hashed directly, which relies on the constructor rejecting null.
     * Optional fields contribute 0 when null. Int overflow just wraps; only agreement with equals
     * matters.
     */
    @Override
    public final int hashCode() {
        int streetHash = q_2.d(this.streetNameAndNumber, q_2.d(this.city, this.zipCode.hashCode() * 31, 31), 31);
        String building = this.buildingName;
        // Stays 0 when hostLink is null.
        int hostLinkHash = 0;
        int buildingHash = (streetHash + (building == null ? 0 : building.hashCode())) * 31;
        String apartment = this.apartmentNumber;
        int apartmentHash = (buildingHash + (apartment == null ? 0 : apartment.hashCode())) * 31;
        String localityValue = this.locality;
        int maritalHash = q_2.d(this.maritalStatus, q_2.d(this.email, (apartmentHash + (localityValue == null ? 0 : localityValue.hashCode())) * 31, 31), 31);
        String professionValue = this.profession;
        int professionHash = (maritalHash + (professionValue == null ? 0 : professionValue.hashCode())) * 31;
        String employer = this.employerName;
        int employerHash = (professionHash + (employer == null ? 0 : employer.hashCode())) * 31;
        // Booleans count as 1 or 0. Example: with employerHash 0, fiscalResidence true and fatca
        // false give (0 + 1) * 31 = 31, then (31 + 0) * 31 = 961.
        int fiscalHash = (employerHash + (this.fiscalResidence ? 1 : 0)) * 31;
        int fatcaHash = (fiscalHash + (this.fatca ? 1 : 0)) * 31;
        int statusHash = q_2.d(this.professionalStatus, q_2.d(this.residentialStatus, fatcaHash, 31), 31);
        String csp1Value = this.csp1;
        int csp1Hash = (statusHash + (csp1Value == null ? 0 : csp1Value.hashCode())) * 31;
        String csp2Value = this.csp2;
        int csp2Hash = (csp1Hash + (csp2Value == null ? 0 : csp2Value.hashCode())) * 31;
        int householdHash = q_2.d(this.householdMembers, q_2.d(this.rangeOfSavings, q_2.d(this.rangeOfRevenues, csp2Hash, 31), 31), 31);
        String firstName = this.hostFirstName;
        int firstNameHash = (householdHash + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String name = this.hostName;
        int nameHash = (firstNameHash + (name == null ? 0 : name.hashCode())) * 31;
        String birthPlace = this.hostBirthPlace;
        int birthPlaceHash = (nameHash + (birthPlace == null ? 0 : birthPlace.hashCode())) * 31;
        Date date = this.hostBirthDate;
        int birthDateHash = (birthPlaceHash + (date == null ? 0 : date.hashCode())) * 31;
        String type = this.hostingType;
        int typeHash = (birthDateHash + (type == null ? 0 : type.hashCode())) * 31;
        String link = this.hostLink;
        if (link != null) {
            hostLinkHash = link.hashCode();
        }
        // The last field is added without a trailing multiply by 31.
        return typeHash + hostLinkHash;
    }

    /**
     * Lists every field in declaration order; null optional values print as "null".
     */
    @Override
    public final String toString() {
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
