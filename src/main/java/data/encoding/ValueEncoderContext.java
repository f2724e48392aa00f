/*
 * Sink for single boolean or string values; each call returns the context for chaining.
 */
package data.encoding;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext addBoolean(boolean value) throws IOException;

    ValueEncoderContext addString(String value) throws IOException;
}
