/*
 * Final title/description string pair, used as the element type of
 * LorbeVioDetails.descriptionList, with value equality on both strings.
 */
package cashback.model;

import androidx.activity.f_2;

import zu.h_2;

public final class OfferDescription {
    public final String description;
    public final String title;

    /**
     * Title and description each go to h_2.f under their own names before being stored.
     */
    public OfferDescription(String title, String description) {
        h_2.f(title, "title");
        h_2.f(description, "description");
        this.title = title;
        this.description = description;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferDescription)) {
            return false;
        }
        OfferDescription offerDescription = (OfferDescription) obj;
        if (!h_2.a(this.title, offerDescription.title)) {
            return false;
        }
        return h_2.a(this.description, offerDescription.description);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: title hash 1 and description hash 2 give 2 + 1*31 = 33. The title is weighted
        // by 31, so swapping the two strings changes the hash.
        return this.description.hashCode() + (this.title.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("OfferDescription(title=");
        sb.append(this.title);
        sb.append(", description=");
        return f_2.h(sb, this.description, ')');
    }
}
