/*
 * Pairs a status string with a list of StetAccountResponse options. Only options has a getter,
 * while status is read only by equals, hashCode and toString.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;
import zu.h_2;

import java.util.List;

public final class StetAccountOptionsResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("options")
    private List<StetAccountResponse> options;

    public final List<StetAccountResponse> getOptions() {
        return options;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StetAccountOptionsResponse)) return false;
        StetAccountOptionsResponse that = (StetAccountOptionsResponse) o;
        if (!h_2.a(this.status, that.status)) return false;
        if (!h_2.a(this.options, that.options)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the options hash plus 31 times the status hash, and both fields must be
        // non-null. The list hash follows List.hashCode, so element order changes the result.
        return this.options.hashCode() + this.status.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StetAccountOptionsResponse(status=");
        sb.append(this.status);
        sb.append(", options=");
        return androidx.activity.r_2.f(sb, this.options, ')');
    }
}
