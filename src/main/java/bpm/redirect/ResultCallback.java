/*
 * Abstract callback whose subclasses supply run(). returnUrl starts empty until setReturnUrl
 * replaces it.
 */
package bpm.redirect;

import zu.h_2;

public abstract class ResultCallback {
    public String returnUrl = "";

    public abstract void run();

    public final void setReturnUrl(String returnUrl) {
        h_2.f(returnUrl, "<set-?>");
        this.returnUrl = returnUrl;
    }
}
