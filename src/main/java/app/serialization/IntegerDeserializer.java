package app.serialization;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import json.model.DeserializerContext;
import json.model.ElementDeserializer;
import json.model.TreeElement;

public final class IntegerDeserializer implements ElementDeserializer {

    @Override
    public final Object deserialize(final TreeElement jsonElement, final Type type, final DeserializerContext jsonDeserializationContext) throws JsonParseException {
        final String text = jsonElement.asPrimitive().asString();
        // An empty string yields 0; any other non-numeric or out-of-range text makes parseInt
        // throw NumberFormatException.
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }
}
