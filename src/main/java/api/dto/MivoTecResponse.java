/*
 * Carries a person's profile decoded by Gson: postal address, contact details, identity and birth
 * data, professional and financial brackets held as KycKeyValueResponse objects, two boolean
 * flags, and details of a host person. Getters hand out the stored values directly, without
 * copies. equals compares every field in one fixed order, hashCode folds the same fields in the
 * same order with a multiplier of 31, and toString prints them in that order too. A field added to
 * the class has to be added to all three to keep them consistent.
 */
package api.dto;

import java.util.Date;
import com.google.gson.annotations.SerializedName;

public final class MivoTecResponse {

    /**
     * profession is one of the fields hashCode tolerates as null (it adds 0), unlike zipCode or
     * maritalStatus, which it dereferences.
     */
    @SerializedName(value = "profession")
    private String profession;

    public final String getProfession() {
        return this.profession;
    }

    public final String getStreetNameAndNumber() {
        return this.streetNameAndNumber;
    }

    public final String getZipCode() {
        return this.zipCode;
    }

    public final String getApartmentNumber() {
        return this.apartmentNumber;
    }

    public final String getBirthCity() {
        return this.birthCity;
    }

    public final String getBirthCountry() {
        return this.birthCountry;
    }

    public final String getBirthZipCode() {
        return this.birthZipCode;
    }

