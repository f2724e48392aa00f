/*
 * Immutable screen state holding a progress flag, answers, error texts, alias question items,
 * cancel-button visibility and one error message. It implements FilterChain so that isActive
 * reports the progress flag and copyFilter yields the same state with progress turned off. The
 * masked constructor builds an instance from defaults and the static copy builds one from an
 * existing state. Both route through the full constructor, which null-checks the four reference
 * fields and derives hasErrorText.
 */
package app.brarodex;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;

import app.ui.FilterChain;

import kotlin.jvm.internal.Intrinsics;

public final class BraroDexViewState implements FilterChain {
    public final List<String> answers;
    public final List<AliasQuestionItem> aliasQuestionModelList;
    public final List<String> errorTextList;
    public final String errorText;
    /**
     * This field is derived and never passed in: it is true exactly when errorText is non-empty.
     */
    public final boolean hasErrorText;
    public final boolean inProgress;
    public final boolean isCancelButtonVisible;

    public BraroDexViewState() {
        // Mask 63 sets all six bits, giving inProgress false, an empty ArrayList of answers, a
        // one-element list holding an empty string, an empty question list, a visible cancel
        // button and an empty error text.
        this(false, 63);
    }

    public BraroDexViewState(boolean inProgress, List<String> answers, List<String> errorTextList,
            List<AliasQuestionItem> aliasQuestionModelList, boolean isCancelButtonVisible, String errorText) {
        Intrinsics.checkNotNullParameter(answers, "answers");
        Intrinsics.checkNotNullParameter(errorTextList, "errorTextList");
        Intrinsics.checkNotNullParameter(aliasQuestionModelList, "aliasQuestionModelList");
        Intrinsics.checkNotNullParameter(errorText, "errorText");

        this.inProgress = inProgress;
        this.answers = answers;
        this.errorTextList = errorTextList;
        this.aliasQuestionModelList = aliasQuestionModelList;
        this.isCancelButtonVisible = isCancelButtonVisible;
        this.errorText = errorText;
        this.hasErrorText = errorText.length() > 0;
    }

    // Each set bit of defaultsMask replaces the corresponding argument with its default value.
    public BraroDexViewState(boolean inProgress, int defaultsMask) {
        // Bits 2, 4, 8 and 32 must be set, because a clear bit passes null to the full constructor
        // and its null checks then throw. Bit 16 is the cancel-button value itself, not a fallback
        // to an argument.
        this((defaultsMask & 1) != 0 ? false : inProgress, (defaultsMask & 2) != 0 ? new ArrayList() : null, (defaultsMask & 4) != 0 ? Arrays.asList(new String[]{""}) : null, (defaultsMask & 8) != 0 ? (List) EmptyList.INSTANCE : null, (defaultsMask & 16) != 0, (defaultsMask & 32) != 0 ? "" : null);
    }

    /**
     * This works as the inverse of the constructor's mask: each set bit keeps the source state's
     * value and each clear bit takes the argument, so callers pass placeholders for the kept
     * fields. hasErrorText is recomputed from whichever errorText is chosen.
     */
    public static BraroDexViewState copy(BraroDexViewState braroDexViewState, boolean inProgress, List answers, List errorTextList, ArrayList aliasQuestionModelList, boolean isCancelButtonVisible, String errorText, int defaultsMask) {
        boolean newInProgress = (defaultsMask & 1) != 0 ? braroDexViewState.inProgress : inProgress;
        List newAnswers = (defaultsMask & 2) != 0 ? braroDexViewState.answers : answers;
        List newErrorTextList = (defaultsMask & 4) != 0 ? braroDexViewState.errorTextList : errorTextList;
        List newAliasQuestionModelList = (defaultsMask & 8) != 0 ? braroDexViewState.aliasQuestionModelList : aliasQuestionModelList;
        boolean newCancelButtonVisible = (defaultsMask & 16) != 0 ? braroDexViewState.isCancelButtonVisible : isCancelButtonVisible;
        String newErrorText = (defaultsMask & 32) != 0 ? braroDexViewState.errorText : errorText;
        braroDexViewState.getClass();

        Intrinsics.checkNotNullParameter(newAnswers, "answers");
        Intrinsics.checkNotNullParameter(newErrorTextList, "errorTextList");
        Intrinsics.checkNotNullParameter(newAliasQuestionModelList, "aliasQuestionModelList");
        Intrinsics.checkNotNullParameter(newErrorText, "errorText");

        return new BraroDexViewState(newInProgress, newAnswers, newErrorTextList, newAliasQuestionModelList, newCancelButtonVisible, newErrorText);
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // Mask 62 keeps every field except inProgress, whose bit 1 is clear, so it takes the false
        // argument and the copy reports isActive false.
        return copy(this, false, null, null, null, false, null, 62);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BraroDexViewState)) {
            return false;
        }
        BraroDexViewState braroDexViewState = (BraroDexViewState) other;
        return this.inProgress == braroDexViewState.inProgress && Intrinsics.areEqual(this.answers, braroDexViewState.answers) && Intrinsics.areEqual(this.errorTextList, braroDexViewState.errorTextList) && Intrinsics.areEqual(this.aliasQuestionModelList, braroDexViewState.aliasQuestionModelList) && this.isCancelButtonVisible == braroDexViewState.isCancelButtonVisible && Intrinsics.areEqual(this.errorText, braroDexViewState.errorText);
    }

    public final int hashCode() {
        int inProgressHash = this.inProgress ? 1 : 0;
        // Fields are combined in constructor order with multiplier 31 and booleans as 1 or 0,
        // matching the fields compared in equals. hasErrorText is left out because it follows from
        // errorText.
        int hashCode = ((((((inProgressHash * 31) + this.answers.hashCode()) * 31) + this.errorTextList.hashCode()) * 31) + this.aliasQuestionModelList.hashCode()) * 31;
        int cancelButtonHash = this.isCancelButtonVisible ? 1 : 0;
        return ((hashCode + cancelButtonHash) * 31) + this.errorText.hashCode();
    }

    public final String toString() {
        return "BraroDexViewState(inProgress=" + this.inProgress + ", answers=" + this.answers + ", errorTextList=" + this.errorTextList + ", aliasQuestionModelList=" + this.aliasQuestionModelList + ", isCancelButtonVisible=" + this.isCancelButtonVisible + ", errorText=" + this.errorText + ')';
    }
}
