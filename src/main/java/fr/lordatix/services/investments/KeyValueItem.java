/*
 * Serializable pair of strings; only the value has a getter, so the key can be set but not read
 * back through this class.
 */
package fr.lordatix.services.investments;

import java.io.Serializable;

public class KeyValueItem implements Serializable {

    private static final long serialVersionUID = 1L;
    private String key;
    private String value;

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
