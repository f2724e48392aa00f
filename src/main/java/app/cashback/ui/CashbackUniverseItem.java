/*
 * Value object for one chip tab, holding a name, a key and a selected flag, with its text colour
 * and background resources derived from that flag.
 */
package app.cashback.ui;

import androidx.activity.q_2;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.lordatix.R;

import kotlin.jvm.internal.Intrinsics;

public final class CashbackUniverseItem {

	public final String name;
	public final String key;
	public final boolean isSelected;
	@ColorRes
	public final int textColorRes;
	@DrawableRes
	public final int backgroundRes;

	public CashbackUniverseItem(@NonNull String name, @NonNull String key, boolean isSelected) {
		this.name = name;
		this.key = key;
		this.isSelected = isSelected;
		// Both resources depend only on isSelected, so selected items get white text and the
		// selected chip background.
		this.textColorRes = isSelected ? R.color.white : R.color.dark_blue;
		this.backgroundRes = isSelected ? R.drawable.cashback_chip_tab_selected : R.drawable.cashback_chip_tab_unselected;
	}

	public String toString() {
		return "CashbackUniverseItem(name=" + this.name + ", key=" + this.key + ", isSelected=" + this.isSelected + ")";
	}

	/**
	 * Only name, key and isSelected take part, matching equals; the resource fields follow from
	 * isSelected and so add nothing.
	 */
	public int hashCode() {
		int result = q_2.d(this.key, this.name.hashCode() * 31, 31);
		return result + (this.isSelected ? 1 : 0);
	}

	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof CashbackUniverseItem)) {
			return false;
		} else {
			CashbackUniverseItem item = (CashbackUniverseItem) other;
			if (!Intrinsics.areEqual(this.name, item.name)) {
				return false;
			} else if (!Intrinsics.areEqual(this.key, item.key)) {
				return false;
			} else {
				return this.isSelected == item.isSelected;
			}
		}
	}
}
