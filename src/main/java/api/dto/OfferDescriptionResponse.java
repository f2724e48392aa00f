/*
 * Holds a title and description pair read through Gson, with equals, hashCode and toString defined
 * over both strings.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class OfferDescriptionResponse {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfferDescriptionResponse)) {
            return false;
        }
        OfferDescriptionResponse other = (OfferDescriptionResponse) o;
        // Objects.equals lets a null title match another null title, and the same holds for
        // description.
        return Objects.equals(title, other.title)
                && Objects.equals(description, other.description);
    }

    @Override
    public int hashCode() {
        // Unlike equals, hashing needs both strings non-null. Title "a" and description "b" give
        // 97 * 31 + 98 = 3105.
        int result = title.hashCode();
        result = 31 * result + description.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "OfferDescriptionResponse(title=" + title + ", description=" + description + ')';
    }
}
