/*
 * Declares what a consent screen's binding calls: text setup, an observable enabled flag and a
 * continue handler.
 */
package app.telredor.navigation;

import android.view.View;

import androidx.databinding.ObservableBoolean;

public interface ConsentBindingHandler {
    void bindConsentLink(View view, String linkText, String fullText);

    ObservableBoolean getEnabled();

    void onContinueClicked(View view);
}
