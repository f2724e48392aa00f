/*
 * Wraps one BigDecimal amount as a serializable prepaid value, which stays null until setValue is
 * called.
 */
package fr.lordatix.services.prepaids;

import java.io.Serializable;
import java.math.BigDecimal;

public class PrepaidValue implements Serializable {
    
    private static final long serialVersionUID = 8515994825755167183L;
    
    private BigDecimal value;
    
    public void setValue(BigDecimal value) {
        this.value = value;
    }
}
