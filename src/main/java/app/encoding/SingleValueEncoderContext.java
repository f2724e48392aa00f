/*
 * Writes exactly one value, a string or a boolean, to the proto writer under the current field
 * descriptor. A second write of either kind throws EncodingException. fieldDescriptor and
 * inlineFlag must be set before writing, because the constructor leaves them null and false.
 */
package app.encoding;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class SingleValueEncoderContext implements d8.f_2 {
    public final com.google.firebase.encoders.proto.b_2 output;
    public boolean valueEncoded;
    public d8.b_2 fieldDescriptor;
    public boolean inlineFlag;

    public SingleValueEncoderContext(final com.google.firebase.encoders.proto.b_2 output) {
        this.valueEncoded = false;
        this.inlineFlag = false;
        this.output = output;
    }

    @Override
    public final d8.f_2 g(final String value) throws IOException {
        if (this.valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }

        // The flag is set before the write, so even a write that throws blocks any later one.
        this.valueEncoded = true;
        this.output.j(this.fieldDescriptor, value, this.inlineFlag);
        return this;
    }

    @Override
    public final d8.f_2 h(final boolean value) throws IOException {
        if (this.valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }

        this.valueEncoded = true;
        // A boolean goes through the integer path as 1 for true and 0 for false.
        this.output.g(this.fieldDescriptor, value ? 1 : 0, this.inlineFlag);
        return this;
    }
}
