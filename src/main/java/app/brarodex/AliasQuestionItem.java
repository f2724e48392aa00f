/*
 * Wraps one AliasQuestionModel, which must be non-null, as an item value. Its equality, hash and
 * string form all come from that model alone, so two items holding equal models are
 * interchangeable.
 */
package app.brarodex;

import onboarding.alias.AliasQuestionModel;
import kotlin.jvm.internal.Intrinsics;

public final class AliasQuestionItem {
    public final AliasQuestionModel aliasQuestionModel;

    public AliasQuestionItem(AliasQuestionModel aliasQuestionModel) {
        // Null is rejected at construction, which lets hashCode call the model's hashCode without
        // a null guard.
        Intrinsics.checkNotNullParameter(aliasQuestionModel, "aliasQuestionModel");
        this.aliasQuestionModel = aliasQuestionModel;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AliasQuestionItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.aliasQuestionModel, ((AliasQuestionItem) other).aliasQuestionModel);
    }

    public final int hashCode() {
        return this.aliasQuestionModel.hashCode();
    }

    public final String toString() {
        return "AliasQuestionItem(aliasQuestionModel=" + this.aliasQuestionModel + ')';
    }
}
