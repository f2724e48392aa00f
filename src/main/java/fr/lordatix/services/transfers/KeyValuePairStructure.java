/*
 * Serializable pair of a string key and a string value.
 */
package fr.lordatix.services.transfers;

import java.io.Serializable;

public class KeyValuePairStructure implements Serializable {
    
    private static final long serialVersionUID = -3396413189470850456L;
    
    /**
     * Both start as empty strings, so an unset pair reads as empty rather than null, though either
     * setter can still store null.
     */
    private String key = "";
    private String value = "";
    
    public void setKey(String key) {
        this.key = key;
    }
    
    public void setValue(String value) {
        this.value = value;
    }
}
