package fr.lordatix.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.webview.LoadUrlEvent;
import app.webview.WebViewActivity;
import fr.lordatix.core.app.NeoApplication;

/**
 * Web page of a bank process form (loan subscription, savings pot change, card top-up): opens the
 * URL that the process gave, POSTing its form data when there is some.
 */
public final class BpmWebViewActivity extends WebViewActivity {

    static final String EXTRA_URL = "URL";
    static final String EXTRA_POST_DATA = "POST_DATA";
    static final String EXTRA_EXTERNAL_LINKS_ONLY = "EXTERNAL_LINKS_ONLY";

    public static final class IntentFactory {

        private IntentFactory() {
        }

        public static Intent createIntent(Context context, String url, String postData, boolean externalLinksOnly) {
            return new Intent(context, BpmWebViewActivity.class)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_POST_DATA, postData)
                    .putExtra(EXTRA_EXTERNAL_LINKS_ONLY, externalLinksOnly);
        }
    }

    @Override
    public void onSafeCreate(Bundle savedInstanceState) {
        // Injection runs before super, which uses the injected fields.
        NeoApplication.AppHelper.from(this).getAppComponent().injectBpmWebView(this);
        super.onSafeCreate(savedInstanceState);
    }

    @Override
    public void onWebViewReady() {
        // Without a URL extra nothing is loaded.
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            onEventMainThread(new LoadUrlEvent(url, getIntent().getStringExtra(EXTRA_POST_DATA),
                    getIntent().getBooleanExtra(EXTRA_EXTERNAL_LINKS_ONLY, false)));
        }
    }

    @Override
    public boolean shouldKeepSession() {
        return true;
    }
}
