package app.mivotec.viewstate;

import app.helpers.DateFormatter;

import kyc.MivoTec;

import zu.h_2;

/**
 * Read-only personal data view. Every display field is copied from mivoTec once, at
 * construction.
 */
public final class KycPersonalInformationViewState {

    public final MivoTec mivoTec;
    public final String firstName;
    public final String lastName;
    public final String formattedBirthDate;
    public final String placeOfBirth;
    public final String countryOfBirth;
    public final String taxResidenceCountry;

    /**
     * Builds the state from MivoTec(0) through the int constructor.
     */
    public KycPersonalInformationViewState() {
        this(0);
    }

    public KycPersonalInformationViewState(MivoTec mivoTec) {
        h_2.f(mivoTec, "mivoTec");
        this.mivoTec = mivoTec;
        this.firstName = mivoTec.firstName;
        this.lastName = mivoTec.surname;
        // The birth date is stored already formatted by DateFormatter.slashFormatDate, not as the
        // raw value.
        String birthDate = DateFormatter.formatDateTime(mivoTec.dateOfBirth);
        h_2.e(birthDate, "formatDateTime(...)");
        this.formattedBirthDate = birthDate;
        this.placeOfBirth = mivoTec.birthCity;
        this.countryOfBirth = mivoTec.birthCountry;
        this.taxResidenceCountry = mivoTec.nationality;
    }

    /**
     * The int argument is ignored.
     */
    public KycPersonalInformationViewState(int unused) {
        this(new MivoTec(0));
    }

    /**
     * Only mivoTec is compared. The other fields are all derived from it, so they cannot
     * differ between states that share it.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KycPersonalInformationViewState)) {
            return false;
        }
        KycPersonalInformationViewState other = (KycPersonalInformationViewState) obj;
        if (!h_2.a(this.mivoTec, other.mivoTec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.mivoTec.hashCode();
    }

    @Override
    public final String toString() {
        return "KYCPersonalInformationViewState(mivoTec=" + this.mivoTec + ")";
    }
}
