/*
 * Pairs a StetAccountOptionsResponse with an optional selected StetAccountResponse parsed through
 * Gson. Equality and hashing delegate to those nested types.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class StetDebtorResponse {

    @SerializedName("options")
    private StetAccountOptionsResponse options;

    /**
     * The only field hashCode treats as nullable; options is not guarded.
     */
    @SerializedName("selected")
    private StetAccountResponse selected;

    public StetAccountOptionsResponse getOptions() {
        return options;
    }

    public StetAccountResponse getSelected() {
        return selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StetDebtorResponse)) {
            return false;
        }
        StetDebtorResponse other = (StetDebtorResponse) o;
        return Objects.equals(options, other.options)
                && Objects.equals(selected, other.selected);
    }

    @Override
    public int hashCode() {
        // options must be non-null. When selected is null the result is options.hashCode() * 31 +
        // 0.
        int result = options.hashCode();
        result = 31 * result + (selected == null ? 0 : selected.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "StetDebtorResponse(options=" + options + ", selected=" + selected + ")";
    }
}
