/*
 * Pairs a required title and message. hasTitle is true only for a title of at least one character,
 * so an empty title counts as none.
 */
package app.alerts;

import kotlin.jvm.internal.Intrinsics;

public final class TitledMessage {
    public final boolean hasTitle;
    public final String message;
    public final String title;

    public TitledMessage(String title, String message) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        this.title = title;
        this.message = message;
        this.hasTitle = title.length() > 0;
    }
}
