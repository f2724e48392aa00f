/*
 * Version number whose major part is fixed at 1; minor and patch are checked with the s test of
 * Unit(0, 255, 1), which throws IllegalArgumentException when it fails. The three parts are packed
 * into one int that alone drives ordering, equality and hashing, while toString prints
 * major.minor.patch.
 */
package versioning;

import util.range.e_2;

import zu.h_2;

public final class SemanticVersion implements Comparable {
    public final int major = 1;
    public final int minor;
    public final int packedValue;
    public final int patch;

    /**
     * Example: (2, 3) packs to 2 << 8 = 512, plus 65536, plus 3, giving 66051.
     */
    public SemanticVersion(int minor, int patch) {
        this.minor = minor;
        this.patch = patch;
        Unit intRange = new Unit(0, 255, 1);
        if (!intRange.s(1) || !intRange.s(minor) || !intRange.s(patch)) {
            String message = "Version components are out of range: 1." + minor + "." + patch;
            throw new IllegalArgumentException(message.toString());
        }
        // major (always 1) in the high byte, then minor and patch
        this.packedValue = ((minor & 255) << 8) | 65536 | (patch & 255);
    }

    @Override
    public final int compareTo(Object obj) {
        SemanticVersion semanticVersion = (SemanticVersion) obj;
        h_2.f(semanticVersion, "other");
        // Subtracting packed values orders by minor, then patch; both operands lie between 65536
        // and 131071, so the difference cannot overflow.
        return this.packedValue - semanticVersion.packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        SemanticVersion semanticVersion = obj instanceof SemanticVersion ? (SemanticVersion) obj : null;
        if (semanticVersion == null || this.packedValue != semanticVersion.packedValue) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.packedValue;
    }

    @Override
    public final String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
