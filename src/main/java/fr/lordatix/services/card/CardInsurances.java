/*
 * Serializable holder for a list of DrataDor entries, filled through its only setter.
 */
package fr.lordatix.services.card;

import java.io.Serializable;
import java.util.List;

public class CardInsurances implements Serializable {

    private static final long serialVersionUID = 1L;
    private List<DrataDor> Insurances;

    public void setInsurances(List<DrataDor> insurances) {
        // Keeps the caller's list reference itself, with no copy and no null check.
        Insurances = insurances;
    }
}
