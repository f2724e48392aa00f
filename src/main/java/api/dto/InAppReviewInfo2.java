/*
 * Holds a title and a description string for in-app review, read by Gson. equals, hashCode and
 * toString use both fields.
 */
package api.dto;

public final class InAppReviewInfo2 {
    @com.google.gson.annotations.SerializedName("title")
    private String title;
    @com.google.gson.annotations.SerializedName("description")
    private String description;

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InAppReviewInfo2)) {
            return false;
        }

        final InAppReviewInfo2 castedOther = (InAppReviewInfo2) other;
        // The title is compared first, and the method returns false at the first mismatch.
        if (!zu.h_2.a(this.title, castedOther.title)) {
            return false;
        }
        if (!zu.h_2.a(this.description, castedOther.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both strings are dereferenced, so a null title or description throws
        // NullPointerException. The result is title hash * 31 + description hash; for example, 3
        // and 4 give 97.
        final int hashCode = this.title.hashCode() * 31;
        return this.description.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // The printed label is InAppReviewInfoJsonResponse.
        final StringBuilder stringBuilder = new StringBuilder("InAppReviewInfoJsonResponse(title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", description=");

        return androidx.activity.f_2.h(stringBuilder, this.description, ')');
    }
}
