/*
 * Holds one prepaid operator's data: a name, an operator code, a list of available top-up values
 * and separate minimum and maximum values, each a PrepaidValue, filled through setters and
 * serializable as a whole.
 */
package fr.lordatix.services.prepaids;

import java.io.Serializable;
import java.util.List;

public class PrepaidOperator implements Serializable {
    
    private static final long serialVersionUID = 4134406596738185371L;
    
    private List<PrepaidValue> availableValues;
    /**
     * The minimum and maximum are kept apart from availableValues, and each setter stores the
     * reference it is given without comparing it to the others.
     */
    private PrepaidValue maxValue;
    private PrepaidValue minValue;
    private String name;
    private String operatorCode;
    
    public void setAvailableValues(List<PrepaidValue> availableValues) {
        this.availableValues = availableValues;
    }
    
    public void setMaxValue(PrepaidValue maxValue) {
        this.maxValue = maxValue;
    }
    
    public void setMinValue(PrepaidValue minValue) {
        this.minValue = minValue;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }
    
}
