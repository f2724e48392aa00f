/*
 * Immutable set of address, contact, financial and host answers with field-based equality, hashing
 * and text form. Only zipCode, city, streetNameAndNumber and email pass through h_2.f; every other
 * reference field may be null. The constructor takes its arguments in an order unlike the field
 * order, with hostBirthDate and the two booleans last.
 */
package kyc;

import androidx.activity.f_2;
import androidx.activity.q_2;

import java.util.Date;

import zu.h_2;

/**
 * Counterpart of MivoTec with the choice fields as plain Strings instead of KycKeyValue. It
 * has no country, phone number, surname, first name, date of birth, birth city, birth zip code,
 * birth country or nationality.
 */
public final class UpdateMivoTec {
    /**
     * Required, and the seed of hashCode, which dereferences it with no null test.
     */
    public final String zipCode;

    public final String city;

    public final String streetNameAndNumber;

    /**
     * Optional, with apartmentNumber and locality: unchecked in the constructor and 0 in hashCode
     * when null.
     */
    public final String buildingName;

    public final String apartmentNumber;

    public final String locality;

    /**
     * Required, like the three address fields above.
     */
    public final String email;

    /**
     * May be null, like every later String choice field; hashCode counts null as 0 for each.
     */
    public final String maritalStatus;

    public final String profession;

    public final String employerName;

    /**
     * There is only one constructor, so callers always supply both booleans; no default exists
     * here.
     */
    public final boolean fiscalResidence;

    public final boolean fatca;

    /**
     * Corresponds by name to MivoTec's KycKeyValue field of the same name, here held as a single
     * nullable string.
     */
    public final String residentialStatus;

    public final String professionalStatus;

    public final String csp1;

    public final String csp2;

    public final String rangeOfRevenues;

    public final String rangeOfSavings;

    public final String householdMembers;

    public final String hostBirthPlace;

    /**
     * Declared between the host strings but passed to the constructor after hostLink.
     */
    public final Date hostBirthDate;

    /**
     * All host fields are optional here, including hostingType and hostLink, which MivoTec
     * requires.
     */
    public final String hostname;

    public final String hostFirstName;

    public final String hostingType;

    /**
     * Optional here, though MivoTec requires its hostLink; null adds 0 in hashCode.
     */
    public final String hostLink;

