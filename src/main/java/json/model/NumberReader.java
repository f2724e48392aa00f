/*
 * Reads one number value from a JsonReader and returns it as a Number.
 */
package json.model;

import java.io.IOException;

import jsonstream.JsonReader;

public interface NumberReader {
    Number read(JsonReader jsonReader) throws IOException;
}
