/*
 * A mutable holder for one account's details, used as the element type of the list that
 * getAccounts in BeneficiariesService returns, and filled field by field through setters. Only the
 * account number has a getter; the other seven fields can be read back only through equals,
 * hashCode and toString. Those three methods cover the same eight fields, so equal instances
 * always hash alike.
 */
package fr.lordatix.services.transfer;

import java.math.BigDecimal;
import java.util.Objects;

public class AccountDataForTransfer {

    private String accountNumber;

    private String productName;

    private String productType;

    private String productUserName;

    /**
     * Compared in equals with BigDecimal.equals, which also checks scale: a balance of 10.0 and
     * one of 10.00 make two otherwise identical objects unequal, and they usually give different
     * hash codes.
     */
    private BigDecimal balance;

    private String currency;

    private String category;

    /**
     * The same scale rule as balance applies when this amount is compared and hashed.
     */
    private BigDecimal ownFunds;

    public final String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setOwnFunds(BigDecimal ownFunds) {
        this.ownFunds = ownFunds;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductUserName(String productUserName) {
        this.productUserName = productUserName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so a subclass instance never equals an
        // instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        AccountDataForTransfer that = (AccountDataForTransfer) o;
        return Objects.equals(accountNumber, that.accountNumber)
                && Objects.equals(productName, that.productName)
                && Objects.equals(productType, that.productType)
                && Objects.equals(productUserName, that.productUserName)
                && Objects.equals(balance, that.balance)
                && Objects.equals(currency, that.currency)
                && Objects.equals(category, that.category)
                && Objects.equals(ownFunds, that.ownFunds);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(accountNumber, productName, productType, productUserName, balance, currency, category, ownFunds);
    }

    @Override
    public final String toString() {
        // String fields are wrapped in single quotes and amounts are not; a null String field
        // prints as null inside the quotes, e.g. currency='null'.
        return "AccountDataForTransfer{" +
                "accountNumber='" + accountNumber + '\'' +
                ", productName='" + productName + '\'' +
                ", productType='" + productType + '\'' +
                ", productUserName='" + productUserName + '\'' +
                ", balance=" + balance +
                ", currency='" + currency + '\'' +
                ", category='" + category + '\'' +
                ", ownFunds=" + ownFunds +
                '}';
    }
}
