/*
 * Serializable holder that splits mobile card entries into three separate lists for credit, debit
 * and virtual cards. Each list is set on its own, and any list left unset stays null.
 */
package fr.lordatix.services.card;

import java.io.Serializable;
import java.util.List;

public class CardListForMobile implements Serializable {

    private static final long serialVersionUID = 1L;
    private List<CardListItemForMobile> CreditCardList;
    private List<CardListItemForMobile> DebitCardList;
    private List<CardListItemForMobile> VirtualCardList;

    /**
     * Each setter keeps the caller's list itself, so later changes to that list also show up here.
     */
    public void setCreditCardList(List<CardListItemForMobile> creditCardList) {
        CreditCardList = creditCardList;
    }

    public void setDebitCardList(List<CardListItemForMobile> debitCardList) {
        DebitCardList = debitCardList;
    }

    public void setVirtualCardList(List<CardListItemForMobile> virtualCardList) {
        VirtualCardList = virtualCardList;
    }
}
