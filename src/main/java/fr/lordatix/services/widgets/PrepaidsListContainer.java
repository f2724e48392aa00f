/*
 * Wraps the list of PrepaidListElement rows for one account; the list starts empty and
 * setPrepaidsListContainer swaps in another.
 */
package fr.lordatix.services.widgets;

import java.util.ArrayList;
import java.util.List;

public class PrepaidsListContainer {
    
    private List<PrepaidListElement> prepaidsListContainer = new ArrayList<>();
    
    public void setPrepaidsListContainer(List<PrepaidListElement> prepaidsListContainer) {
        this.prepaidsListContainer = prepaidsListContainer;
    }
    
}
