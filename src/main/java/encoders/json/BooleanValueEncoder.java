/*
 * Writes a Boolean as a bare JSON boolean by unboxing it into the context's addBoolean.
 */
package encoders.json;

import java.io.IOException;

import encoding.ValueEncoder;
import data.encoding.ValueEncoderContext;

public final class BooleanValueEncoder implements ValueEncoder {
    @Override
    public final void encode(Object obj, Object context) throws IOException {
        Boolean bool = (Boolean) obj;
        ((ValueEncoderContext) context).addBoolean(bool);
    }
}
