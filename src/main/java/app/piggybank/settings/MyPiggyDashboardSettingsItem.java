/*
 * Immutable value for one dashboard settings row, holding an icon resource, a title, a description
 * and a shared observable frozen flag, with data-class-style equals, hashCode and toString over
 * all four fields.
 */
package app.piggybank.settings;

import androidx.activity.q_2;
import androidx.databinding.ObservableBoolean;

import zu.h_2;

public final /* data */ class MyPiggyDashboardSettingsItem {
    public final int drawable;
    public final String title;
    public final String description;
    public final ObservableBoolean piggyFrozen;

    public MyPiggyDashboardSettingsItem(int drawable, String title, String settingsItemDescription, ObservableBoolean isPiggyFrozen) {
        h_2.f(settingsItemDescription, "settingsItemDescription");
        h_2.f(isPiggyFrozen, "isPiggyFrozen");
        this.drawable = drawable;
        this.title = title;
        this.description = settingsItemDescription;
        this.piggyFrozen = isPiggyFrozen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyPiggyDashboardSettingsItem)) {
            return false;
        }
        MyPiggyDashboardSettingsItem myPiggyDashboardSettingsItem = (MyPiggyDashboardSettingsItem) obj;
        if (this.drawable != myPiggyDashboardSettingsItem.drawable) {
            return false;
        }
        if (!h_2.a(this.title, myPiggyDashboardSettingsItem.title)) {
            return false;
        }
        if (!h_2.a(this.description, myPiggyDashboardSettingsItem.description)) {
            return false;
        }
        if (!h_2.a(this.piggyFrozen, myPiggyDashboardSettingsItem.piggyFrozen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Integer.hashCode(this.drawable) * 31;
        int titleHash = q_2.d(this.title, i, 31);
        int descriptionHash = q_2.d(this.description, titleHash, 31);
        return this.piggyFrozen.hashCode() + descriptionHash;
    }

    @Override
    public final String toString() {
        return "MyPiggyDashboardSettingsItem(settingsItemDrawable=" + this.drawable + ", settingsItemTitle=" + this.title
                + ", settingsItemDescription=" + this.description + ", isPiggyFrozen=" + this.piggyFrozen + ")";
    }
}
