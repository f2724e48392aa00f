package fr.lordatix.feature.documentRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import bankserver.BankServer;

import fr.lordatix.R;
import fr.lordatix.feature.settings.SettingsTest;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

/**
 * The documents that the bank asks for, from the settings' row: the bank's request page in the web
 * view, a file picked through the app's chooser and sent with the page's form.
 */
@Config(shadows = DocumentRequestTest.LoadingWebView.class)
public class DocumentRequestTest extends SettingsTest {
    @Test
    public void theBanksRequestPageLoadsAndAPickedFileReachesTheBank() throws Exception {
        DocumentRequestWebActivity request = openRow(openSettings(), R.string.settings_documents_required, DocumentRequestWebActivity.class);
        LoadingWebView page = Shadow.extract(request.webView);
        await(() -> page.page != null);
        assertEquals(BankServer.baseUrl() + "documents/request", page.getLastLoadedUrl());
        assertTrue(page.page.contains("Justificatif de domicile"));

        // The page's file field asks the app for a file; the phone's chooser gives a scan.
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capture);
        Uri[][] picked = new Uri[1][];
        ValueCallback<Uri[]> field = uris -> picked[0] = uris;
        assertTrue(request.chromeClient.onShowFileChooser(request.webView, field, new PickFile()));
        Intent chooser = shadowOf(request).getNextStartedActivityForResult().intent;
        File scan = new File(request.getCacheDir(), "scan.pdf");
        Files.write(scan.toPath(), "%PDF scan of the address proof".getBytes(StandardCharsets.UTF_8));
        shadowOf(request).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(scan)));
        assertEquals(Uri.fromFile(scan), picked[0][0]);

        // The web view sends the form with the picked file, then follows the page to the app.
        String answer = upload(BankServer.baseUrl() + "documents/request/upload", scan);
        String next = answer.substring(answer.indexOf("url=") + 4, answer.indexOf('"', answer.indexOf("url=")));
        request.webViewClient.shouldOverrideUrlLoading(request.webView, new PageRequest(next));
        idle();

        assertEquals("%PDF scan of the address proof", BankServer.state().documentsReceived.get("Justificatif de domicile"));
        assertTrue(request.isFinishing());
    }

    /** The form post of the web view: the file as the page's "document" field. */
    private static String upload(String action, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(action).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=form");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("--form\r\nContent-Disposition: form-data; name=\"document\"; filename=\"" + file.getName()
                    + "\"\r\nContent-Type: application/pdf\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(Files.readAllBytes(file.toPath()));
            out.write("\r\n--form--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The page's file field: any file, no capture. */
    private static final class PickFile extends WebChromeClient.FileChooserParams {
        @Override
        public int getMode() {
            return MODE_OPEN;
        }

        @Override
        public String[] getAcceptTypes() {
            return new String[]{"image/*", "application/pdf"};
        }

        @Override
        public boolean isCaptureEnabled() {
            return false;
        }

        @Override
        public CharSequence getTitle() {
            return null;
        }

        @Override
        public String getFilenameHint() {
            return null;
        }

        @Override
        public Intent createIntent() {
            return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        }
    }

    /** The web view's request of a link that the page follows. */
    private static final class PageRequest implements WebResourceRequest {
        private final Uri url;

        PageRequest(String url) {
            this.url = Uri.parse(url);
        }

        @Override
        public Uri getUrl() {
            return url;
        }

        @Override
        public boolean isForMainFrame() {
            return true;
        }

        @Override
        public boolean isRedirect() {
            return false;
        }

        @Override
        public boolean hasGesture() {
            return false;
        }

        @Override
        public String getMethod() {
            return "GET";
        }

        @Override
        public Map<String, String> getRequestHeaders() {
            return Map.of();
        }
    }

    /**
     * Host stand-in (test scope) for the device's web view, whose pages Robolectric's ShadowWebView
     * does not load: a page loaded by its web address is asked from its server as the web view asks it, and
     * the page that it answered stays for the test to read.
     */
    @Implements(WebView.class)
    public static class LoadingWebView extends ShadowWebView {
        public String page;

        @Implementation
        @Override
        protected void loadUrl(String url) {
            super.loadUrl(url);
            if (!url.startsWith("http")) {
                return;
            }
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
