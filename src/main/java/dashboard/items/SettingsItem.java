/*
 * Models the three kinds of rows in a settings list, a header, a section and a bottom section,
 * each wrapping one model value named type. Each compares its type by reference with !=, so two
 * wrappers are equal only when they hold the same type object. The instanceof check means wrappers
 * of different kinds never match, even around the same value. hashCode delegates to type, so equal
 * wrappers hash alike.
 */
package dashboard.items;

import fr.lordatix.feature.settings.model.SettingsBottomSectionItem;
import fr.lordatix.feature.settings.model.SettingsSectionHeaderItem;
import fr.lordatix.feature.settings.model.SettingsSectionItem;

import zu.h_2;

public abstract class SettingsItem {

    public static final class SettingsHeaderItem extends SettingsItem {

        /**
         * The header's only state; equality and hash depend on it alone.
         */
        public final SettingsSectionHeaderItem type;

        public SettingsHeaderItem(SettingsSectionHeaderItem settingsSectionHeaderItem) {
            h_2.f(settingsSectionHeaderItem, "type");
            this.type = settingsSectionHeaderItem;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SettingsHeaderItem)) {
                return false;
            }
            if (this.type != ((SettingsHeaderItem) obj).type) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.type.hashCode();
        }

        /**
         * Prints the label SettingsHeader, not the class name SettingsHeaderItem, so logs show
         * that shorter label.
         */
        @Override
        public final String toString() {
            return "SettingsHeader(type=" + this.type + ")";
        }
    }

    public static final class SettingsSection extends SettingsItem {

        /**
         * The section's only state; equality and hash depend on it alone.
         */
        public final SettingsSectionItem type;

        public SettingsSection(SettingsSectionItem settingsSectionItem) {
            h_2.f(settingsSectionItem, "type");
            this.type = settingsSectionItem;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SettingsSection)) {
                return false;
            }
            // Reference comparison: a different object with the same content does not match.
            if (this.type != ((SettingsSection) obj).type) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.type.hashCode();
        }

        @Override
        public final String toString() {
            return "SettingsSection(type=" + this.type + ")";
        }
    }


    public static final class SettingsBottomSection extends SettingsItem {

        /**
         * The bottom section's only state; equality and hash depend on it alone.
         */
        public final SettingsBottomSectionItem type;

        public SettingsBottomSection(SettingsBottomSectionItem settingsBottomSectionItem) {
            h_2.f(settingsBottomSectionItem, "type");
            this.type = settingsBottomSectionItem;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SettingsBottomSection)) {
                return false;
            }
            if (this.type != ((SettingsBottomSection) obj).type) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.type.hashCode();
        }

        /**
         * Labels the bottom section kind with its type, matching the class name.
         */
        @Override
        public final String toString() {
            return "SettingsBottomSection(type=" + this.type + ")";
        }
    }
}
