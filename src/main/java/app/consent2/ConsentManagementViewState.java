/*
 * Immutable view state for a consent list screen, holding the list of consent items and an
 * in-progress flag. The no-argument and int constructors both lead to the two-argument one with an
 * empty list and false. copyFilter derives a state that keeps the list but clears the flag.
 * equals, hashCode and toString each cover exactly these two fields.
 */
package app.consent2;

import androidx.activity.r_2;

import app.ui.FilterChain;

import fr.lordatix.cleanarch.features.consentmanagement.ConsentListItem;

import java.util.List;

import kotlin.collections.EmptyList;

import zu.h_2;

public final class ConsentManagementViewState implements FilterChain {
    public final List<ConsentListItem> consentList;

    public final boolean inProgress;

    public ConsentManagementViewState() {
        this(0);
    }

    // The argument is not used; this starts with an empty list, not in progress
    public ConsentManagementViewState(int mask) {
        this(EmptyList.INSTANCE, false);
    }

    /**
     * The list reference is stored as given, not copied here, after being passed to h_2.f.
     */
    public ConsentManagementViewState(List consentList, boolean inProgress) {
        h_2.f(consentList, "consentList");
        this.inProgress = inProgress;
        this.consentList = consentList;
    }

    @Override
    public boolean isActive() {
        return this.inProgress;
    }

    @Override
    public FilterChain copyFilter() {
        List<ConsentListItem> consentList = this.consentList;
        h_2.f(consentList, "consentList");
        return new ConsentManagementViewState(consentList, false);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof ConsentManagementViewState)) {
            return false;
        } else {
            ConsentManagementViewState state = (ConsentManagementViewState) other;
            if(this.inProgress != state.inProgress) {
                return false;
            } else if(!h_2.a(this.consentList, state.consentList)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // The flag hashes as 1 or 0; for example, inProgress true with a list hashing to 5 gives 1
        // * 31 + 5 = 36.
        int result = this.inProgress ? 1 : 0;
        if(result != 0) {
            result = 1;
        }

        return result * 31 + this.consentList.hashCode();
    }

    @Override
    public String toString() {
        return r_2.f(new StringBuilder("ConsentManagementViewState(inProgress=").append(this.inProgress).append(", consentList="), this.consentList, ')');
    }
}
