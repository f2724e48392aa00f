/*
 * Immutable address made of zip code, city, a combined postal-code-and-city string and the street
 * line, all four required and compared field by field. The constructor stores postalCodeAndCity as
 * given and does not check it against zipCode and city.
 */
package kyc;

import androidx.activity.f_2;
import androidx.activity.q_2;

import zu.h_2;

public final class SercaAddressDetails {
    public final String zipCode;

    public final String city;

    public final String postalCodeAndCity;

    public final String streetNameAndNumber;

    /**
     * No no-argument constructor exists, so every instance carries all four values, each passed to
     * h_2.f first.
     */
    public SercaAddressDetails(String zipCode, String city, String postalCodeAndCity, String streetNameAndNumber) {
        h_2.f(zipCode, "zipCode");
        h_2.f(city, "city");
        h_2.f(postalCodeAndCity, "postalCodeAndCity");
        h_2.f(streetNameAndNumber, "streetNameAndNumber");
        this.zipCode = zipCode;
        this.city = city;
        this.postalCodeAndCity = postalCodeAndCity;
        this.streetNameAndNumber = streetNameAndNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SercaAddressDetails)) {
            return false;
        } else {
            SercaAddressDetails that = (SercaAddressDetails) other;
            if (!h_2.a(this.zipCode, that.zipCode)) {
                return false;
            } else if (!h_2.a(this.city, that.city)) {
                return false;
            } else if (!h_2.a(this.postalCodeAndCity, that.postalCodeAndCity)) {
                return false;
            } else {
                return h_2.a(this.streetNameAndNumber, that.streetNameAndNumber);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Built inside out: zipCode's hash times 31 seeds q_2.d for city, that result seeds q_2.d
        // for postalCodeAndCity, and streetNameAndNumber's hash is added last without a multiply.
        // zipCode and streetNameAndNumber are dereferenced directly.
        return this.streetNameAndNumber.hashCode() + q_2.d(this.postalCodeAndCity, q_2.d(this.city, this.zipCode.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SercaAddressDetails(zipCode=");
        builder.append(this.zipCode);
        builder.append(", city=");
        builder.append(this.city);
        builder.append(", postalCodeAndCity=");
        builder.append(this.postalCodeAndCity);
        builder.append(", streetNameAndNumber=");
        return f_2.h(builder, this.streetNameAndNumber, ')');
    }
}
