/*
 * Opens the direct debits flow and chooses its first screen from the launching intent. Its DI
 * component is created lazily and shared by injection and ModelFragment; onSafeCreate injects
 * first, so sellaLorNavigator is set before routing. A list flag opens the main screen, details
 * data open a details fragment, and otherwise the flow is dismissed.
 */
package fr.lordatix.feature.sellalor.view.activity

import android.os.Build
import android.os.Bundle
import sellalor.di.SellaLorComponent
import sellalor.di.SellaLorModule
import app.activitymapping.ActivityMapper
import app.di3.Provider
import app.transfer.ui.NavigationExtras
import app.loading.ModelFragment
import directdebit3.DirectDebitToAcceptDetailsFragment
import fr.lordatix.R
import fr.lordatix.core.app.NeoApplication
import javax.inject.Inject
import mvpbase.BaseMvpActivity

class SellaLorActivity : BaseMvpActivity(),
    Provider<SellaLorComponent> {
    private lateinit var sellaLorComponent: SellaLorComponent

    @Inject lateinit var sellaLorNavigator: SellaLorNavigator

    override fun get(): SellaLorComponent {
        // Checked so repeated get calls, including those from other Provider users, return the
        // same component.
        if (!::sellaLorComponent.isInitialized) {
            sellaLorComponent = NeoApplication.AppHelper.from(this)
                .appComponent
                .createSellaLorComponent(FACTORY.convert(this))
        }
        return sellaLorComponent
    }

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        super.onSafeCreate(savedInstanceState)
        get().injectSellaLor(this)
        ModelFragment.init(this, get().stateHolder)
        // On Android 13 and up the typed helper reads the extra; earlier versions use the
        // deprecated untyped getter, where the safe cast turns a missing or foreign value into
        // null.
        val directDebitDetailsExtras: DirectDebitData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NavigationExtras.getDirectDebitsDetails(intent) as DirectDebitData?
        } else {
            intent.getSerializableExtra("direct_debits_details_data") as? DirectDebitData
        }
        val isDirectDebitsList = intent.getBooleanExtra("direct_debits_list", false)
        // The list flag wins: with both extras present, the main screen opens and the details are
        // ignored.
        when {
            isDirectDebitsList -> sellaLorNavigator.openMainScreen()
            directDebitDetailsExtras != null -> {
                // The details fragment replaces whatever is currently in R.id.container.
                sellaLorNavigator.router.replaceFragment(
                    DirectDebitToAcceptDetailsFragment.DirectDebitToAcceptDetailsFactory.newInstance(
                        directDebitId = directDebitDetailsExtras.moduleId,
                        contractNumber = directDebitDetailsExtras.senderAccountNumber
                    ),
                    R.id.container
                )
            }

            else -> sellaLorNavigator.dismissRelay.invoke()
        }
    }

    companion object {
        val FACTORY: ActivityMapper<SellaLorModule, SellaLorActivity> =
            object : ActivityMapper<SellaLorModule, SellaLorActivity> {
                override fun convert(activity: SellaLorActivity): SellaLorModule =
                    SellaLorModule(activity)
            }
    }
}
