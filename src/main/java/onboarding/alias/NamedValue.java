/*
 * Immutable code and label pair. It has no equals or hashCode, so instances compare by identity.
 */
package onboarding.alias;

public final class NamedValue {

    public final String code;
    public final String label;

    public NamedValue(String code, String label) {

        this.code = code;
        this.label = label;
    }

}
