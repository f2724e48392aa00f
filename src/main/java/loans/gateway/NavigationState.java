/*
 * Holds a LoansNavigator and a mutable title string that starts empty and is replaced by setTitle.
 */
package loans.gateway;

import app.additionalinfo.LoansNavigator;

import zu.h_2;

public final class NavigationState {
    public final LoansNavigator navigator;
    public String title;

    public NavigationState(LoansNavigator loansNavigator) {
        this.navigator = loansNavigator;
        this.title = "";
    }

    public final void setTitle(String str) {
        h_2.f(str, "<set-?>");
        this.title = str;
    }
}
