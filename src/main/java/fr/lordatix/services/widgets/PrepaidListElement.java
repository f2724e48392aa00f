/*
 * One prepaid row for a widget: amount and currency, phone number, receiver name, a reference
 * number and whether authorization is needed.
 */
package fr.lordatix.services.widgets;

public class PrepaidListElement {
    
    /**
     * The amount is kept as a String rather than a number, so no arithmetic or rounding is done on
     * it here.
     */
    private String amount;
    private String currency;
    private String phoneNumber;
    private String receiverName;
    private String refNumber;
    private boolean requiresAuthorization;
    
    public void setAmount(String amount) {
        this.amount = amount;
    }
    
    public void setCurrency(String currency) {
        this.currency = currency;
    }
    
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    
    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }
    
    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }
    
    public void setRequiresAuthorization(boolean requiresAuthorization) {
        this.requiresAuthorization = requiresAuthorization;
    }
    
}
