/*
 * Immutable state with a single inProgress flag that FilterChain's isActive reports. Equality and
 * hash depend only on that flag, hashing true to 1 and false to 0.
 */
package renrotra;

import app.ui.FilterChain;

/**
 * View state for Contact Us Phone screen
 */
public final class RenroTraViewState implements FilterChain {
    public final boolean inProgress;
    
    /** Default constructor: not in progress. */
    public RenroTraViewState() {
        this(false);
    }
    
    public RenroTraViewState(boolean inProgress) {
        this.inProgress = inProgress;
    }
    
    @Override
    public boolean isActive() {
        return this.inProgress;
    }
    
    @Override
    public FilterChain copyFilter() {
        // Ignores the current flag, so copying an active state yields an inactive one.
        return new RenroTraViewState(false);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RenroTraViewState)) return false;
        RenroTraViewState that = (RenroTraViewState) obj;
        return this.inProgress == that.inProgress;
    }
    
    @Override
    public int hashCode() {
        return inProgress ? 1 : 0;
    }
    
    @Override
    public String toString() {
        return "RenroTraViewState(inProgress=" + inProgress + ")";
    }
}
