/*
 * Base holder for the input of a transfer registration: the recipient's account number, name,
 * address and city, the amount with its currency, a date and a title, plus flags for whether
 * authorization is required and whether this is the first call. Subclasses inherit the fields and
 * setters, since the class itself cannot be instantiated.
 */
package fr.lordatix.services.transfers;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public abstract class AbstractTransferRegisterInput implements Serializable {
    
    private static final long serialVersionUID = 5145834197671965199L;
    
    /**
     * Both flags are primitives that default to false, and their setters drop the is prefix, as
     * setAuthorizationRequired and setFirstCall.
     */
    private boolean isAuthorizationRequired;
    private boolean isFirstCall;
    private String recipientAccountNumber;
    private String recipientAddress;
    private String recipientCity;
    private String recipientName;
    /**
     * The amount is a BigDecimal paired with a separate currency string, and neither setter checks
     * its sign, scale or code.
     */
    private BigDecimal transferAmount;
    private String transferCurrency;
    /**
     * A mutable java.util.Date stored by reference, so later changes to the passed object show
     * through here.
     */
    private Date transferDate;
    private String transferTitle;
    
    public void setAuthorizationRequired(boolean authorizationRequired) {
        isAuthorizationRequired = authorizationRequired;
    }
    
    public void setFirstCall(boolean firstCall) {
        isFirstCall = firstCall;
    }
    
    public void setRecipientAccountNumber(String recipientAccountNumber) {
        this.recipientAccountNumber = recipientAccountNumber;
    }
    
    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }
    
    public void setRecipientCity(String recipientCity) {
        this.recipientCity = recipientCity;
    }
    
    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }
    
    public void setTransferAmount(BigDecimal transferAmount) {
        this.transferAmount = transferAmount;
    }
    
    public void setTransferCurrency(String transferCurrency) {
        this.transferCurrency = transferCurrency;
    }
    
    public void setTransferDate(Date transferDate) {
        this.transferDate = transferDate;
    }
    
    public void setTransferTitle(String transferTitle) {
        this.transferTitle = transferTitle;
    }
    
}
