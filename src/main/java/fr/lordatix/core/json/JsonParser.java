/*
 * Holds the Gson instance that init() builds with custom Date handling, and uses it for both
 * directions of conversion. The gson field stays null until init() runs, so fromJson and toJson
 * throw a NullPointerException if called before the ServiceLocator initialises this object.
 */
package fr.lordatix.core.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import fr.lordatix.core.json.deserializer.FacadeDateDeserializer;
import fr.lordatix.core.servicelocator.ServiceLocator;

import java.lang.reflect.Type;
import java.util.Date;

public class JsonParser implements ServiceLocator.Initializable {
    private Gson gson;

    public <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    @Override
    public void init() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Two separate adapters are registered for Date: one for reading and one for writing.
        gsonBuilder.registerTypeAdapter(Date.class, FacadeDateDeserializer.INSTANCE);
        gsonBuilder.registerTypeAdapter(Date.class, DateSerializer.INSTANCE);
        gson = gsonBuilder.create();
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
