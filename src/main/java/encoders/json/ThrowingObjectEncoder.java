/*
 * Fallback object encoder for types with no registered encoder. It writes nothing and always
 * throws EncodingException naming the object's canonical class name.
 */
package encoders.json;

import com.google.firebase.encoders.EncodingException;

import encoding.ObjectEncoder;
import data.encoding.ObjectEncoderContext;

public final class ThrowingObjectEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object context) {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
