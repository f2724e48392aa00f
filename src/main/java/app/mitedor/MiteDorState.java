/*
 * Immutable screen state for phone-number entry: a progress flag, a list of dialing prefixes, the
 * chosen prefix index, the typed number and an optional action URL. The no-arg and int
 * constructors both build a starting state that is in progress, with a prefix list built from
 * "+33", index 0, an empty number and no URL. copy$default builds a changed copy, and copyFilter
 * uses it to clear only the progress flag.
 */
package app.mitedor;

import androidx.activity.f_2;
import androidx.activity.q_2;
import androidx.activity.result.d_2;
import androidx.biometric.u_2;

import java.util.ArrayList;
import java.util.List;

import app.ui.FilterChain;

import zu.h_2;

public final class MiteDorState implements FilterChain {

	public final boolean inProgress;

	public final List<String> listOfPrefixes;

	public final int selectedPrefixIndex;

	public final String phoneNumber;

	/**
	 * Nullable: hashCode treats null as 0 here, and the constructor runs no check on this field.
	 */
	public final String phoneChangedActionUrl;

	public MiteDorState(boolean inProgress, List<String> listOfPrefixes, int selectedPrefixIndex, String phoneNumber, String phoneChangedActionUrl) {
		h_2.f(listOfPrefixes, "listOfPrefixes");
		h_2.f(phoneNumber, "phoneNumber");
		this.inProgress = inProgress;
		this.listOfPrefixes = listOfPrefixes;
		this.selectedPrefixIndex = selectedPrefixIndex;
		this.phoneNumber = phoneNumber;
		this.phoneChangedActionUrl = phoneChangedActionUrl;
	}

	public MiteDorState() {
		this(0);
	}

	/**
	 * The int argument is ignored, so every call yields the same starting state.
	 */
	public MiteDorState(int i) {
		this(true, u_2.M("+33"), 0, "", null);
	}

	/**
	 * Mask bits are 1 for inProgress, 2 for listOfPrefixes, 4 for selectedPrefixIndex, 8 for
	 * phoneNumber and 16 for phoneChangedActionUrl. A set bit keeps the source state's value and a
	 * clear bit takes the argument. For example, mask 30 sets bits 2 through 16, so only
	 * inProgress comes from the argument.
	 */
	public static MiteDorState copy$default(MiteDorState miteDorState, boolean inProgress, ArrayList listOfPrefixes, int selectedPrefixIndex, String phoneNumber, String phoneChangedActionUrl, int mask) {
		boolean newInProgress;
		List newListOfPrefixes;
		int newSelectedPrefixIndex;
		String newPhoneNumber;
		String newPhoneChangedActionUrl;
		if ((mask & 1) != 0) {
			newInProgress = miteDorState.inProgress;
		} else {
			newInProgress = inProgress;
		}
		if ((mask & 2) != 0) {
			newListOfPrefixes = miteDorState.listOfPrefixes;
		} else {
			newListOfPrefixes = listOfPrefixes;
		}
		if ((mask & 4) != 0) {
			newSelectedPrefixIndex = miteDorState.selectedPrefixIndex;
		} else {
			newSelectedPrefixIndex = selectedPrefixIndex;
		}
		if ((mask & 8) != 0) {
			newPhoneNumber = miteDorState.phoneNumber;
		} else {
			newPhoneNumber = phoneNumber;
		}
		if ((mask & 16) != 0) {
			newPhoneChangedActionUrl = miteDorState.phoneChangedActionUrl;
		} else {
			newPhoneChangedActionUrl = phoneChangedActionUrl;
		}
		// Touches the source state so that a null one throws here even when mask is 0 and no field
		// was read from it.
		miteDorState.getClass();
		h_2.f(newListOfPrefixes, "listOfPrefixes");
		h_2.f(newPhoneNumber, "phoneNumber");
		return new MiteDorState(newInProgress, newListOfPrefixes, newSelectedPrefixIndex, newPhoneNumber, newPhoneChangedActionUrl);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof MiteDorState)) {
			return false;
		}
		MiteDorState miteDorState = (MiteDorState) other;
		if (this.inProgress != miteDorState.inProgress) {
			return false;
		}
		if (!h_2.a(this.listOfPrefixes, miteDorState.listOfPrefixes)) {
			return false;
		}
		if (this.selectedPrefixIndex != miteDorState.selectedPrefixIndex) {
			return false;
		}
		if (!h_2.a(this.phoneNumber, miteDorState.phoneNumber)) {
			return false;
		}
		return h_2.a(this.phoneChangedActionUrl, miteDorState.phoneChangedActionUrl);
	}

	@Override
	public final int hashCode() {
		// The URL hash counts as 0 when null and is added to a value built from the other fields
		// in declaration order, each step using the factor 31.
		return (this.phoneChangedActionUrl == null ? 0 : this.phoneChangedActionUrl.hashCode()) + q_2.d(this.phoneNumber, d_2.a(this.selectedPrefixIndex, f_2.e(this.listOfPrefixes, (this.inProgress ? 1 : 0) * 31, 31), 31), 31);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("MiteDorState(inProgress=");
		sb.append(this.inProgress);
		sb.append(", listOfPrefixes=");
		sb.append(this.listOfPrefixes);
		sb.append(", selectedPrefixIndex=");
		sb.append(this.selectedPrefixIndex);
		sb.append(", phoneNumber=");
		sb.append(this.phoneNumber);
		sb.append(", phoneChangedActionUrl=");
		return f_2.h(sb, this.phoneChangedActionUrl, ')');
	}

	@Override
	public final boolean isActive() {
		return this.inProgress;
	}

	@Override
	public final FilterChain copyFilter() {
		// Mask 30 keeps every field except inProgress, which becomes false; the null and 0
		// arguments are never read.
		return copy$default(this, false, null, 0, null, null, 30);
	}
}
