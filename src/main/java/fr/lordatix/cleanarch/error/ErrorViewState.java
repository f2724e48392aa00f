/*
 * Holds what an error screen shows: an optional icon resource, a title, a message, button text, a
 * button action and a progress flag. It is an immutable value with field-wise equals, hashCode and
 * toString. isActive reports the progress flag, and copyFilter returns the same content with
 * progress turned off.
 */
package fr.lordatix.cleanarch.error;

import androidx.activity.q_2;

import app.ui.FilterChain;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import zu.h_2;

public final class ErrorViewState implements FilterChain {
    public final Integer errorIconRes;
    public final String errorTitle;
    public final String errorMessage;
    public final String buttonText;
    public final Function0<Unit> buttonOnClick;
    public final boolean inProgress;

    /**
     * 63 sets every flag bit, so this yields no icon, three empty strings, a click action that
     * does nothing and inProgress false.
     */
    public ErrorViewState() {
        this(false, 63);
    }

    public ErrorViewState(Integer errorIconRes, String errorTitle, String errorMessage, String buttonText,
            Function0<Unit> buttonOnClick, boolean inProgress) {
        h_2.f(errorTitle, "errorTitle");
        h_2.f(errorMessage, "errorMessage");
        h_2.f(buttonText, "buttonText");
        h_2.f(buttonOnClick, "buttonOnClick");
        this.errorIconRes = errorIconRes;
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
        this.buttonText = buttonText;
        this.buttonOnClick = buttonOnClick;
        this.inProgress = inProgress;
    }

    // Each set bit in flags selects the default value of the matching argument
    public ErrorViewState(boolean progress, int flags) {
        // Bit 1 is never tested, so the icon is always null here. Bit 32 forces inProgress to
        // false, and progress counts only when that bit is clear. For example,
        // ErrorViewState(true, 31) gets empty texts, a do-nothing action and inProgress true.
        this(null,
             (flags & 2) == 0 ? null : "",
             (flags & 4) == 0 ? null : "",
             (flags & 8) == 0 ? null : "",
             (flags & 16) == 0 ? null : () -> Unit.INSTANCE,
             (flags & 32) == 0 ? progress : false);
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    /**
     * Copies every field except inProgress, which is always false in the copy.
     */
    @Override
    public final FilterChain copyFilter() {
        Integer errorIconRes = this.errorIconRes;
        String errorTitle = this.errorTitle;
        h_2.f(errorTitle, "errorTitle");
        String errorMessage = this.errorMessage;
        h_2.f(errorMessage, "errorMessage");
        String buttonText = this.buttonText;
        h_2.f(buttonText, "buttonText");
        Function0<Unit> buttonOnClick = this.buttonOnClick;
        h_2.f(buttonOnClick, "buttonOnClick");
        return new ErrorViewState(errorIconRes, errorTitle, errorMessage, buttonText, buttonOnClick, false);
    }

    /**
     * Checks icon, title, message, button text and action in that order through h_2.a, returning
     * false at the first failure. inProgress is compared with ==.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorViewState)) {
            return false;
        } else {
            ErrorViewState state = (ErrorViewState) other;
            if (!h_2.a(this.errorIconRes, state.errorIconRes)) {
                return false;
            } else if (!h_2.a(this.errorTitle, state.errorTitle)) {
                return false;
            } else if (!h_2.a(this.errorMessage, state.errorMessage)) {
                return false;
            } else if (!h_2.a(this.buttonText, state.buttonText)) {
                return false;
            } else if (!h_2.a(this.buttonOnClick, state.buttonOnClick)) {
                return false;
            } else {
                return this.inProgress == state.inProgress;
            }
        }
    }

    /**
     * Starts from the icon's hash (0 when null) times 31. It then folds in title, message and
     * button text through q_2.d, adds the action's hash and multiplies by 31, and ends by adding 1
     * when inProgress is true.
     */
    @Override
    public final int hashCode() {
        Integer iconRes = this.errorIconRes;
        int result = (iconRes == null ? 0 : iconRes.hashCode()) * 31;
        result = q_2.d(this.errorTitle, result, 31);
        result = q_2.d(this.errorMessage, result, 31);
        result = q_2.d(this.buttonText, result, 31);
        result = (this.buttonOnClick.hashCode() + result) * 31;
        return result + (this.inProgress ? 1 : 0);
    }

    @Override
    public final String toString() {
        return q_2.m(new StringBuilder("ErrorViewState(errorIconRes=").append(this.errorIconRes)
                .append(", errorTitle=").append(this.errorTitle)
                .append(", errorMessage=").append(this.errorMessage)
                .append(", buttonText=").append(this.buttonText)
                .append(", buttonOnClick=").append(this.buttonOnClick)
                .append(", inProgress="), this.inProgress, ')');
    }
}
