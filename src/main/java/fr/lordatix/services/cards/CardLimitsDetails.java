/*
 * Serializable group of five CardLimit sets, one per channel: ATM withdrawal, bank withdrawal,
 * cashless, correspondence and internet transactions. Each set is assigned on its own, and any set
 * left unassigned stays null.
 */
package fr.lordatix.services.cards;

import java.io.Serializable;

public class CardLimitsDetails implements Serializable { //NOSONAR
    /**
     * This fixed serial version id must stay the same for previously serialized copies to load
     * again.
     */
    private static final long serialVersionUID = 1329537932630421214L;
    /**
     * CardLimit implements Serializable, which Java serialization requires for these five fields.
     */
    private CardLimit atmWithdrawLimits;
    private CardLimit bankWithdrawLimits;
    private CardLimit cashLessLimits;
    private CardLimit correspondenceTransactionLimits;
    private CardLimit internetTransacionLimits;

    public void setAtmWithdrawLimits(CardLimit atmWithdrawLimits) {
        this.atmWithdrawLimits = atmWithdrawLimits;
    }

    public void setBankWithdrawLimits(CardLimit bankWithdrawLimits) {
        this.bankWithdrawLimits = bankWithdrawLimits;
    }

    public void setCashLessLimits(CardLimit cashLessLimits) {
        this.cashLessLimits = cashLessLimits;
    }

    public void setCorrespondenceTransactionLimits(CardLimit correspondenceTransactionLimits) {
        this.correspondenceTransactionLimits = correspondenceTransactionLimits;
    }

    public void setInternetTransacionLimits(CardLimit internetTransacionLimits) {
        this.internetTransacionLimits = internetTransacionLimits;
    }
}
