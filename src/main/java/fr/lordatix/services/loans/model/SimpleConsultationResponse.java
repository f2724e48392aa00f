package fr.lordatix.services.loans.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

/**
 * Loan contract summary in which every field carries an annotation with its key string. Object
 * fields stay null and boolean fields stay false until set. Getters are final, so a subclass can
 * override the setters but not the getters.
 */
public class SimpleConsultationResponse implements Serializable {
    @SerializedName("accountNumber")
    private String accountNumber;
    /**
     * Amounts are BigDecimal, so compare them with compareTo. equals also compares scale, so 2.0
     * and 2.00 are not equal under equals.
     */
    @SerializedName("availableAmount")
    private BigDecimal availableAmount;
    @SerializedName("contractNumber")
    private String contractNumber;
    @SerializedName("contractStatus")
    private ContractStatus contractStatus;
    @SerializedName("currency")
    private String currency;
    /**
     * Dates are mutable java.util.Date objects held by reference. Setters store the caller's
     * instance and getters return it, so changes made on either side show up here.
     */
    @SerializedName("fundsAvailabilityDate")
    private Date fundsAvailabilityDate;
    @SerializedName("insuranceType")
    private InsuranceTypeForLoans insuranceType;
    /**
     * Boolean getters keep the field name, as in isChangeOfVelocityAvailable(). Setters add Is, as
     * in setIsChangeOfVelocityAvailable().
     */
    @SerializedName("isChangeOfVelocityAvailable")
    private boolean isChangeOfVelocityAvailable;
    @SerializedName("isDisbursementAllowancePeriod")
    private boolean isDisbursementAllowancePeriod;
    @SerializedName("isEarlyRepaymentAvailable")
    private boolean isEarlyRepaymentAvailable;
    @SerializedName("isEarlyRepaymentOngoing")
    private boolean isEarlyRepaymentOngoing;
    @SerializedName("isExternalAccount")
    private boolean isExternalAccount;
    /**
     * The annotation string and the field name are spelled differently. Renaming the field does
     * not change the key string, and editing the key string does not rename the field.
     */
    @SerializedName("isMandatingPeroid")
    private boolean isMandatingPeriod;
    @SerializedName("isSain")
    private boolean isSain;
    @SerializedName("isUcOfferAvailable")
    private boolean isUcOfferAvailable;
    @SerializedName("isUsOfferAvailable")
    private boolean isUsOfferAvailable;
    @SerializedName("maximumAuthorizedAmount")
    private BigDecimal maximumAuthorizedAmount;
    @SerializedName("nextInstalment")
    private BigDecimal nextInstalment;
    @SerializedName("nextInstalmentDate")
    private Date nextInstalmentDate;
    @SerializedName("overdueAmount")
    private BigDecimal overdueAmount;
    @SerializedName("usedAmount")
    private BigDecimal usedAmount;
    @SerializedName("usedAmountUC")
    private BigDecimal usedAmountUC;
    @SerializedName("usedAmountUS")
    private BigDecimal usedAmountUS;

    /**
     * @param contractStatus the contractStatus to set
     */
    public void setContractStatus(ContractStatus contractStatus) {
        // Accepts null. Callers of getContractStatus must handle a null status.
        this.contractStatus = contractStatus;
    }

    /**
     * @param currency the currency to set
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * @param isDisbursementAllowancePeriod the isDisbursementAllowancePeriod to set
     */
    public void setIsDisbursementAllowancePeriod(boolean isDisbursementAllowancePeriod) {
        this.isDisbursementAllowancePeriod = isDisbursementAllowancePeriod;
    }

    /**
     * @param isEarlyRepaymentAvailable the isEarlyRepaymentAvailable to set
     */
    public void setIsEarlyRepaymentAvailable(boolean isEarlyRepaymentAvailable) {
        this.isEarlyRepaymentAvailable = isEarlyRepaymentAvailable;
    }

    /**
     * @param isEarlyRepaymentOngoing the isEarlyRepaymentOngoing to set
     */
    public void setIsEarlyRepaymentOngoing(boolean isEarlyRepaymentOngoing) {
        this.isEarlyRepaymentOngoing = isEarlyRepaymentOngoing;
    }

    /**
     * @param isExternalAccount the isExternalAccount to set
     */
    public void setIsExternalAccount(boolean isExternalAccount) {
        this.isExternalAccount = isExternalAccount;
    }

    /**
     * @param fundsAvailabilityDate the fundsAvailabilityDate to set
     */
    public void setFundsAvailabilityDate(Date fundsAvailabilityDate) {
        // Stores the caller's Date without copying, unlike MapPointGeo.setExpDate.
        this.fundsAvailabilityDate = fundsAvailabilityDate;
    }

    /**
     * @param insuranceType the insuranceType to set
     */
    public void setInsuranceType(InsuranceTypeForLoans insuranceType) {
        this.insuranceType = insuranceType;
    }

    /**
     * @param isMandatingPeriod the isMandatingPeriod to set
     */
    public void setIsMandatingPeriod(boolean isMandatingPeriod) {
        this.isMandatingPeriod = isMandatingPeriod;
    }

    /**
     * @param maximumAuthorizedAmount the maximumAuthorizedAmount to set
     */
    public void setMaximumAuthorizedAmount(BigDecimal maximumAuthorizedAmount) {
        this.maximumAuthorizedAmount = maximumAuthorizedAmount;
    }

    /**
     * @param nextInstalment the nextInstalment to set
     */
    public void setNextInstalment(BigDecimal nextInstalment) {
        this.nextInstalment = nextInstalment;
    }

