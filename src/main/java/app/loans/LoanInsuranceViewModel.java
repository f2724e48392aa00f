/*
 * Turns one loan consultation response into display text and flags held in observable fields for
 * data binding. setConsultation stores the response and refills every field. init first blanks all
 * fields, then refills them if a response is already held.
 */
package app.loans;

import android.text.SpannableString;
import android.text.Spanned;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import annotations.Injectable;

import fr.lordatix.R;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.services.loans.model.InsuranceTypeForLoans;
import fr.lordatix.services.loans.model.SimpleConsultationResponse;

import app.state2.StoreBase;

import app.helpers.IbanFormatter;

@Injectable
public final class LoanInsuranceViewModel implements StoreBase, StoreBase.Initializable {

    public final AndroidFacade facade;

    public LoanInsuranceViewModel(AndroidFacade androidFacade) {
        facade = androidFacade;
    }

    public final ObservableField<String> amountText = new ObservableField<>();

    public final ObservableField<String> nameText = new ObservableField<>();

    public final ObservableField<String> insuranceText = new ObservableField<>();

    public final ObservableField<Spanned> costText = new ObservableField<>();

    public final ObservableBoolean hasInsurance = new ObservableBoolean();

    public final ObservableField<Spanned> usageText = new ObservableField<>();

    public final ObservableBoolean hasAmountDue = new ObservableBoolean();

    public SimpleConsultationResponse consultation;

    /**
     * Passing null keeps the old field values, because updateFields skips a null response.
     */
    public final void setConsultation(final SimpleConsultationResponse model) {
        consultation = model;
        updateFields();
    }

    public final void updateFields() {
        if (consultation != null) {
            // A local copy makes every read below use the same response object.
            final SimpleConsultationResponse consultation = this.consultation;
            amountText.set(IbanFormatter.formatIban(consultation.getAccountNumber()));
            nameText.set(consultation.getContractNumber());

            // Types with no case below, such as NO_INSURANCE, leave the label as this empty
            // string.
            String insuranceString = "";
            InsuranceTypeForLoans insuranceType = consultation.getInsuranceType();
            switch (insuranceType) {
                case DECEASE_AND_INVALIDITY:
                    insuranceString = facade.getString(R.string.loans_insurance_decease);
                    break;
                case DECEASE_AND_INVALIDITY_AND_LOB_LOSS:
                    insuranceString = facade.getString(R.string.loans_insurance_decease_job_loss);
                    break;
            }
            insuranceText.set(insuranceString);

            // Any type other than NO_INSURANCE counts as insured, so both listed cases set the
            // flag to true.
            final boolean hasInsurance = consultation.getInsuranceType() != InsuranceTypeForLoans.NO_INSURANCE;
            this.hasInsurance.set(hasInsurance);

            // Only the US amount is checked: 0 gives false and 12.5 gives true, whatever the UC
            // amount is.
            final boolean hasAmountDue = consultation.getUsedAmountUS().doubleValue() > 0;
            this.hasAmountDue.set(hasAmountDue);
            // The resource's two placeholders get the UC amount and then the US amount, each
            // thousands-formatted. Every euro sign in the result is then resized and
            // superscripted.
            final String usageText = facade.getString(R.string.loans_details_usage,
                    facade.thousandsFormat(consultation.getUsedAmountUC()),
                    facade.thousandsFormat(consultation.getUsedAmountUS()));
            this.usageText.set(facade.resizeAndSuperscriptAllOccurrences(usageText, facade.getString(R.string.euro_sign), true));

            // The maximum authorized amount is formatted in the French style, with its euro sign
            // styled. This call passes false where the usage text passes true.
            final Spanned costText = AndroidFacade.resizeAndSuperscriptCurrencyWithFrenchFormat(consultation.getMaximumAuthorizedAmount(), facade.getString(R.string.euro_sign), false);
            this.costText.set(costText);
        }
    }

    @Override
    public final Integer getErrorRes() {
        return R.string.loans_details_title;
    }

    @Override
    public final void init() {
        // Blanking first means a fresh instance, or one with no response, shows empty values
        // rather than stale ones.
        amountText.set("");
        nameText.set("");
        insuranceText.set("");
        hasInsurance.set(false);
        usageText.set(new SpannableString(""));
        hasAmountDue.set(false);
        costText.set(new SpannableString(""));

        if (consultation != null) {
            updateFields();
        }
    }

}
