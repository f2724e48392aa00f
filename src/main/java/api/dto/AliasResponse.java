/*
 * Carries a name and alias pair filled by Gson from the keys minorName and minorAlias, with
 * value-based equals, hashCode and toString over both fields.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class AliasResponse {

    @SerializedName("minorName")
    private String minorName;

    @SerializedName("minorAlias")
    private String minorAlias;

    public String getMinorAlias() {
        return minorAlias;
    }

    public String getMinorName() {
        return minorName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AliasResponse)) {
            return false;
        }
        AliasResponse other = (AliasResponse) o;
        return Objects.equals(minorName, other.minorName)
                && Objects.equals(minorAlias, other.minorAlias);
    }

    @Override
    public int hashCode() {
        // Needs both fields non-null. For name "a" and alias "b" the result is 97 * 31 + 98 =
        // 3105.
        int result = minorName.hashCode();
        result = 31 * result + minorAlias.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AliasResponse(minorName=" + minorName + ", minorAlias=" + minorAlias + ')';
    }
}
