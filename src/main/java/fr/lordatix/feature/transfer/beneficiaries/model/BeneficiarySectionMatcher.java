/*
 * Holds two objects and uses them in one of two ways: as a command it creates a beneficiary
 * contact through the presenter's service, and as a test it checks a list item's first letter
 * against a Section. Which way works depends on what was passed in, because each method casts the
 * same two fields to different types, and a mismatch throws ClassCastException.
 */
package fr.lordatix.feature.transfer.beneficiaries.model;

import app.beneficiaries2.BeneficiariesListItem;
import app.beneficiaries2.BeneficiariesListPresenter;

import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.services.transfer.AuthContainerWithData;
import fr.lordatix.services.transfer.BeneficiaryContactToSend;

import java.io.IOException;

public final class BeneficiarySectionMatcher implements k2.b_2, Command {
    // class fields
    public final Object dataSource;
    public final Object contact;

    public BeneficiarySectionMatcher(Object dataSource, Object contact) {
        this.dataSource = dataSource;
        this.contact = contact;
    }

    @Override
    public final Object execute() throws IOException {

        BeneficiariesListPresenter presenter = (BeneficiariesListPresenter) this.dataSource;
        BeneficiaryContactToSend contact = (BeneficiaryContactToSend) this.contact;
        // The response from the call's execute is returned as is, and an IOException it throws
        // goes to the caller.
        AuthContainerWithData response = presenter.service.createBeneficiaryContact(contact).execute();

        return response;
    }

    @Override
    public final boolean test(Object beneficiariesListItem) {

        Section section = (Section) this.contact;
        BeneficiariesListItem item = (BeneficiariesListItem) beneficiariesListItem;
        // Only the first character is upper-cased, so 'émile' gives 'É' and matches the E class,
        // and 'bob' gives 'B'; an item with an empty name throws here.
        return Character.toString(item.name.charAt(0)).toUpperCase().matches(section.getSectionRegex());
    } 
}
