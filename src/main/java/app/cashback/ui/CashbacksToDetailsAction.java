/*
 * Navigation directions for the cashback details action, carrying an id and a brand as string
 * arguments.
 */
package app.cashback.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import fr.lordatix.R;

import kotlin.jvm.internal.Intrinsics;

public final class CashbacksToDetailsAction implements NavDirections {

	@NonNull
	public final String id;
	@NonNull
	public final String brand;

	@NonNull
	@Override
	public Bundle getArguments() {
		// Each call builds a new bundle with the keys "id" and "brand", which the destination must
		// read under the same names.
		Bundle bundle = new Bundle();
		bundle.putString("id", this.id);
		bundle.putString("brand", this.brand);
		return bundle;
	}

	@Override
	public final int getActionId() {
		return R.id.cashbacks_to_details;
	}

	public CashbacksToDetailsAction(@NonNull String id, @NonNull String brand) {
		this.id = id;
		this.brand = brand;
	}

	@NonNull
	public String toString() {
		return "CashbacksToDetails(id=" + this.id + ", brand=" + this.brand + ")";
	}

	public int hashCode() {
		// Combines both fields with the usual multiplier 31, agreeing with equals, which compares
		// id and brand.
		return this.id.hashCode() * 31 + this.brand.hashCode();
	}

	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof CashbacksToDetailsAction)) {
			return false;
		} else {
			CashbacksToDetailsAction action = (CashbacksToDetailsAction) other;
			if (!Intrinsics.areEqual(this.id, action.id)) {
				return false;
			} else if (!Intrinsics.areEqual(this.brand, action.brand)) {
				return false;
			} else {
				return true;
			}
		}
	}
}