    /**
     * Argument order differs from field order: the 22 String answers come first, then
     * hostBirthDate, fiscalResidence and fatca. Swapping two String arguments still compiles, so
     * callers must match this order by name.
     */
    public UpdateMivoTec(String zipCode, String city, String streetNameAndNumber, String buildingName, String apartmentNumber, String locality, String email, String maritalStatus, String profession, String employerName, String residentialStatus, String professionalStatus, String csp1, String csp2, String rangeOfRevenues, String rangeOfSavings, String householdMembers, String hostBirthPlace, String hostname, String hostFirstName, String hostingType, String hostLink, Date hostBirthDate, boolean fiscalResidence, boolean fatca) {
        // Only these four are passed to h_2.f; no other argument is checked.
        h_2.f(zipCode, "zipCode");
        h_2.f(city, "city");
        h_2.f(streetNameAndNumber, "streetNameAndNumber");
        h_2.f(email, "email");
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
        this.hostBirthPlace = hostBirthPlace;
        this.hostBirthDate = hostBirthDate;
        this.hostname = hostname;
        this.hostFirstName = hostFirstName;
        this.hostingType = hostingType;
        this.hostLink = hostLink;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all 25 fields in declaration order, stopping at the first pair h_2.a rejects;
        // the booleans use != directly.
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdateMivoTec)) {
            return false;
        } else {
            UpdateMivoTec that = (UpdateMivoTec) other;
            if (!h_2.a(this.zipCode, that.zipCode)) {
                return false;
            } else if (!h_2.a(this.city, that.city)) {
                return false;
            } else if (!h_2.a(this.streetNameAndNumber, that.streetNameAndNumber)) {
                return false;
            } else if (!h_2.a(this.buildingName, that.buildingName)) {
                return false;
            } else if (!h_2.a(this.apartmentNumber, that.apartmentNumber)) {
                return false;
            } else if (!h_2.a(this.locality, that.locality)) {
                return false;
            } else if (!h_2.a(this.email, that.email)) {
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

    /**
     * Same scheme as MivoTec: each field is added and the total is multiplied by 31, in
     * declaration order, with hostLink added last and no multiply. Fields with a null test add 0
     * when null, and booleans add 1 or 0. Overflow wraps.
     */
    @Override
    public final int hashCode() {
        // zipCode seeds the total; the required strings city, streetNameAndNumber and email go
        // through q_2.d, and the rest use the inline null test.
        int hash = this.zipCode.hashCode() * 31;
        hash = q_2.d(this.city, hash, 31);
        hash = q_2.d(this.streetNameAndNumber, hash, 31);
        // With a running total of 5, a null buildingName gives (5 + 0) * 31 = 155.
        hash = (hash + (this.buildingName == null ? 0 : this.buildingName.hashCode())) * 31;
        hash = (hash + (this.apartmentNumber == null ? 0 : this.apartmentNumber.hashCode())) * 31;
        hash = (hash + (this.locality == null ? 0 : this.locality.hashCode())) * 31;
        hash = q_2.d(this.email, hash, 31);
        hash = (hash + (this.maritalStatus == null ? 0 : this.maritalStatus.hashCode())) * 31;
        hash = (hash + (this.profession == null ? 0 : this.profession.hashCode())) * 31;
        hash = (hash + (this.employerName == null ? 0 : this.employerName.hashCode())) * 31;
        // From a running total of 2, true gives (2 + 1) * 31 = 93 and false gives 62, so swapping
        // the values of the two booleans changes the hash.
        hash = (hash + (this.fiscalResidence ? 1 : 0)) * 31;
        hash = (hash + (this.fatca ? 1 : 0)) * 31;
        hash = (hash + (this.residentialStatus == null ? 0 : this.residentialStatus.hashCode())) * 31;
        hash = (hash + (this.professionalStatus == null ? 0 : this.professionalStatus.hashCode())) * 31;
        hash = (hash + (this.csp1 == null ? 0 : this.csp1.hashCode())) * 31;
        hash = (hash + (this.csp2 == null ? 0 : this.csp2.hashCode())) * 31;
        hash = (hash + (this.rangeOfRevenues == null ? 0 : this.rangeOfRevenues.hashCode())) * 31;
        hash = (hash + (this.rangeOfSavings == null ? 0 : this.rangeOfSavings.hashCode())) * 31;
        hash = (hash + (this.householdMembers == null ? 0 : this.householdMembers.hashCode())) * 31;
        hash = (hash + (this.hostBirthPlace == null ? 0 : this.hostBirthPlace.hashCode())) * 31;
        hash = (hash + (this.hostBirthDate == null ? 0 : this.hostBirthDate.hashCode())) * 31;
        hash = (hash + (this.hostname == null ? 0 : this.hostname.hashCode())) * 31;
        hash = (hash + (this.hostFirstName == null ? 0 : this.hostFirstName.hashCode())) * 31;
        hash = (hash + (this.hostingType == null ? 0 : this.hostingType.hashCode())) * 31;
        // A null hostLink adds 0, so the result is then just the running total.
        return (this.hostLink == null ? 0 : this.hostLink.hashCode()) + hash;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, not the constructor's argument order, so
        // hostBirthDate shows between hostBirthPlace and hostname.
        StringBuilder builder = new StringBuilder("UpdateMivoTec(zipCode=");
        builder.append(this.zipCode);
        builder.append(", city=");
        builder.append(this.city);
        builder.append(", streetNameAndNumber=");
        builder.append(this.streetNameAndNumber);
        builder.append(", buildingName=");
        builder.append(this.buildingName);
        builder.append(", apartmentNumber=");
        builder.append(this.apartmentNumber);
        builder.append(", locality=");
        builder.append(this.locality);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", maritalStatus=");
        builder.append(this.maritalStatus);
        builder.append(", profession=");
        builder.append(this.profession);
        builder.append(", employerName=");
        builder.append(this.employerName);
        builder.append(", fiscalResidence=");
        builder.append(this.fiscalResidence);
        builder.append(", fatca=");
        builder.append(this.fatca);
        builder.append(", residentialStatus=");
        builder.append(this.residentialStatus);
        builder.append(", professionalStatus=");
        builder.append(this.professionalStatus);
        builder.append(", csp1=");
        builder.append(this.csp1);
        builder.append(", csp2=");
        builder.append(this.csp2);
        builder.append(", rangeOfRevenues=");
        builder.append(this.rangeOfRevenues);
        builder.append(", rangeOfSavings=");
        builder.append(this.rangeOfSavings);
        builder.append(", householdMembers=");
        builder.append(this.householdMembers);
        builder.append(", hostBirthPlace=");
        builder.append(this.hostBirthPlace);
        builder.append(", hostBirthDate=");
        builder.append(this.hostBirthDate);
        builder.append(", hostname=");
        builder.append(this.hostname);
        builder.append(", hostFirstName=");
        builder.append(this.hostFirstName);
        builder.append(", hostingType=");
        builder.append(this.hostingType);
        builder.append(", hostLink=");
        // hostLink and the closing ')' go through f_2.h, whose String result is the method's
        // return value.
        return f_2.h(builder, this.hostLink, ')');
    }
}
