/*
 * Top of the widget structure: a list of AccountForPrepaids that starts as an empty ArrayList
 * until setPrepaidsListContainer replaces it.
 */
package fr.lordatix.services.widgets;

import java.util.ArrayList;
import java.util.List;

public class AccountForPrepaidsList {
    
    private List<AccountForPrepaids> prepaidsListContainer = new ArrayList<>();
    
    public void setPrepaidsListContainer(List<AccountForPrepaids> prepaidsListContainer) {
        this.prepaidsListContainer = prepaidsListContainer;
    }
}
