/*
 * Base for two nested value types: a header holding a title and a text entry holding its text.
 * Each type compares only against its own subclass, so equal strings in different kinds are
 * unequal. Each type's hash is the hash of its string.
 */
package lorbevio;

import androidx.activity.f_2;

import zu.h_2;

public abstract class OfferDescriptionItem {

    public static final class OfferDescriptionHeaderItem extends OfferDescriptionItem {
        public final String title;

        public OfferDescriptionHeaderItem(String title) {
            h_2.f(title, "title");
            this.title = title;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OfferDescriptionHeaderItem)) {
                return false;
            }
            return h_2.a(this.title, ((OfferDescriptionHeaderItem) obj).title);
        }

        @Override
        public final int hashCode() {
            // Because only the title is hashed, a header and a text item with the same string get
            // the same hash, but equals still tells them apart by class.
            return this.title.hashCode();
        }

        @Override
        public final String toString() {
            return f_2.h(new StringBuilder("OfferDescriptionHeaderItem(title="), this.title, ')');
        }
    }

    public static final class OfferDescriptionTextItem extends OfferDescriptionItem {
        public final String text;

        public OfferDescriptionTextItem(String text) {
            h_2.f(text, "text");
            this.text = text;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OfferDescriptionTextItem)) {
                return false;
            }
            return h_2.a(this.text, ((OfferDescriptionTextItem) obj).text);
        }

        @Override
        public final int hashCode() {
            // Same scheme as the header: the hash is the text's own hash.
            return this.text.hashCode();
        }

        @Override
        public final String toString() {
            return f_2.h(new StringBuilder("OfferDescriptionTextItem(text="), this.text, ')');
        }
    }
}
