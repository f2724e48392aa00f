/*
 * Describes one transaction decoded by Gson: an amount, a category, description texts, a numeric
 * id and a settlement flag. Getters expose each field, and equals, hashCode and toString cover all
 * six fields in the same order, amount first.
 */
package api.dto;

import fr.lordatix.network.model.response.CategoryTypeResponse;
import com.google.gson.annotations.SerializedName;

public final class LastTransactionResponse {


    public final double getAmount() {
        return this.amount;
    }

    public final CategoryTypeResponse getCategory() {
        return this.category;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getId() {
        return this.id;
    }

    public final String getSubcategoryDescription() {
        return this.subcategoryDescription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastTransactionResponse)) {
            return false;
        }
        LastTransactionResponse lastTransactionResponse = (LastTransactionResponse) obj;
        // Double.compare is used for amount, so NaN matches NaN and 0.0 differs from -0.0, which
        // agrees with Double.hashCode in hashCode; category is compared by reference with ==.
        return Double.compare(this.amount, lastTransactionResponse.amount) == 0 && this.category == lastTransactionResponse.category && zu.h_2.a(this.description, lastTransactionResponse.description) && this.id == lastTransactionResponse.id && this.settled == lastTransactionResponse.settled && zu.h_2.a(this.subcategoryDescription, lastTransactionResponse.subcategoryDescription);
    }

    public final boolean isSettled() {
        return this.settled;
    }

    @Override
    public final int hashCode() {
        // category and subcategoryDescription have hashCode called directly, so both must be
        // non-null; the fold starts with Double.hashCode(amount)*31 plus the category hash and
        // ends by adding the subcategory hash without a further multiplication.
        return this.subcategoryDescription.hashCode() + ((androidx.activity.result.d_2.a(this.id, androidx.activity.q_2.d(this.description, (this.category.hashCode() + (Double.hashCode(this.amount) * 31)) * 31, 31), 31) + (this.settled ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LastTransactionResponse(amount=");
        sb.append(this.amount);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", id=");
        sb.append(this.id);
        // The label says isSettled, matching the JSON key rather than the field name settled.
        sb.append(", isSettled=");
        sb.append(this.settled);
        sb.append(", subcategoryDescription=");
        return androidx.activity.f_2.h(sb, this.subcategoryDescription, ')');
    }

    @SerializedName(value = "amount")
    private double amount;
    @SerializedName(value = "category")
    private CategoryTypeResponse category;
    @SerializedName(value = "description")
    private String description;
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "subcategoryDescription")
    private String subcategoryDescription;
    /**
     * Filled from the JSON key isSettled; it defaults to false when the key is absent.
     */
    @SerializedName(value = "isSettled")
    private boolean settled;

}
