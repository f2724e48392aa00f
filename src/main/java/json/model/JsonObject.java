/*
 * JSON object node keeping its members in a Gson LinkedTreeMap, in insertion order; add stores a
 * null value as JsonNull.INSTANCE, so a name added with null reads back as JsonNull rather than
 * Java null. Equality and hash follow the member map.
 */
package json.model;

import com.google.gson.internal.LinkedTreeMap;

public final class JsonObject extends JsonElement {
    public final LinkedTreeMap<String, JsonElement> members = new LinkedTreeMap<>();

    public final void add(String str, JsonElement jsonElement) {
        if (jsonElement == null) {
            jsonElement = JsonNull.INSTANCE;
        }
        this.members.put(str, jsonElement);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof JsonObject) && ((JsonObject) obj).members.equals(this.members));
    }

    @Override
    public final int hashCode() {
        return this.members.hashCode();
    }

    public final JsonElement get(String str) {
        return this.members.get(str);
    }
}
