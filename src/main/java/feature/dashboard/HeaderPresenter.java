/*
 * Holds a StringProvider and mutable title and message strings. Both strings stay null until their
 * setters run, and each setter passes the value to h_2.f first.
 */
package feature.dashboard;

import app.state2.StoreBase;

import resources.StringProvider;

import zu.h_2;

public final class HeaderPresenter implements StoreBase {

    public String message;

    public String title;
    public final StringProvider stringProvider;

    public HeaderPresenter(StringProvider stringProvider) {
        h_2.f(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
    }

    public final void setMessage(String str) {
        h_2.f(str, "<set-?>");
        this.message = str;
    }

    public final void setTitle(String str) {
        h_2.f(str, "<set-?>");
        this.title = str;
    }
}
