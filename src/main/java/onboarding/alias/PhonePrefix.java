/*
 * Immutable pair of a dialing prefix and its name, with equality and hashing based on both
 * strings.
 */
package onboarding.alias;

import java.util.Objects;

public final class PhonePrefix {
    public final String prefix;
    public final String name;

    public PhonePrefix(String prefix, String name) {
        this.prefix = prefix;
        this.name = name;
    }

    @Override
    public final String toString() {
        return "PhonePrefix(prefix=" + this.prefix + ", name=" + this.name + ')';
    }

    @Override
    public final int hashCode() {
        // A null prefix or name throws here, although equals accepts nulls.
        return (this.prefix.hashCode() * 31) + this.name.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhonePrefix)) {
            return false;
        }
        PhonePrefix o = (PhonePrefix) other;
        if (!Objects.equals(this.prefix, o.prefix)) {
            return false;
        }

        return Objects.equals(this.name, o.name);
    }
}
