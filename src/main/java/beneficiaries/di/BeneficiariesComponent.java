/*
 * Injection contract for the beneficiary screens: each inject method fills the fragment, activity
 * or navigator it is given, and getRouter returns the list presenter.
 */
package beneficiaries.di;

import app.beneficiaries3.BeneficiariesAddFragment;
import app.beneficiaries.BeneficiaryAddedFragment;
import app.beneficiary.view.ConfirmDeleteBeneficiaryFragment;
import beneficiaries.edit.BeneficiariesEditFragment;
import app.beneficiaries2.BeneficiariesListPresenter;
import fr.lordatix.feature.transfer.beneficiaries.view.BeneficiariesListActivity;
import recipients.BeneficiaryNavigator;

public interface BeneficiariesComponent {

    void injectInteractor(BeneficiariesAddFragment instance);

    void injectRepository(BeneficiaryAddedFragment instance);

    void injectNavigator(BeneficiaryNavigator instance);

    void injectEditor(ConfirmDeleteBeneficiaryFragment instance);

    void injectActivity(BeneficiariesListActivity instance);

    /**
     * Unlike the other members, this hands out an object instead of filling one.
     */
    BeneficiariesListPresenter getRouter();

    void injectAdapter(BeneficiariesEditFragment instance);
}
