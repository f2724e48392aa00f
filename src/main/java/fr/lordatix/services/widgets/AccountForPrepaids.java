/*
 * Links one account, by name, number and unique id, to the PrepaidsListContainer holding its
 * prepaid entries; unlike the prepaid and transfer models it is not Serializable.
 */
package fr.lordatix.services.widgets;

public class AccountForPrepaids {
    
    private String accountName;
    private String accountNumber;
    private PrepaidsListContainer prepaids;
    private String uniqueId;
    
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
    
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
    
    public void setPrepaids(PrepaidsListContainer prepaids) {
        this.prepaids = prepaids;
    }
    
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
