/*
 * Serializable holder for a single visual id string, set through its only setter.
 */
package fr.lordatix.services.card;

import java.io.Serializable;

public class CardVisualInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String VisualId;

    public void setVisualId(String visualId) {
        VisualId = visualId;
    }
}
