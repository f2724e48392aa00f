/*
 * Describes the rows of the consent management list: a shared separator, a row with a switch, and
 * a row with a withdrawal button. The two data rows carry the source ConsentManagementItem, texts,
 * a key, a dotted-line flag and a callback. Each implements equals, hashCode and toString over all
 * its fields.
 */
package fr.lordatix.cleanarch.features.consentmanagement;

import android.text.SpannableString;

import androidx.activity.q_2;

import consent.ConsentManagementItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import zu.h_2;

public abstract class ConsentListItem {

    /**
     * Has no fields, so one shared INSTANCE serves every separator.
     */
    public static final class ConsentSeparatorItem extends ConsentListItem {
        public static final ConsentListItem.ConsentSeparatorItem INSTANCE = new ConsentListItem.ConsentSeparatorItem();
    }

    /**
     * onSwitchChange is typed to take a Boolean and a SwitchListItem, so a caller can hand it the
     * new value together with the row.
     */
    public static final class SwitchListItem extends ConsentListItem {
        public final ConsentManagementItem item;
        public final String title;
        public final String desc;
        public final String key;
        public final boolean isChecked;
        public final boolean isDottedLineVisible;
        public final Function2<Boolean, ConsentListItem.SwitchListItem, Unit> onSwitchChange;

        /**
         * title, desc and key go through h_2.f; item and the callback are stored as given.
         */
        public SwitchListItem(ConsentManagementItem item, String title, String desc, String key, boolean isChecked, boolean isDottedLineVisible, Function2<? super Boolean, ? super ConsentListItem.SwitchListItem, Unit> onSwitchChange) {
            super();
            h_2.f(title, "title");
            h_2.f(desc, "desc");
            h_2.f(key, "key");
            this.item = item;
            this.title = title;
            this.desc = desc;
            this.key = key;
            this.isChecked = isChecked;
            this.isDottedLineVisible = isDottedLineVisible;
            // The cast only narrows the declared parameter types to Boolean and SwitchListItem. A
            // function that accepts their supertypes also accepts these, so invoking it stays
            // type-correct.
            this.onSwitchChange = (Function2<Boolean, ConsentListItem.SwitchListItem, Unit>) onSwitchChange;
        }

        /**
         * Compares item, title, desc and key through h_2.a, then the two flags with ==, and the
         * callback last. The first mismatch returns false.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ConsentListItem.SwitchListItem)) {
                return false;
            } else {
                ConsentListItem.SwitchListItem otherItem = (ConsentListItem.SwitchListItem) other;
                if (!h_2.a(this.item, otherItem.item)) {
                    return false;
                } else if (!h_2.a(this.title, otherItem.title)) {
                    return false;
                } else if (!h_2.a(this.desc, otherItem.desc)) {
                    return false;
                } else if (!h_2.a(this.key, otherItem.key)) {
                    return false;
                } else if (this.isChecked != otherItem.isChecked) {
                    return false;
                } else if (this.isDottedLineVisible != otherItem.isDottedLineVisible) {
                    return false;
                } else {
                    return h_2.a(this.onSwitchChange, otherItem.onSwitchChange);
                }
            }
        }

        /**
         * Folds the same seven fields in the same order. It takes the item's hash times 31 and
         * folds the three strings via q_2.d. Each flag then adds 1 when true or 0 when false
         * before the next multiplication by 31, and the callback's hash is added last. For
         * example, with isChecked true and isDottedLineVisible false, a running value r becomes
         * ((r + 1) * 31 + 0) * 31 before the callback hash is added.
         */
        @Override
        public final int hashCode() {
            int result = this.item.hashCode() * 31;
            result = q_2.d(this.title, result, 31);
            result = q_2.d(this.desc, result, 31);
            result = q_2.d(this.key, result, 31);
            result = (result + (this.isChecked ? 1 : 0)) * 31;
            result = (result + (this.isDottedLineVisible ? 1 : 0)) * 31;
            return this.onSwitchChange.hashCode() + result;
        }

        @Override
        public final String toString() {
            // The text starts with ListItem( rather than the class name.
            return "ListItem(item=" + this.item + ", title=" + this.title + ", desc=" + this.desc + ", key=" + this.key + ", isChecked=" + this.isChecked + ", isDottedLineVisible=" + this.isDottedLineVisible + ", onSwitchChange=" + this.onSwitchChange + ')';
        }
    }

    /**
     * onClick is typed to take the row itself. buttonText is a SpannableString, so the button
     * label can carry styling spans.
     */
    public static final class ConsentWithdrawalListItem extends ConsentListItem {
        public final ConsentManagementItem item;
        public final String title;
        public final String desc;
        public final String key;
        public final boolean isDottedLineVisible;
        public final SpannableString buttonText;
        public final Function1<ConsentListItem.ConsentWithdrawalListItem, Unit> onClick;

        /**
         * As in SwitchListItem, title, desc and key pass through h_2.f, and the onClick cast only
         * narrows the accepted parameter type.
         */
        public ConsentWithdrawalListItem(ConsentManagementItem item, String title, String desc, String key, boolean isDottedLineVisible, SpannableString buttonText, Function1<? super ConsentListItem.ConsentWithdrawalListItem, Unit> onClick) {
            super();
            h_2.f(title, "title");
            h_2.f(desc, "desc");
            h_2.f(key, "key");
            this.item = item;
            this.title = title;
            this.desc = desc;
            this.key = key;
            this.isDottedLineVisible = isDottedLineVisible;
            this.buttonText = buttonText;
            this.onClick = (Function1<ConsentListItem.ConsentWithdrawalListItem, Unit>) onClick;
        }

        /**
         * Checks item, title, desc, key, the dotted-line flag, buttonText and onClick in that
         * order, returning false at the first mismatch.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ConsentListItem.ConsentWithdrawalListItem)) {
                return false;
            } else {
                ConsentListItem.ConsentWithdrawalListItem otherItem = (ConsentListItem.ConsentWithdrawalListItem) other;
                if (!h_2.a(this.item, otherItem.item)) {
                    return false;
                } else if (!h_2.a(this.title, otherItem.title)) {
                    return false;
                } else if (!h_2.a(this.desc, otherItem.desc)) {
                    return false;
                } else if (!h_2.a(this.key, otherItem.key)) {
                    return false;
                } else if (this.isDottedLineVisible != otherItem.isDottedLineVisible) {
                    return false;
                } else if (!h_2.a(this.buttonText, otherItem.buttonText)) {
                    return false;
                } else {
                    return h_2.a(this.onClick, otherItem.onClick);
                }
            }
        }

        /**
         * Same fold as SwitchListItem with one flag. The item's hash is multiplied by 31 and the
         * three strings are folded via q_2.d. The dotted-line flag adds 1 or 0 before a
         * multiplication by 31. buttonText's hash is added and the total multiplied by 31, and
         * onClick's hash is added last.
         */
        @Override
        public final int hashCode() {
            int result = this.item.hashCode() * 31;
            result = q_2.d(this.title, result, 31);
            result = q_2.d(this.desc, result, 31);
            result = q_2.d(this.key, result, 31);
            result = (result + (this.isDottedLineVisible ? 1 : 0)) * 31;
            result = (this.buttonText.hashCode() + result) * 31;
            return this.onClick.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "ConsentWithdrawalListItem(item=" + this.item + ", title=" + this.title + ", desc=" + this.desc + ", key=" + this.key + ", isDottedLineVisible=" + this.isDottedLineVisible + ", buttonText=" + this.buttonText + ", onClick=" + this.onClick + ')';
        }
    }
}