    public final String getBuildingName() {
        return this.buildingName;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final KycKeyValueResponse getCsp1() {
        return this.csp1;
    }

    public final KycKeyValueResponse getCsp2() {
        return this.csp2;
    }

    /**
     * Returns the stored Date itself rather than a copy, so changing it through this reference
     * changes this object's equals and hashCode results.
     */
    public final Date getDateOfBirth() {
        return this.dateOfBirth;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getEmployerName() {
        return this.employerName;
    }

    /**
     * fatca and fiscalResidence are plain booleans: a missing JSON key leaves them false, equals
     * compares them with ==, and hashCode adds 1 or 0 for each.
     */
    public final boolean isFatca() {
        return this.fatca;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final boolean isFiscalResidence() {
        return this.fiscalResidence;
    }

    /**
     * hostBirthDate may be null: hashCode substitutes 0 for it, while dateOfBirth is handed to
     * d_2.c instead.
     */
    public final Date getHostBirthDate() {
        return this.hostBirthDate;
    }

    public final String getHostBirthPlace() {
        return this.hostBirthPlace;
    }

    public final String getHostFirstName() {
        return this.hostFirstName;
    }

    /**
     * hostLink and hostingType must be non-null for hashCode, which calls their hashCode directly
     * at the end of the fold.
     */
    public final KycKeyValueResponse getHostLink() {
        return this.hostLink;
    }

    public final KycKeyValueResponse getHostingType() {
        return this.hostingType;
    }

    public final String getHostName() {
        return this.hostName;
    }

    public final KycKeyValueResponse getHouseholdMembers() {
        return this.householdMembers;
    }

    public final String getLocality() {
        return this.locality;
    }

    /**
     * Returns the nested KycKeyValueResponse object itself, so the caller shares it with this
     * instance, as with the other bracket getters.
     */
    public final KycKeyValueResponse getMaritalStatus() {
        return this.maritalStatus;
    }

    public final String getNationality() {
        return this.nationality;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final KycKeyValueResponse getProfessionalStatus() {
        return this.professionalStatus;
    }

    public final KycKeyValueResponse getRangeOfRevenues() {
        return this.rangeOfRevenues;
    }

    public final KycKeyValueResponse getRangeOfSavings() {
        return this.rangeOfSavings;
    }

    public final KycKeyValueResponse getResidentialStatus() {
        return this.residentialStatus;
    }

    public final String getSurname() {
        return this.surname;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Since the class is final, this test admits only MivoTecResponse instances and turns a
        // null argument into false.
        if (!(obj instanceof MivoTecResponse)) {
            return false;
        }
        MivoTecResponse mivoTecResponse = (MivoTecResponse) obj;
        // The two booleans use == while every other field goes through zu.h_2.a; && stops at the
        // first mismatch, so later fields are not examined once an earlier one differs.
        return zu.h_2.a(this.zipCode, mivoTecResponse.zipCode) && zu.h_2.a(this.city, mivoTecResponse.city) && zu.h_2.a(this.streetNameAndNumber, mivoTecResponse.streetNameAndNumber) && zu.h_2.a(this.country, mivoTecResponse.country) && zu.h_2.a(this.buildingName, mivoTecResponse.buildingName) && zu.h_2.a(this.apartmentNumber, mivoTecResponse.apartmentNumber) && zu.h_2.a(this.locality, mivoTecResponse.locality) && zu.h_2.a(this.phoneNumber, mivoTecResponse.phoneNumber) && zu.h_2.a(this.email, mivoTecResponse.email) && zu.h_2.a(this.surname, mivoTecResponse.surname) && zu.h_2.a(this.firstName, mivoTecResponse.firstName) && zu.h_2.a(this.dateOfBirth, mivoTecResponse.dateOfBirth) && zu.h_2.a(this.birthCity, mivoTecResponse.birthCity) && zu.h_2.a(this.birthZipCode, mivoTecResponse.birthZipCode) && zu.h_2.a(this.birthCountry, mivoTecResponse.birthCountry) && zu.h_2.a(this.nationality, mivoTecResponse.nationality) && zu.h_2.a(this.maritalStatus, mivoTecResponse.maritalStatus) && zu.h_2.a(this.profession, mivoTecResponse.profession) && zu.h_2.a(this.employerName, mivoTecResponse.employerName) && this.fiscalResidence == mivoTecResponse.fiscalResidence && this.fatca == mivoTecResponse.fatca && zu.h_2.a(this.residentialStatus, mivoTecResponse.residentialStatus) && zu.h_2.a(this.professionalStatus, mivoTecResponse.professionalStatus) && zu.h_2.a(this.csp1, mivoTecResponse.csp1) && zu.h_2.a(this.csp2, mivoTecResponse.csp2) && zu.h_2.a(this.rangeOfRevenues, mivoTecResponse.rangeOfRevenues) && zu.h_2.a(this.rangeOfSavings, mivoTecResponse.rangeOfSavings) && zu.h_2.a(this.householdMembers, mivoTecResponse.householdMembers) && zu.h_2.a(this.hostFirstName, mivoTecResponse.hostFirstName) && zu.h_2.a(this.hostName, mivoTecResponse.hostName) && zu.h_2.a(this.hostBirthPlace, mivoTecResponse.hostBirthPlace) && zu.h_2.a(this.hostBirthDate, mivoTecResponse.hostBirthDate) && zu.h_2.a(this.hostingType, mivoTecResponse.hostingType) && zu.h_2.a(this.hostLink, mivoTecResponse.hostLink);
    }

    @Override
    public final int hashCode() {
        // zipCode starts the fold and is dereferenced directly, so a null zipCode makes hashCode
        // throw NullPointerException.
        int hashCode = this.zipCode.hashCode() * 31;
        // city, streetNameAndNumber and country are each passed to q_2.d with the running value
        // and 31; the nesting reads inside-out, so city is folded first.
        int e = androidx.activity.q_2.d(this.country, androidx.activity.q_2.d(this.streetNameAndNumber, androidx.activity.q_2.d(this.city, hashCode, 31), 31), 31);
        String str = this.buildingName;
        // buildingName, apartmentNumber and locality are optional here: each adds 0 when null
        // before the running total is multiplied by 31.
        int hashCode2 = (e + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.apartmentNumber;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.locality;
        // phoneNumber, email, surname and firstName follow, innermost first, continuing the order
        // used by equals.
        int e2 = androidx.activity.q_2.d(this.firstName, androidx.activity.q_2.d(this.surname, androidx.activity.q_2.d(this.email, androidx.activity.q_2.d(this.phoneNumber, (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31, 31), 31), 31), 31);
        // dateOfBirth is the only field handed to d_2.c; the running value and 31 go with it as
        // for the string steps.
        int c = androidx.activity.result.d_2.c(this.dateOfBirth, e2, 31);
        int e3 = androidx.activity.q_2.d(this.birthCity, c, 31);
        String str5 = this.birthZipCode;
        // birthZipCode is null-guarded, while birthCountry and nationality go through q_2.d.
        int e4 = androidx.activity.q_2.d(this.nationality, androidx.activity.q_2.d(this.birthCountry, (e3 + (str5 == null ? 0 : str5.hashCode())) * 31, 31), 31);
        int hashCode4 = (this.maritalStatus.hashCode() + e4) * 31;
        String str6 = this.profession;
        int hashCode5 = (hashCode4 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.employerName;
        int hashCode6 = (hashCode5 + (str7 == null ? 0 : str7.hashCode())) * 31;
        // Booleans add 1 for true and 0 for false, e.g. a running value h with fiscalResidence
        // true and fatca false becomes ((h+1)*31+0)*31.
        int i3 = (hashCode6 + (this.fiscalResidence ? 1 : 0)) * 31;
        int i4 = (i3 + (this.fatca ? 1 : 0)) * 31;
        // From residentialStatus through householdMembers every KycKeyValueResponse is
        // dereferenced directly, so each must be non-null; read inside-out, residentialStatus
        // comes first and csp2 last on this line.
        int hashCode7 = (this.csp2.hashCode() + ((this.csp1.hashCode() + ((this.professionalStatus.hashCode() + ((this.residentialStatus.hashCode() + i4) * 31)) * 31)) * 31)) * 31;
        int hashCode8 = (this.rangeOfSavings.hashCode() + ((this.rangeOfRevenues.hashCode() + hashCode7) * 31)) * 31;
        int hashCode9 = (this.householdMembers.hashCode() + hashCode8) * 31;
        String str8 = this.hostFirstName;
        // hostFirstName, hostName, hostBirthPlace and hostBirthDate are the last optional parts,
        // each adding 0 when null.
        int hashCode10 = (hashCode9 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.hostName;
        int hashCode11 = (hashCode10 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.hostBirthPlace;
        int hashCode12 = (hashCode11 + (str10 == null ? 0 : str10.hashCode())) * 31;
        Date date = this.hostBirthDate;
        // hostLink's hash is added without a final multiplication, so it is the only term not
        // scaled by 31.
        return this.hostLink.hashCode() + ((this.hostingType.hashCode() + ((hashCode12 + (date != null ? date.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Copies each field into a local first; the string then lists the fields in the same order
        // as equals.
        String str = this.zipCode;
        String str2 = this.city;
        String str3 = this.streetNameAndNumber;
        String str4 = this.country;
        String str5 = this.buildingName;
        String str6 = this.apartmentNumber;
        String str7 = this.locality;
        String str8 = this.phoneNumber;
        String str9 = this.email;
        String str10 = this.surname;
        String str11 = this.firstName;
        Date date = this.dateOfBirth;
        String str12 = this.birthCity;
        String str13 = this.birthZipCode;
        String str14 = this.birthCountry;
        String str15 = this.nationality;
        KycKeyValueResponse kycKeyValueResponse = this.maritalStatus;
        String str16 = this.profession;
        String str17 = this.employerName;
        boolean z = this.fiscalResidence;
        boolean z2 = this.fatca;
        KycKeyValueResponse kycKeyValueResponse2 = this.residentialStatus;
        KycKeyValueResponse kycKeyValueResponse3 = this.professionalStatus;
        KycKeyValueResponse kycKeyValueResponse4 = this.csp1;
        KycKeyValueResponse kycKeyValueResponse5 = this.csp2;
        KycKeyValueResponse kycKeyValueResponse6 = this.rangeOfRevenues;
        KycKeyValueResponse kycKeyValueResponse7 = this.rangeOfSavings;
        KycKeyValueResponse kycKeyValueResponse8 = this.householdMembers;
        String str18 = this.hostFirstName;
        String str19 = this.hostName;
        String str20 = this.hostBirthPlace;
        Date date2 = this.hostBirthDate;
        KycKeyValueResponse kycKeyValueResponse9 = this.hostingType;
        KycKeyValueResponse kycKeyValueResponse10 = this.hostLink;
        StringBuilder sb = new StringBuilder("MivoTecResponse(zipCode=");
        sb.append(str);
        sb.append(", city=");
        sb.append(str2);
        sb.append(", streetNameAndNumber=");
        sb.append(str3);
        sb.append(", country=");
        sb.append(str4);
        sb.append(", buildingName=");
        sb.append(str5);
        sb.append(", apartmentNumber=");
        sb.append(str6);
        sb.append(", locality=");
        sb.append(str7);
        sb.append(", phoneNumber=");
        sb.append(str8);
        sb.append(", email=");
        sb.append(str9);
        sb.append(", surname=");
        sb.append(str10);
        sb.append(", firstName=");
        sb.append(str11);
        sb.append(", dateOfBirth=");
        sb.append(date);
        sb.append(", birthCity=");
        sb.append(str12);
        sb.append(", birthZipCode=");
        sb.append(str13);
        sb.append(", birthCountry=");
        sb.append(str14);
        sb.append(", nationality=");
        sb.append(str15);
        sb.append(", maritalStatus=");
        sb.append(kycKeyValueResponse);
        sb.append(", profession=");
        sb.append(str16);
        sb.append(", employerName=");
        sb.append(str17);
        sb.append(", fiscalResidence=");
        sb.append(z);
        sb.append(", fatca=");
        sb.append(z2);
        sb.append(", residentialStatus=");
        sb.append(kycKeyValueResponse2);
        sb.append(", professionalStatus=");
        sb.append(kycKeyValueResponse3);
        sb.append(", csp1=");
        sb.append(kycKeyValueResponse4);
        sb.append(", csp2=");
        sb.append(kycKeyValueResponse5);
        sb.append(", rangeOfRevenues=");
        sb.append(kycKeyValueResponse6);
        sb.append(", rangeOfSavings=");
        sb.append(kycKeyValueResponse7);
        sb.append(", householdMembers=");
        sb.append(kycKeyValueResponse8);
        sb.append(", hostFirstName=");
        sb.append(str18);
        // The label is written hostname in lower case although the field is hostName, so searches
        // in log output need that spelling.
        sb.append(", hostname=");
        sb.append(str19);
        sb.append(", hostBirthPlace=");
        sb.append(str20);
        sb.append(", hostBirthDate=");
        sb.append(date2);
        sb.append(", hostingType=");
        sb.append(kycKeyValueResponse9);
        sb.append(", hostLink=");
        sb.append(kycKeyValueResponse10);
        // The result holds email, phone number, birth data and host details verbatim, so anything
        // that prints this object carries those values.
        sb.append(")");
        return sb.toString();
    }

    /**
     * Like the other address strings, filled from the JSON key of the same name when Gson
     * deserializes; nothing in the class itself assigns these fields.
     */
    @SerializedName(value = "streetNameAndNumber")
    private String streetNameAndNumber;

    @SerializedName(value = "zipCode")
    private String zipCode;
    @SerializedName(value = "apartmentNumber")
    private String apartmentNumber;
    @SerializedName(value = "birthCity")
    private String birthCity;
    @SerializedName(value = "birthCountry")
    private String birthCountry;
    @SerializedName(value = "birthZipCode")
    private String birthZipCode;
    @SerializedName(value = "buildingName")
    private String buildingName;
    @SerializedName(value = "city")
    private String city;
    @SerializedName(value = "country")
    private String country;
    /**
     * csp1 and csp2 are KycKeyValueResponse objects that hashCode dereferences, so both must be
     * present.
     */
    @SerializedName(value = "csp1")
    private KycKeyValueResponse csp1;
    @SerializedName(value = "csp2")
    private KycKeyValueResponse csp2;
    /**
     * A java.util.Date parsed by Gson; the date format accepted depends on how the Gson instance
     * is configured.
     */
    @SerializedName(value = "dateOfBirth")
    private Date dateOfBirth;
    @SerializedName(value = "email")
    private String email;
    @SerializedName(value = "employerName")
    private String employerName;
    @SerializedName(value = "fatca")
    private boolean fatca;
    @SerializedName(value = "firstName")
    private String firstName;
    @SerializedName(value = "fiscalResidence")
    private boolean fiscalResidence;
    @SerializedName(value = "hostBirthDate")
    private Date hostBirthDate;
    @SerializedName(value = "hostBirthPlace")
    private String hostBirthPlace;
    @SerializedName(value = "hostFirstName")
    private String hostFirstName;
    @SerializedName(value = "hostLink")
    private KycKeyValueResponse hostLink;
    @SerializedName(value = "hostingType")
    private KycKeyValueResponse hostingType;
    @SerializedName(value = "hostName")
    private String hostName;
    @SerializedName(value = "householdMembers")
    private KycKeyValueResponse householdMembers;
    @SerializedName(value = "locality")
    private String locality;
    @SerializedName(value = "maritalStatus")
    private KycKeyValueResponse maritalStatus;
    @SerializedName(value = "nationality")
    private String nationality;
    @SerializedName(value = "phoneNumber")
    private String phoneNumber;
    @SerializedName(value = "professionalStatus")
    private KycKeyValueResponse professionalStatus;
    @SerializedName(value = "rangeOfRevenues")
    private KycKeyValueResponse rangeOfRevenues;
    @SerializedName(value = "rangeOfSavings")
    private KycKeyValueResponse rangeOfSavings;
    @SerializedName(value = "residentialStatus")
    private KycKeyValueResponse residentialStatus;
    /**
     * surname is passed to q_2.d in hashCode rather than dereferenced directly.
     */
    @SerializedName(value = "surname")
    private String surname;

}
