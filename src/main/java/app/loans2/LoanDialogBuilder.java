/*
 * Builds the text of a loan confirmation dialog, plus a display string for a loan duration, from
 * localized strings supplied by the AndroidFacade. The dialog text depends on a
 * SimpleConsultationResponse, which must be stored with setSimpleConsultationResponse before
 * buildDialogMessage runs, or the getter throws.
 */
package app.loans2;

import fr.lordatix.R;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.services.loans.model.InsuranceTypeForLoans;
import fr.lordatix.services.loans.model.SimpleConsultationResponse;

import java.math.BigDecimal;

import app.additionalinfo.LoansNavigator;
import app.loans5.LoansViewModel;

import kotlin.jvm.internal.Intrinsics;

public class LoanDialogBuilder {

    public final AndroidFacade androidFacade;
    public final NmbEventBus eventBus;
    public final LoansNavigator loanSettings;
    public final LoansViewModel loansManager;
    /**
     * Stays null until setSimpleConsultationResponse is called; code reads it through
     * getSimpleConsultationResponse, which rejects null.
     */
    public SimpleConsultationResponse simpleConsultationResponse;

    public LoanDialogBuilder(NmbEventBus eventBus, AndroidFacade androidFacade, LoansViewModel manager,
                             LoansNavigator loanSettings) {
        this.loansManager = manager;
        this.eventBus = eventBus;
        this.loanSettings = loanSettings;
        this.androidFacade = androidFacade;
    }

    /**
     * Starts with the adjusted-loan line and appends each further line after a newline, picking
     * the classic or special wording by isSpecial. For example, isSpecial false with an insured
     * response, a null usedAmountUS and no mandating period gives three lines: adjusted, fees and
     * insurance.
     */
    public final String buildDialogMessage(boolean isSpecial) {
        StringBuilder text = new StringBuilder().append(androidFacade.getString(R.string.loans_dialog_adjusted));
        if (!isSpecial) {
            text.append("\n").append(androidFacade.getString(R.string.loans_classic_dialog_fees));
        }
        if (!isSpecial && getSimpleConsultationResponse().getInsuranceType() != InsuranceTypeForLoans.NO_INSURANCE) {
            text.append("\n").append(androidFacade.getString(R.string.loans_dialog_insurance));
        }
        if (isSpecial && getSimpleConsultationResponse().getInsuranceType() != InsuranceTypeForLoans.NO_INSURANCE) {
            text.append("\n").append(androidFacade.getString(R.string.loans_dialog_insurance_special));
        }
        // Classic loans read getUsedAmountUS and treat null as no prior usage; only a strictly
        // positive amount adds the line.
        if (!isSpecial && getSimpleConsultationResponse().getUsedAmountUS() != null && (getSimpleConsultationResponse().getUsedAmountUS().compareTo(BigDecimal.ZERO) > 0)) {
            text.append("\n").append(androidFacade.getString(R.string.loans_classic_dialog_special_usage));
        }
        // Special loans use getUsedAmount instead of getUsedAmountUS; here too only a value above
        // zero adds the line.
        if (isSpecial && getSimpleConsultationResponse().getUsedAmount().compareTo(BigDecimal.ZERO) > 0) {
            text.append("\n").append(androidFacade.getString(R.string.loans_special_dialog_special_usage));
        }
        // Applies to both loan kinds and is always the last line appended.
        if (getSimpleConsultationResponse().isMandatingPeriod()) {
            text.append("\n").append(androidFacade.getString(R.string.loans_dialog_mandating_period));
        }
        return text.toString();
    }

    /**
     * Only special disbursements get the months label. For example, 12 with true gives "12 "
     * followed by that string, and 12 with false gives "12".
     */
    public final String formatDuration(int duration, boolean isSpecialDisbursement) {
        if (isSpecialDisbursement) {
            return duration + " " + androidFacade.getString(R.string.loans_special_disbursement_months);
        } else {
            return String.valueOf(duration);
        }
    }

    public final SimpleConsultationResponse getSimpleConsultationResponse() {
        SimpleConsultationResponse simpleConsultationResponse = this.simpleConsultationResponse;
        if (simpleConsultationResponse != null) {
            return simpleConsultationResponse;
        } else {
            // Throws UninitializedPropertyAccessException naming the field. The throw null after
            // it is never reached, because that call always throws; it lets the method end without
            // a return.
            Intrinsics.throwUninitializedPropertyAccessException("simpleConsultationResponse");
            throw null;
        }
    }

    public final void setSimpleConsultationResponse(SimpleConsultationResponse simpleConsultationResponse) {
        this.simpleConsultationResponse = simpleConsultationResponse;
    }
}
