package app.alerts;

import kotlin.jvm.internal.Intrinsics;

public final class TitledMessage {
    public final boolean hasTitle;
    public final String message;
    public final String title;

    public TitledMessage(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "message");
        this.title = str;
        this.message = str2;
        // An empty title counts as no title. Both arguments must be non-null.
        this.hasTitle = str.length() > 0;
    }
}
