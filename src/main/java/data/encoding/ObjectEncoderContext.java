/*
 * Receives the fields of one object being encoded, either through a FieldDescriptor or, in the
 * deprecated forms, through a bare name; each method returns a context so calls can be chained.
 */
package data.encoding;

import java.io.IOException;

public interface ObjectEncoderContext {
    @Deprecated
    ObjectEncoderContext addDeprecatedBoolean(String name, boolean value) throws IOException;

    /**
     * Unlike addDeprecatedBoolean, this and the other deprecated forms take the value before the
     * name.
     */
    @Deprecated
    ObjectEncoderContext addDeprecatedLong(long value, String name) throws IOException;

    @Deprecated
    ObjectEncoderContext addDeprecatedObject(Object value, String name) throws IOException;

    ObjectEncoderContext addInteger(FieldDescriptor field, int value) throws IOException;

    @Deprecated
    ObjectEncoderContext addInt(int value, String name) throws IOException;

    ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext addObject(FieldDescriptor field, Object value) throws IOException;
}
