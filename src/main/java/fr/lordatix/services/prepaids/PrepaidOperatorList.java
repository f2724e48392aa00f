/*
 * Wraps a serializable list of PrepaidOperator entries.
 */
package fr.lordatix.services.prepaids;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrepaidOperatorList implements Serializable {
    
    private static final long serialVersionUID = -2936231842834576075L;
    
    /**
     * Starts as an empty ArrayList, so it is non-null until setOperatorList replaces it with
     * whatever list it is passed.
     */
    private List<PrepaidOperator> operatorList = new ArrayList<>();
    
    public void setOperatorList(List<PrepaidOperator> operatorList) {
        this.operatorList = operatorList;
    }
    
}
