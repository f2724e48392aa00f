/*
 * Writes a String as a bare JSON string through the context's addString; JsonDataEncoderBuilder
 * registers it for String.class.
 */
package encoders.json;

import java.io.IOException;

import encoding.ValueEncoder;
import data.encoding.ValueEncoderContext;

public final class StringValueEncoder implements ValueEncoder {
    @Override
    public final void encode(Object obj, Object context) throws IOException {
        String string = (String) obj;
        ((ValueEncoderContext) context).addString(string);
    }
}
