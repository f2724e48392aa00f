/*
 * Immutable record of a person's address, contact, birth, financial and host answers, where each
 * choice answer is a KycKeyValue holding the picked value and its options. The all-args
 * constructor passes the required fields to h_2.f and leaves the rest nullable. The no-argument
 * constructor goes through MivoTec(int), which fills blanks, nulls, the current time and default
 * KycKeyValue instances. equals, hashCode and toString walk the fields in declaration order.
 */
package kyc;

import androidx.activity.q_2;
import androidx.activity.result.d_2;

import java.util.Date;

import zu.h_2;

public final class MivoTec {
    /**
     * Required, and the seed of hashCode, which calls zipCode.hashCode() with no null test.
     */
    public final String zipCode;

    public final String city;

    public final String streetNameAndNumber;

    public final String country;

    /**
     * Optional, like apartmentNumber and locality: not passed to h_2.f, null by default, and
     * counted as 0 in hashCode.
     */
    public final String buildingName;

    public final String apartmentNumber;

    public final String locality;

    public final String phoneNumber;

    public final String email;

    public final String surname;

    public final String firstName;

    /**
     * Required; the default instance sets it to the moment of construction, so default instances
     * made in different milliseconds hold different dates.
     */
    public final Date dateOfBirth;

    public final String birthCity;

    /**
     * Optional, unlike the other birth fields: null by default and 0 in hashCode.
     */
    public final String birthZipCode;

    public final String birthCountry;

    public final String nationality;

    /**
     * Every KycKeyValue field is passed to h_2.f and has its hashCode called with no null test, so
     * none may be null.
     */
    public final KycKeyValue maritalStatus;

    /**
     * Optional along with employerName: null by default and counted as 0 in hashCode.
     */
    public final String profession;

    public final String employerName;

    /**
     * Defaults to true while fatca defaults to false; hashCode adds 1 for true and 0 for false.
     */
    public final boolean fiscalResidence;

    public final boolean fatca;

    public final KycKeyValue residentialStatus;

    public final KycKeyValue professionalStatus;

    public final KycKeyValue csp1;

    public final KycKeyValue csp2;

    public final KycKeyValue rangeOfRevenues;

    public final KycKeyValue rangeOfSavings;

    public final KycKeyValue householdMembers;

    /**
     * hostBirthPlace, hostBirthDate, hostname and hostFirstName are all optional: null by default
     * and 0 in hashCode.
     */
    public final String hostBirthPlace;

    public final Date hostBirthDate;

    public final String hostname;

    public final String hostFirstName;

    /**
     * Required even though the host's own details above are optional; the default is a KycKeyValue
     * with null value and no options.
     */
    public final KycKeyValue hostingType;

    public final KycKeyValue hostLink;

    /**
     * Delegates to MivoTec(int) with a dummy 0, producing the all-default record described there.
     */
    public MivoTec() {
        this(0);
    }

    /**
     * Takes every field in declaration order. Only buildingName, apartmentNumber, locality,
     * birthZipCode, profession, employerName and the four host strings and date skip h_2.f; the
     * two booleans need no check.
     */
    public MivoTec(String zipCode, String city, String streetNameAndNumber, String country, String buildingName, String apartmentNumber, String locality, String phoneNumber, String email, String surname, String firstName, Date dateOfBirth, String birthCity, String birthZipCode, String birthCountry, String nationality, KycKeyValue maritalStatus, String profession, String employerName, boolean fiscalResidence, boolean fatca, KycKeyValue residentialStatus, KycKeyValue professionalStatus, KycKeyValue csp1, KycKeyValue csp2, KycKeyValue rangeOfRevenues, KycKeyValue rangeOfSavings, KycKeyValue householdMembers, String hostBirthPlace, Date hostBirthDate, String hostname, String hostFirstName, KycKeyValue hostingType, KycKeyValue hostLink) {
        h_2.f(zipCode, "zipCode");
        h_2.f(city, "city");
        h_2.f(streetNameAndNumber, "streetNameAndNumber");
        h_2.f(country, "country");
        h_2.f(phoneNumber, "phoneNumber");
        h_2.f(email, "email");
        h_2.f(surname, "surname");
        h_2.f(firstName, "firstName");
        h_2.f(dateOfBirth, "dateOfBirth");
        h_2.f(birthCity, "birthCity");
        h_2.f(birthCountry, "birthCountry");
        h_2.f(nationality, "nationality");
        h_2.f(maritalStatus, "maritalStatus");
        h_2.f(residentialStatus, "residentialStatus");
        h_2.f(professionalStatus, "professionalStatus");
        h_2.f(csp1, "csp1");
        h_2.f(csp2, "csp2");
        h_2.f(rangeOfRevenues, "rangeOfRevenues");
        h_2.f(rangeOfSavings, "rangeOfSavings");
        h_2.f(householdMembers, "householdMembers");
        h_2.f(hostingType, "hostingType");
        h_2.f(hostLink, "hostLink");
        this.zipCode = zipCode;
        this.city = city;
        this.streetNameAndNumber = streetNameAndNumber;
        this.country = country;
        this.buildingName = buildingName;
        this.apartmentNumber = apartmentNumber;
        this.locality = locality;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.surname = surname;
        this.firstName = firstName;
        this.dateOfBirth = dateOfBirth;
        this.birthCity = birthCity;
        this.birthZipCode = birthZipCode;
        this.birthCountry = birthCountry;
        this.nationality = nationality;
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
        this.hostBirthPlace = hostBirthPlace;
        this.hostBirthDate = hostBirthDate;
        this.hostname = hostname;
        this.hostFirstName = hostFirstName;
        this.hostingType = hostingType;
        this.hostLink = hostLink;
    }

