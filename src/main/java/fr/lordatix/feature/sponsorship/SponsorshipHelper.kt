/*
 * Starts the sponsorship flow from the activity held by a FragmentNavigator. It first asks the
 * eligibility use case and shows a one-button dialog when the user is not eligible. Otherwise it
 * loads the sponsorship details and launches SponsorshipActivity with them as an extra. Both
 * suspending use cases run in one coroutine, one after the other, so details are fetched only
 * after eligibility returns true.
 */
package fr.lordatix.feature.sponsorship

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import fr.lordatix.R
import fr.lordatix.core.servicelocator.AndroidFacade
import fr.lordatix.domain.model.sponsorship.SponsorshipDetailsData
import fr.lordatix.domain.usecases.sponsorship.GetSponsorshipDetailsUseCase
import fr.lordatix.domain.usecases.sponsorship.GetSponsorshipEligibilityUseCase
import kotlinx.coroutines.launch
import navigation2.FragmentNavigator

class SponsorshipHelper(
        private val eligibilityUseCase: GetSponsorshipEligibilityUseCase,
        private val detailsUseCase: GetSponsorshipDetailsUseCase,
        private val dialogHost: FragmentNavigator,
        private val androidFacade: AndroidFacade
) {
    /**
     * The work runs in the host activity's lifecycle scope, so it stops if the activity is
     * destroyed.
     */
    fun goToSponsorship() {
        dialogHost.activity.lifecycleScope.launch {
            // A false eligibility shows the dialog and returns, so the details use case is never
            // called in that case.
            if (!eligibilityUseCase(Unit)) {
                dialogHost.showDialogWithIcon(
                    "sponsorship_not_available_dialog_tag",
                    androidFacade.getString(R.string.sponsorship_not_eligible_dialog_message),
                    R.string.ok,
                    1
                )
                return@launch
            }

            // A null details result does nothing: no screen opens and no message is shown.
            // Otherwise components 2 through 10 are copied in order into SponsorshipDetailsData,
            // and component1 is left out.
            detailsUseCase(Unit)?.also { details ->
                val data = SponsorshipDetailsData(
                    details.component2(),
                    details.component3(),
                    details.component4(),
                    details.component5(),
                    details.component6(),
                    details.component7(),
                    details.component8(),
                    details.component9(),
                    details.component10()
                )
                // The navigator's activity serves both as the intent's context and as the caller
                // of startActivity.
                val context = dialogHost.activity
                val intent = Intent(context, SponsorshipActivity::class.java)
                // SponsorshipActivity passes intent.extras, including this entry, to setGraph.
                intent.putExtra("sponsorship_details_extra", data)
                context.startActivity(intent)
            }
        }
    }
}
