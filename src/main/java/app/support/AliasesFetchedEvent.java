/*
 * Immutable holder for one AliasesResponse; equals, hashCode and toString all depend on that
 * single response.
 */
package app.support;

import api.dto.AliasesResponse;
import kotlin.jvm.internal.Intrinsics;

public final class AliasesFetchedEvent {

    /**
     * Set once in the constructor and never reassigned, so two events with equal responses stay
     * equal.
     */
    public final AliasesResponse response;

    public AliasesFetchedEvent(AliasesResponse response) {
        this.response = response;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AliasesFetchedEvent)) return false;

        AliasesFetchedEvent aliasesFetchedEvent = (AliasesFetchedEvent) other;
        // Intrinsics.areEqual counts two null responses as equal and otherwise defers to the
        // response's own equals.
        if (!Intrinsics.areEqual(response, aliasesFetchedEvent.response)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return response.hashCode();
    }

    @Override
    public String toString() {
        return "AliasesFetchedEvent(response=" + response + ")";
    }
}
