package app.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

/**
 * Clickable text span that hands the clicked widget to the Kotlin function supplied at
 * construction.
 */
public final class LinkClickableSpan extends ClickableSpan {
    public final kotlin.jvm.functions.Function1<View, Unit> action;

    public LinkClickableSpan(@NotNull final kotlin.jvm.functions.Function1<? super View, Unit> action) {
        // The cast drops the wildcard; a function that accepts any supertype of View also accepts
        // a View.
        this.action = (kotlin.jvm.functions.Function1<View, Unit>) action;
    }

    @Override
    public final void onClick(@NotNull final View widget) {
        zu.h_2.f(widget, "widget");
        this.action.invoke(widget);
    }
}
