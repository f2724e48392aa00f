package androidx.emoji2.text;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.dispatch2.DispatchRunnable;

/**
 * The emoji font of a downloadable-font request: fetched from the font provider, then turned into
 * the emoji metadata on a background thread.
 */
public final class l_2 {

    /** Fetches fonts and builds typefaces through the font provider. */
    public static class a_2 extends FontRequestEmojiCompatConfig.FontProviderHelper {
    }

    /** Loads the emoji metadata of one font request and hands it to the callback. */
    public static final class b_2 {
        public final Context a;
        public final FontRequest e;
        public final a_2 c;
        /** Guards the callback and the executor. */
        public final Object d = new Object();
        public EmojiCompat.MetadataRepoLoaderCallback h;
        public ExecutorService g;

        public b_2(Context context, FontRequest request, a_2 helper, EmojiCompat.MetadataRepoLoaderCallback callback) {
            this.a = context.getApplicationContext();
            this.e = request;
            this.c = helper;
            this.h = callback;
        }

        /** Starts the load on the background thread, unless the loader was already cleaned up. */
        public final void c() {
            synchronized (d) {
                if (h == null) {
                    return;
                }
                if (g == null) {
                    g = Executors.newSingleThreadExecutor();
                }
                g.execute(new DispatchRunnable(1, this));
            }
        }

        /** The first font that the provider gives for the request. */
        public final FontsContractCompat.FontInfo d() {
            try {
                FontsContractCompat.FontFamilyResult result = c.fetchFonts(a, e);
                if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                    throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
                }
                FontsContractCompat.FontInfo[] fonts = result.getFonts();
                if (fonts == null || fonts.length == 0) {
                    throw new RuntimeException("fetchFonts failed (empty result)");
                }
                return fonts[0];
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException("provider not found", e);
            }
        }

        /** Drops the callback and stops the background thread once the load is over. */
        public final void b() {
            synchronized (d) {
                h = null;
                if (g != null) {
                    g.shutdown();
                }
                g = null;
            }
        }
    }
}