    /**
     * @param nextInstalmentDate the nextInstalmentDate to set
     */
    public void setNextInstalmentDate(Date nextInstalmentDate) {
        this.nextInstalmentDate = nextInstalmentDate;
    }

    /**
     * @param overdueAmount the overdueAmount to set
     */
    public void setOverdueAmount(BigDecimal overdueAmount) {
        this.overdueAmount = overdueAmount;
    }

    /**
     * @param isSain the isSain to set
     */
    public void setIsSain(boolean isSain) {
        this.isSain = isSain;
    }

    /**
     * @param isUcOfferAvailable the isUcOfferAvailable to set
     */
    public void setIsUcOfferAvailable(boolean isUcOfferAvailable) {
        this.isUcOfferAvailable = isUcOfferAvailable;
    }

    /**
     * @param isUsOfferAvailable the isUsOfferAvailable to set
     */
    public void setIsUsOfferAvailable(boolean isUsOfferAvailable) {
        this.isUsOfferAvailable = isUsOfferAvailable;
    }

    /**
     * @param usedAmount the usedAmount to set
     */
    public void setUsedAmount(BigDecimal usedAmount) {
        this.usedAmount = usedAmount;
    }

    /**
     * @param usedAmountUC the usedAmountUC to set
     */
    public void setUsedAmountUC(BigDecimal usedAmountUC) {
        this.usedAmountUC = usedAmountUC;
    }

    /**
     * @param usedAmountUS the usedAmountUS to set
     */
    public void setUsedAmountUS(BigDecimal usedAmountUS) {
        this.usedAmountUS = usedAmountUS;
    }

    /**
     * @return the accountNumber
     */
    public final String getAccountNumber() {
        return accountNumber;
    }

    /**
     * @return the availableAmount
     */
    public final BigDecimal getAvailableAmount() {
        // Returns null when never set, so callers doing arithmetic must check first.
        return availableAmount;
    }

    /**
     * @return the contractNumber
     */
    public final String getContractNumber() {
        return contractNumber;
    }

    /**
     * @return the contractStatus
     */
    public final ContractStatus getContractStatus() {
        return contractStatus;
    }

    /**
     * @return the fundsAvailabilityDate
     */
    public final Date getFundsAvailabilityDate() {
        // Returns the stored instance, not a copy. Modifying the result changes this response.
        return fundsAvailabilityDate;
    }

    /**
     * @return the insuranceType
     */
    public final InsuranceTypeForLoans getInsuranceType() {
        return insuranceType;
    }

    /**
     * @return the maximumAuthorizedAmount
     */
    public final BigDecimal getMaximumAuthorizedAmount() {
        return maximumAuthorizedAmount;
    }

    /**
     * @return the nextInstalment
     */
    public final BigDecimal getNextInstalment() {
        return nextInstalment;
    }

    /**
     * @return the nextInstalmentDate
     */
    public final Date getNextInstalmentDate() {
        return nextInstalmentDate;
    }

    /**
     * @return the overdueAmount
     */
    public final BigDecimal getOverdueAmount() {
        return overdueAmount;
    }

    /**
     * @return the usedAmount
     */
    public final BigDecimal getUsedAmount() {
        return usedAmount;
    }

    /**
     * @return the usedAmountUC
     */
    public final BigDecimal getUsedAmountUC() {
        return usedAmountUC;
    }

    /**
     * @return the usedAmountUS
     */
    public final BigDecimal getUsedAmountUS() {
        return usedAmountUS;
    }

    /**
     * @return the isChangeOfVelocityAvailable
     */
    public final boolean isChangeOfVelocityAvailable() {
        return isChangeOfVelocityAvailable;
    }

    /**
     * @return the isDisbursementAllowancePeriod
     */
    public final boolean isDisbursementAllowancePeriod() {
        return isDisbursementAllowancePeriod;
    }

    /**
     * @return the isEarlyRepaymentAvailable
     */
    public final boolean isEarlyRepaymentAvailable() {
        return isEarlyRepaymentAvailable;
    }

    /**
     * @return the isEarlyRepaymentOngoing
     */
    public final boolean isEarlyRepaymentOngoing() {
        return isEarlyRepaymentOngoing;
    }

    /**
     * @return the isExternalAccount
     */
    public final boolean isExternalAccount() {
        return isExternalAccount;
    }

    /**
     * @return the isMandatingPeriod
     */
    public final boolean isMandatingPeriod() {
        return isMandatingPeriod;
    }

    /**
     * @return the isSain
     */
    public final boolean isSain() {
        return isSain;
    }

    /**
     * @return the isUcOfferAvailable
     */
    public final boolean isUcOfferAvailable() {
        return isUcOfferAvailable;
    }

    /**
     * @return the isUsOfferAvailable
     */
    public final boolean isUsOfferAvailable() {
        return isUsOfferAvailable;
    }

    /**
     * @param accountNumber the accountNumber to set
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * @param availableAmount the availableAmount to set
     */
    public void setAvailableAmount(BigDecimal availableAmount) {
        this.availableAmount = availableAmount;
    }

    /**
     * @param isChangeOfVelocityAvailable the isChangeOfVelocityAvailable to set
     */
    public void setIsChangeOfVelocityAvailable(boolean isChangeOfVelocityAvailable) {
        this.isChangeOfVelocityAvailable = isChangeOfVelocityAvailable;
    }

    /**
     * @param contractNumber the contractNumber to set
     */
    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }
}
