/*
 * Serializable entry of the kind held in CardInsurances' list. It carries ids, consent, two flags,
 * a name, a description and two links as plain fields set by setters, with no checks.
 */
package fr.lordatix.services.card;

import java.io.Serializable;

public class DrataDor implements Serializable {
    private static final long serialVersionUID = 1L;
    private String CardId;
    private String Consent;
    private String Id;
    /**
     * The two flags are primitive booleans, so they read false until their setters run, while the
     * string fields start as null.
     */
    private boolean IsActive;
    private boolean IsCard;
    private String LinkToConditions;
    private String LinkToTerms;
    private String Name;
    private String ProductDescription;

    public void setCardId(String cardId) {
        CardId = cardId;
    }

    public void setConsent(String consent) {
        Consent = consent;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setIsActive(boolean isActive) {
        IsActive = isActive;
    }

    public void setIsCard(boolean isCard) {
        IsCard = isCard;
    }

    public void setLinkToConditions(String linkToConditions) {
        LinkToConditions = linkToConditions;
    }

    public void setLinkToTerms(String linkToTerms) {
        LinkToTerms = linkToTerms;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setProductDescription(String productDescription) {
        ProductDescription = productDescription;
    }
}
