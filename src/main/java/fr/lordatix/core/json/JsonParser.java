package fr.lordatix.core.json;

import com.google.gson.reflect.TypeToken;

import fr.lordatix.core.json.deserializer.FacadeDateDeserializer;
import fr.lordatix.core.servicelocator.ServiceLocator;

import java.lang.reflect.Type;
import java.util.Date;

import json.model.h_2;
import json.model.i_2;

/**
 * gson is only built in init(), so fromJson and toJson need init() to have run first.
 */
public class JsonParser implements ServiceLocator.Initializable {
    private h_2 gson;

    public <T> T fromJson(String json, Class<T> clazz) {
        return gson.c(json, clazz);
    }

    public <T> T fromJson(String json, Type type) {
        return (T) gson.b(json, TypeToken.get(type));
    }

    @Override
    public void init() {
        i_2 gsonBuilder = new i_2();
        // Dates are read through the multi-format facade and written by DateSerializer.
        gsonBuilder.b(FacadeDateDeserializer.INSTANCE, Date.class);
        gsonBuilder.b(DateSerializer.INSTANCE, Date.class);
        gson = gsonBuilder.a();
    }

    public String toJson(Object object) {
        return gson.g(object);
    }
}
