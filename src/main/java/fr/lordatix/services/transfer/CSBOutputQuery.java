/*
 * Holds one account or card product's details: balance, card and contract numbers, currency, short
 * and full product names, product type and a firm-account flag, all serializable together.
 */
package fr.lordatix.services.transfer;

import java.io.Serializable;
import java.math.BigDecimal;

public class CSBOutputQuery implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * The balance is a BigDecimal that stays null until set, and its currency lives in a separate
     * string.
     */
    private BigDecimal Balance;
    private String CardNo;
    private String ContractNo;
    private String Currency;
    private String FullProductName;
    /**
     * A primitive boolean, so it reads false rather than null when never set.
     */
    private boolean IsFirmAccount;
    private String ProductName;
    private String ProductType;
    
    public void setBalance(BigDecimal balance) {
        Balance = balance;
    }
    
    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }
    
    public void setContractNo(String contractNo) {
        ContractNo = contractNo;
    }
    
    public void setCurrency(String currency) {
        Currency = currency;
    }
    
    public void setFullProductName(String fullProductName) {
        FullProductName = fullProductName;
    }
    
    public void setIsFirmAccount(boolean isFirmAccount) {
        IsFirmAccount = isFirmAccount;
    }
    
    public void setProductName(String productName) {
        ProductName = productName;
    }
    
    public void setProductType(String productType) {
        ProductType = productType;
    }
}
