/*
 * Gson deserializer that reads a JSON primitive's text as an Integer, with empty text giving 0.
 */
package app.serialization;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public final class IntegerDeserializer implements JsonDeserializer {

    @Override
    public final Object deserialize(final JsonElement jsonElement, final Type type, final JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        final String text = jsonElement.getAsJsonPrimitive().getAsString();
        // Text that is not numeric or out of range throws NumberFormatException from parseInt; for
        // example, "42" gives 42.
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }
}
