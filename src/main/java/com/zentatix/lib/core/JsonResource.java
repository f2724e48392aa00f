package com.zentatix.lib.core;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A JSON configuration resource of the consent module, known by its handle. Its content is the copy saved under
 * "configuration_&lt;handle&gt;", else the copy shipped in the app's assets as &lt;handle&gt;.json; the vendor's servers
 * that would send newer copies are not reached. Its version is read from the content at versionPath
 * (keys separated by '/').
 */
public class JsonResource {

    public int version;
    public final String offlineName;
    protected final int siteId;
    protected final int settingId;
    protected final String versionPath;
    protected final Context context;

    public JsonResource(int siteId, int settingId, String handle, Context context) {
        this(siteId, settingId, handle, "version", context);
    }

    public JsonResource(int siteId, int settingId, String handle, String versionPath, Context context) {
        this(siteId, settingId, handle, versionPath, null, context);
    }

    /** mainJsonFileName, when given, names the shipped copy instead of the handle. */
    public JsonResource(int siteId, int settingId, String handle, String versionPath, String mainJsonFileName,
            Context context) {
        this.siteId = siteId;
        this.settingId = settingId;
        this.offlineName = handle;
        this.versionPath = versionPath;
        this.context = context;
        this.shippedName = mainJsonFileName != null ? mainJsonFileName : handle + ".json";
        this.version = readVersion(getFullJson());
    }

    private final String shippedName;

    /** The resource's JSON, or null when there is no copy of it. */
    public String getFullJson() {
        if (context == null) {
            return null;
        }
        String saved = ConsentPreferences.get(context, "configuration_" + offlineName);
        if (!saved.isEmpty()) {
            return saved;
        }
        try (InputStream in = context.getAssets().open(shippedName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return null;
        }
    }

    private int readVersion(String json) {
        if (json == null) {
            return 0;
        }
        try {
            Object node = new JSONObject(json);
            for (String key : versionPath.split("/")) {
                node = ((JSONObject) node).get(key);
            }
            return Integer.parseInt(String.valueOf(node));
        } catch (JSONException | ClassCastException | NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Called when a newer content replaces the old one; tells whether listeners were told of a change. The plain
     * resource tells nobody.
     */
    public boolean specificUpdate(String oldJson, String newJson) {
        return false;
    }
}
