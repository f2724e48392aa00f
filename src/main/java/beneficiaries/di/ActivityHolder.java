/*
 * Mutable holder through which providers reach the list activity once it has been set.
 */
package beneficiaries.di;

import fr.lordatix.feature.transfer.beneficiaries.view.BeneficiariesListActivity;

public final class ActivityHolder {

	public BeneficiariesListActivity activity;
}
