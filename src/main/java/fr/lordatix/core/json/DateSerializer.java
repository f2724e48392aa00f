/*
 * Gson serializer writing a Date as a JSON number of epoch milliseconds, shared through one enum
 * instance.
 */
package fr.lordatix.core.json;

import java.lang.reflect.Type;
import java.util.Date;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public enum DateSerializer implements JsonSerializer<Date> {
	INSTANCE;

	@Override
	public JsonElement serialize(Date date, Type type, JsonSerializationContext jsonSerializationContext) {
		// For example, the epoch becomes 0 and one second later becomes 1000.
		return date == null ? null : new JsonPrimitive(date.getTime());
	}
}
