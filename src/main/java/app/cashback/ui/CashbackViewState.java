/*
 * Immutable screen state for the cashback view: progress, available and pending amounts, tab
 * chips, button text and a scroll lock. It also acts as a FilterChain whose activity is the
 * progress flag. New states come from copyWith, which mixes fields from an old state with new
 * values under a bit mask. equals, hashCode and toString each cover all eight fields.
 */
package app.cashback.ui;

import androidx.activity.q_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.ui.FilterChain;

import kotlin.jvm.internal.Intrinsics;

public final class CashbackViewState implements FilterChain {

	public final boolean inProgress;
	public final boolean hasAmount;
	@NonNull
	public final String amountAvailable;
	@NonNull
	public final String amountPending;
	public final boolean amountPendingVisible;
	@NonNull
	public final List<CashbackUniverseItem> tabItems;
	@NonNull
	public final String buttonText;
	public final boolean disableScroll;

	public CashbackViewState(boolean inProgress, boolean hasAmount, @NonNull String amountAvailable, @NonNull String amountPending, boolean amountPendingVisible, @NonNull List<CashbackUniverseItem> tabItems, @NonNull String buttonText, boolean disableScroll) {
		super();
		this.inProgress = inProgress;
		this.hasAmount = hasAmount;
		this.amountAvailable = amountAvailable;
		this.amountPending = amountPending;
		this.amountPendingVisible = amountPendingVisible;
		this.tabItems = tabItems;
		this.buttonText = buttonText;
		this.disableScroll = disableScroll;
	}

	@Override
	public boolean isActive() {
		// Progress alone decides whether this state counts as active in the filter chain.
		return inProgress;
	}

	@NonNull
	@Override
	public FilterChain copyFilter() {
		// Mask 254 is binary 11111110, so every field except inProgress is kept and inProgress
		// becomes false.
		return copyWith(this, false, false, null, null, false, null, null, false, 254);
	}

	/**
	 * Copies {@code state}, taking each field whose bit is set in {@code mask} from {@code state}
	 * and every other field from the arguments.
	 */
	public static CashbackViewState copyWith(
			CashbackViewState state,
			boolean inProgress, boolean hasAmount, @Nullable String amountAvailable,
			@Nullable String amountPending, boolean amountPendingVisible,
			@Nullable ArrayList<CashbackUniverseItem> tabItems,
			@Nullable String buttonText, boolean disableScroll,
			int mask
	) {
		// Bits in field order: 1 inProgress, 2 hasAmount, 4 amountAvailable, 8 amountPending, 16
		// amountPendingVisible, 32 tabItems, 64 buttonText, 128 disableScroll; mask 255 copies the
		// state unchanged.
		if ((mask & 1) != 0)
			inProgress = state.inProgress;
		if ((mask & 2) != 0)
			hasAmount = state.hasAmount;
		if ((mask & 4) != 0)
			amountAvailable = state.amountAvailable;
		if ((mask & 8) != 0)
			amountPending = state.amountPending;
		if ((mask & 16) != 0)
			amountPendingVisible = state.amountPendingVisible;
		// Callers must pass non-null strings and lists for every bit they leave clear, because
		// those become the new state's non-null fields.
		List<CashbackUniverseItem> newTabItems = tabItems;
		if ((mask & 32) != 0)
			newTabItems = state.tabItems;
		if ((mask & 64) != 0)
			buttonText = state.buttonText;
		if ((mask & 128) != 0)
			disableScroll = state.disableScroll;
		return new CashbackViewState(inProgress, hasAmount, amountAvailable, amountPending, amountPendingVisible, newTabItems, buttonText, disableScroll);
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof CashbackViewState)) {
			return false;
		} else {
			CashbackViewState target = (CashbackViewState) other;
			if (this.inProgress != target.inProgress) {
				return false;
			} else if (this.hasAmount != target.hasAmount) {
				return false;
			} else if (!Intrinsics.areEqual(this.amountAvailable, target.amountAvailable)) {
				return false;
			} else if (!Intrinsics.areEqual(this.amountPending, target.amountPending)) {
				return false;
			} else if (this.amountPendingVisible != target.amountPendingVisible) {
				return false;
			} else if (!Intrinsics.areEqual(this.tabItems, target.tabItems)) {
				return false;
			} else if (!Intrinsics.areEqual(this.buttonText, target.buttonText)) {
				return false;
			} else {
				return this.disableScroll == target.disableScroll;
			}
		}
	}

	public int hashCode() {
		// Fields are folded in the same order equals checks them, each step multiplying by 31
		// before adding the next field's hash.
		int result = (this.inProgress ? 1 : 0) * 31;
		result = (result + (this.hasAmount ? 1 : 0)) * 31;
		result = q_2.d(this.amountAvailable, result, 31);
		result = q_2.d(this.amountPending, result, 31);
		result = (result + (this.amountPendingVisible ? 1 : 0)) * 31;
		result = androidx.activity.f_2.e(this.tabItems, result, 31);
		result = q_2.d(this.buttonText, result, 31);
		return result + (this.disableScroll ? 1 : 0);
	}

	@NonNull
	public String toString() {
		return "CashbackViewState(inProgress=" + inProgress
				+ ", hasAmount=" + hasAmount + ", amountAvailable=" + amountAvailable
				+ ", amountPending=" + amountPending + ", amountPendingVisible=" + amountPendingVisible
				+ ", tabItems=" + tabItems + ", buttonText=" + buttonText
				+ ", disableScroll=" + disableScroll + ")";
	}
}
