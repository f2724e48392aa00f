/*
 * Describes a project category by display name and slug. It is filled either by Gson through the
 * no-argument constructor or by copying from a Builder, whose setName sets only the name.
 */
package fr.lordatix.services.crowfunding;

import com.google.gson.annotations.SerializedName;

public class ProjectCategory {

    @SerializedName("name")
    private String name;

    @SerializedName("slug")
    private String slug;

    public ProjectCategory(Builder builder) {
        name = builder.name;
        slug = builder.slug;
    }

    public final String getName() {
        return name;
    }

    public final String getSlug() {
        return slug;
    }

    public static final class Builder {
        private String name;
        private String slug;

        public final void setName(String name) {
            this.name = name;
        }
    }

    public ProjectCategory() {

    }
}