    /**
     * The int is ignored. Required strings become empty, optional fields null, dateOfBirth the
     * current time, fiscalResidence true, fatca false, and each KycKeyValue a new default with
     * null value and no options.
     */
    public MivoTec(int unused) {
        this("", "", "", "", null, null, null, "", "", "", "", new Date(), "", null, "", "", new KycKeyValue(0), null, null, true, false, new KycKeyValue(0), new KycKeyValue(0), new KycKeyValue(0), new KycKeyValue(0), new KycKeyValue(0), new KycKeyValue(0), new KycKeyValue(0), null, null, null, null, new KycKeyValue(0), new KycKeyValue(0));
    }

    @Override
    public final boolean equals(Object other) {
        // Checks all 34 fields in declaration order and returns false at the first pair h_2.a
        // rejects; the two booleans are compared with != directly.
        if (this == other) {
            return true;
        } else if (!(other instanceof MivoTec)) {
            return false;
        } else {
            MivoTec that = (MivoTec) other;
            if (!h_2.a(this.zipCode, that.zipCode)) {
                return false;
            } else if (!h_2.a(this.city, that.city)) {
                return false;
            } else if (!h_2.a(this.streetNameAndNumber, that.streetNameAndNumber)) {
                return false;
            } else if (!h_2.a(this.country, that.country)) {
                return false;
            } else if (!h_2.a(this.buildingName, that.buildingName)) {
                return false;
            } else if (!h_2.a(this.apartmentNumber, that.apartmentNumber)) {
                return false;
            } else if (!h_2.a(this.locality, that.locality)) {
                return false;
            } else if (!h_2.a(this.phoneNumber, that.phoneNumber)) {
                return false;
            } else if (!h_2.a(this.email, that.email)) {
                return false;
            } else if (!h_2.a(this.surname, that.surname)) {
                return false;
            } else if (!h_2.a(this.firstName, that.firstName)) {
                return false;
            } else if (!h_2.a(this.dateOfBirth, that.dateOfBirth)) {
                return false;
            } else if (!h_2.a(this.birthCity, that.birthCity)) {
                return false;
            } else if (!h_2.a(this.birthZipCode, that.birthZipCode)) {
                return false;
            } else if (!h_2.a(this.birthCountry, that.birthCountry)) {
                return false;
            } else if (!h_2.a(this.nationality, that.nationality)) {
                return false;
            } else if (!h_2.a(this.maritalStatus, that.maritalStatus)) {
                return false;
            } else if (!h_2.a(this.profession, that.profession)) {
                return false;
            } else if (!h_2.a(this.employerName, that.employerName)) {
                return false;
            } else if (this.fiscalResidence != that.fiscalResidence) {
                return false;
            } else if (this.fatca != that.fatca) {
                return false;
            } else if (!h_2.a(this.residentialStatus, that.residentialStatus)) {
                return false;
            } else if (!h_2.a(this.professionalStatus, that.professionalStatus)) {
                return false;
            } else if (!h_2.a(this.csp1, that.csp1)) {
                return false;
            } else if (!h_2.a(this.csp2, that.csp2)) {
                return false;
            } else if (!h_2.a(this.rangeOfRevenues, that.rangeOfRevenues)) {
                return false;
            } else if (!h_2.a(this.rangeOfSavings, that.rangeOfSavings)) {
                return false;
            } else if (!h_2.a(this.householdMembers, that.householdMembers)) {
                return false;
            } else if (!h_2.a(this.hostBirthPlace, that.hostBirthPlace)) {
                return false;
            } else if (!h_2.a(this.hostBirthDate, that.hostBirthDate)) {
                return false;
            } else if (!h_2.a(this.hostname, that.hostname)) {
                return false;
            } else if (!h_2.a(this.hostFirstName, that.hostFirstName)) {
                return false;
            } else if (!h_2.a(this.hostingType, that.hostingType)) {
                return false;
            } else {
                return h_2.a(this.hostLink, that.hostLink);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash to the running total and multiplies by 31, in
        // declaration order; hostLink is added last without a multiply, and int overflow wraps.
        int hash = this.zipCode.hashCode() * 31;
        // city and the other required strings go through q_2.d with the running total and 31
        // instead of the inline form used for optional fields.
        hash = q_2.d(this.city, hash, 31);
        hash = q_2.d(this.streetNameAndNumber, hash, 31);
        hash = q_2.d(this.country, hash, 31);
        // Optional fields count as 0 when null: with a running total of 2, a null buildingName
        // gives (2 + 0) * 31 = 62.
        hash = (hash + (this.buildingName == null ? 0 : this.buildingName.hashCode())) * 31;
        hash = (hash + (this.apartmentNumber == null ? 0 : this.apartmentNumber.hashCode())) * 31;
        hash = (hash + (this.locality == null ? 0 : this.locality.hashCode())) * 31;
        hash = q_2.d(this.phoneNumber, hash, 31);
        hash = q_2.d(this.email, hash, 31);
        hash = q_2.d(this.surname, hash, 31);
        hash = q_2.d(this.firstName, hash, 31);
        // dateOfBirth is the only field hashed through d_2.c.
        hash = d_2.c(this.dateOfBirth, hash, 31);
        hash = q_2.d(this.birthCity, hash, 31);
        hash = (hash + (this.birthZipCode == null ? 0 : this.birthZipCode.hashCode())) * 31;
        hash = q_2.d(this.birthCountry, hash, 31);
        hash = q_2.d(this.nationality, hash, 31);
        // maritalStatus and the later KycKeyValue fields are hashed with no null test; each one
        // mixes its own value and options.
        hash = (this.maritalStatus.hashCode() + hash) * 31;
        hash = (hash + (this.profession == null ? 0 : this.profession.hashCode())) * 31;
        hash = (hash + (this.employerName == null ? 0 : this.employerName.hashCode())) * 31;
        // true adds 1 and false adds 0 before the multiply: from a total of 2, true gives 93 and
        // false gives 62.
        hash = (hash + (this.fiscalResidence ? 1 : 0)) * 31;
        hash = (hash + (this.fatca ? 1 : 0)) * 31;
        hash = (this.residentialStatus.hashCode() + hash) * 31;
        hash = (this.professionalStatus.hashCode() + hash) * 31;
        hash = (this.csp1.hashCode() + hash) * 31;
        hash = (this.csp2.hashCode() + hash) * 31;
        hash = (this.rangeOfRevenues.hashCode() + hash) * 31;
        hash = (this.rangeOfSavings.hashCode() + hash) * 31;
        hash = (this.householdMembers.hashCode() + hash) * 31;
        hash = (hash + (this.hostBirthPlace == null ? 0 : this.hostBirthPlace.hashCode())) * 31;
        hash = (hash + (this.hostBirthDate == null ? 0 : this.hostBirthDate.hashCode())) * 31;
        hash = (hash + (this.hostname == null ? 0 : this.hostname.hashCode())) * 31;
        hash = (hash + (this.hostFirstName == null ? 0 : this.hostFirstName.hashCode())) * 31;
        hash = (this.hostingType.hashCode() + hash) * 31;
        // No final multiply: the total so far plus hostLink's hash is the result.
        return this.hostLink.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Lists all 34 fields in declaration order; null optionals print as null, and KycKeyValue
        // fields use their own toString.
        return "MivoTec(zipCode=" + this.zipCode + ", city=" + this.city + ", streetNameAndNumber=" + this.streetNameAndNumber + ", country=" + this.country + ", buildingName=" + this.buildingName + ", apartmentNumber=" + this.apartmentNumber + ", locality=" + this.locality + ", phoneNumber=" + this.phoneNumber + ", email=" + this.email + ", surname=" + this.surname + ", firstName=" + this.firstName + ", dateOfBirth=" + this.dateOfBirth + ", birthCity=" + this.birthCity + ", birthZipCode=" + this.birthZipCode + ", birthCountry=" + this.birthCountry + ", nationality=" + this.nationality + ", maritalStatus=" + this.maritalStatus + ", profession=" + this.profession + ", employerName=" + this.employerName + ", fiscalResidence=" + this.fiscalResidence + ", fatca=" + this.fatca + ", residentialStatus=" + this.residentialStatus + ", professionalStatus=" + this.professionalStatus + ", csp1=" + this.csp1 + ", csp2=" + this.csp2 + ", rangeOfRevenues=" + this.rangeOfRevenues + ", rangeOfSavings=" + this.rangeOfSavings + ", householdMembers=" + this.householdMembers + ", hostBirthPlace=" + this.hostBirthPlace + ", hostBirthDate=" + this.hostBirthDate + ", hostname=" + this.hostname + ", hostFirstName=" + this.hostFirstName + ", hostingType=" + this.hostingType + ", hostLink=" + this.hostLink + ')';
    }
}
