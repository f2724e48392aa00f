/*
 * Immutable key/value string pair, used as a dictionary entry inside AliasQuestionModel, with
 * equality and hashing based on both strings.
 */
package onboarding.alias;

import java.util.Objects;

public final class KeyValueModel {
    public final String key;

    public final String value;

    public KeyValueModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final String toString() {
        return "KeyValueModel(key=" + this.key + ", value=" + this.value + ')';
    }

    @Override
    public final int hashCode() {
        // A null key or value throws NullPointerException here, while equals accepts nulls through
        // Objects.equals.
        return (this.key.hashCode() * 31) + this.value.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyValueModel)) {
            return false;
        }
        KeyValueModel o = (KeyValueModel) other;
        if (!Objects.equals(this.key, o.key)) {
            return false;
        }

        return Objects.equals(this.value, o.value);
    }
}
