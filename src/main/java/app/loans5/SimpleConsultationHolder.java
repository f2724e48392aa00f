/*
 * Wraps the consultation response returned by kind 1 of LoansLoadCommand; the same object is also
 * stored on LoansViewModel.consultationResponse.
 */
package app.loans5;

import fr.lordatix.services.loans.model.SimpleConsultationResponse;

public final class SimpleConsultationHolder {

    public final SimpleConsultationResponse consultationResponse;

    public SimpleConsultationHolder(SimpleConsultationResponse consultationResponse) {
        this.consultationResponse = consultationResponse;
    }
}
