/*
 * Holds a single bicSwift string that Gson fills from the JSON key of the same name. It is the
 * only class in this package with a setter, and equality, hashing and the text form all rest on
 * that one field.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;
import zu.h_2;

public final class AbstractAccountDetailsResponse {

    @SerializedName("bicSwift")
    private String bicSwift;

    public final String getBicSwift() {
        return bicSwift;
    }

    public final void setBicSwift(String bicSwift) {
        this.bicSwift = bicSwift;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AbstractAccountDetailsResponse)) return false;
        AbstractAccountDetailsResponse that = (AbstractAccountDetailsResponse) o;
        if (!h_2.a(this.bicSwift, that.bicSwift)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.bicSwift;
        // A null bicSwift hashes to 0 rather than throwing.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.activity.f_2.h(new StringBuilder("AbstractAccountDetailsResponse(bicSwift="), this.bicSwift, ')');
    }
}
