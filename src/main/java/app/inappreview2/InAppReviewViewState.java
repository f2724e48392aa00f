/*
 * Immutable state of the in-app review prompt: a title, a description and an inProgress flag that
 * isActive reports through FilterChain. copyFilter returns a state with the same texts but
 * inProgress cleared. equals, hashCode and toString all cover the same three fields.
 */
package app.inappreview2;

import androidx.activity.f_2;
import androidx.activity.q_2;

import app.ui.FilterChain;

import zu.h_2;

public final class InAppReviewViewState implements FilterChain {
    public final boolean inProgress;
    public final String description;
    public final String title;

    /**
     * Delegates to the int constructor, whose argument is ignored, giving blank texts and
     * inProgress false.
     */
    public InAppReviewViewState() {
        this(0);
    }

    @Override // app.ui.FilterChain
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override // app.ui.FilterChain
    public final FilterChain copyFilter() {
        String title = this.title;
        h_2.f(title, "title");
        String description = this.description;
        h_2.f(description, "description");
        return new InAppReviewViewState(title, description, false);
    }

    /**
     * The int parameter is unused; every call yields the same blank, inactive state.
     */
    public InAppReviewViewState(int i) {
        this("", "", false);
    }

    public InAppReviewViewState(String title, String description, boolean inProgress) {
        h_2.f(title, "title");
        h_2.f(description, "description");
        this.inProgress = inProgress;
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InAppReviewViewState)) {
            return false;
        }
        InAppReviewViewState other = (InAppReviewViewState) obj;
        if (this.inProgress != other.inProgress) {
            return false;
        }
        if (!h_2.a(this.title, other.title)) {
            return false;
        }
        if (!h_2.a(this.description, other.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (this.inProgress ? 1 : 0) * 31;
        int titleHash = q_2.d(this.title, result, 31);
        return this.description.hashCode() + titleHash;
    }

    @Override
    public final String toString() {
        return f_2.h(new StringBuilder("InAppReviewViewState(inProgress=").append(this.inProgress).append(", title=").append(this.title)
                .append(", description="), this.description, ')');
    }
}
