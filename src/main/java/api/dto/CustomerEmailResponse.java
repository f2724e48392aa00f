/*
 * Wraps one customer email string from the customerEmail JSON key, and bases equality, the hash
 * and the text form on that field alone.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;
import zu.h_2;

public final class CustomerEmailResponse {

    /**
     * Customer's email
     */
    @SerializedName("customerEmail")
    private String customerEmail;

    public final String getCustomerEmail() {
        return customerEmail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomerEmailResponse)) return false;
        CustomerEmailResponse that = (CustomerEmailResponse) o;
        if (!h_2.a(this.customerEmail, that.customerEmail)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called on the field directly, so an instance whose customerEmail was absent
        // from the JSON, leaving it null, throws NullPointerException here.
        return this.customerEmail.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.activity.f_2.h(new StringBuilder("CustomerEmailResponse(customerEmail="), this.customerEmail, ')');
    }
}
