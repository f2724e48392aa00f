/*
 * Holds one crowdfunding project as read-only data whose fields carry Gson serialized names, so
 * Gson can fill them from JSON keys spelled the same way. The getters return the stored values
 * unchanged, except for the categories, which are joined into a single text. The nested Builder
 * declares the same eleven fields.
 */
package fr.lordatix.services.crowfunding;

import java.util.Date;
import java.util.List;

import com.google.common.base.Joiner;

import com.google.gson.annotations.SerializedName;

public class CrowdfundingProject {

    @SerializedName("authorImageUrl")
    private String authorImageUrl;

    @SerializedName("authorUserName")
    private String authorUserName;

    /**
     * Amounts and counts are ints, so a JSON key that is absent leaves them at 0 rather than null.
     */
    @SerializedName("collectedAmount")
    private int collectedAmount;

    @SerializedName("finishDate")
    private Date finishDate;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("location")
    private String location;

    @SerializedName("projectUrl")
    private String projectUrl;

    @SerializedName("supportersCount")
    private int supportersCount;

    @SerializedName("targetAmount")
    private int targetAmount;

    @SerializedName("title")
    private String title;

    /**
     * Can stay null when the JSON has no categories key, which is why getCategoriesText checks for
     * null first.
     */
    @SerializedName("categories")
    private List<String> categories;


    public final String getAuthorImageUrl() {
        return authorImageUrl;
    }

    public final String getAuthorUserName() {
        return authorUserName;
    }

    /**
     * Never returns null: with no categories the result is an empty string. Otherwise the list is
     * joined with ", ", null categories left out.
     */
    public final String getCategoriesText() {
        String categoriesText = "";

        if (categories != null) {
            // skipNulls drops null entries, where a plain Guava Joiner would throw on them. For
            // example, ["Art", null, "Music"] gives "Art, Music", and an empty list gives the
            // empty string.
            Joiner joiner = Joiner.on(", ").skipNulls();
            categoriesText = joiner.join(categories);

        }

        return categoriesText;
    }

    public final int getCollectedAmount() {
        return collectedAmount;
    }

    public final Date getFinishDate() {
        return finishDate;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getLocation() {
        return location;
    }

    public final String getProjectUrl() {
        return projectUrl;
    }

    public final int getSupportersCount() {
        return supportersCount;
    }

    public final int getTargetAmount() {
        return targetAmount;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Has one field for each field of the project, with the same names and types.
     */
    public static final class Builder {
        private String authorImageUrl;
        private String authorUserName;
        private int collectedAmount;
        private Date finishDate;
        private String imageUrl;
        private String location;
        private String projectUrl;
        private int supportersCount;
        private int targetAmount;
        private String title;
        private List<String> categories;
    }
}
