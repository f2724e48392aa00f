package app.valravik;

import android.webkit.WebChromeClient;

/**
 * Chrome client of the Talvira widget's web view, set so that the widget page runs with the
 * platform's default dialogs and progress handling.
 */
public final class TalviraWebChromeClient extends WebChromeClient {
}
