/*
 * Builds the KYC form in code: onCreateView makes a fresh view model and inflates each step's
 * binding into a vertical column inside a scroll view, wiring text and spinner listeners to the
 * step view models. onViewCreated then creates the repository and loads the customer's data; the
 * repository is lateinit, so search, save and suggestion clicks all rely on that load having run.
 * Every bank call goes through request, which ties it to the view's lifecycle and reports
 * ApiException to the host activity. Saving sends the changes, waits for the PIN, signs the
 * server's challenge and sends the signature before showing success.
 */
package fr.lordatix.feature.mivotec.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.color.ContextColorProvider
import app.databinding2.KycAddressBinding
import app.databinding2.KycContactBinding
import app.databinding2.KycFamilySituationBindingBase
import app.databinding2.KycFinancialBinding
import app.databinding2.KycProfessionalBinding
import app.databinding2.MivoTecBinding3
import app.databinding2.SingleFieldBinding
import app.kyc.KycSpinnerListener
import app.remoteauth.RemoteAuthRepository
import app.screen.ClickHandler
import app.screen.ItemClickDispatcher
import config.AppConfig
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.core.data.exceptions.ApiException
import card.pin.signing.AccountClosureRequestHandler
import fr.lordatix.core.auth.PinpadController
import fr.lordatix.core.authenticator.AccountCredentials
import fr.lordatix.core.pinpad.PinpadParams
import fr.lordatix.domain.model.RsaAuthData
import fr.lordatix.domain.usecases.mivotec.GetKycDataUseCase
import fr.lordatix.domain.usecases.mivotec.UpdateMivoTecFinalUseCase
import fr.lordatix.domain.usecases.mivotec.GetSercaAddressDetailsUseCase
import fr.lordatix.domain.usecases.mivotec.GetSercaAddressUseCase
import fr.lordatix.network.repositories.mivotec.MivoTecRepositoryImpl
import fr.lordatix.BR
import fr.lordatix.R
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine
import kyc.SercaAddressItem
import me.tatarka.bindingcollectionadapter2.ItemBinding
import resources.ResourceStringProvider
import solvetor.SolveTorService
import java.util.Calendar

/**
 * The KYC form: each step's layout under the other in one scrolling column, each bound to its view
 * model, and filled with the customer's data. The host's birth date opens a date picker
 * (ClickHandler kind 18), and a picked address suggestion fills the address (ItemClickDispatcher
 * mode 1).
 */
class MivoTecFragment : Fragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Created anew on every onCreateView, so a recreated view starts from a fresh form that
     * loadData fills again.
     */
    private lateinit var mivoTecViewModel: MivoTecViewModel

    /**
     * Assigned only in loadData; searchAddresses, save and onSuggestionClick all read it.
     */
    private lateinit var repository: RemoteAuthRepository

    /** The address suggestions last offered under the street field. */
    private var suggestions: List<SercaAddressItem> = emptyList()

    /**
     * Typed Any because MivoTecViewModel is internal, and a public function of this public class
     * cannot return an internal type.
     */
    fun getViewModel(): Any = mivoTecViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        mivoTecViewModel = MivoTecViewModel(ResourceStringProvider(context), ContextColorProvider(context))
        // Cast to ViewGroup so the scroll view can be added under it; a layout whose root is not a
        // ViewGroup fails this cast.
        val root = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.kyc_user_data_fragment, container, false).root as ViewGroup
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // A ScrollView holds a single direct child, so every step goes into the one column
        // instead.
        root.addView(ScrollView(context).apply { addView(column) })
        // The spinners show KycKeyValueModel items through kyc_spinner_item.
        val spinnerItem = ItemBinding.of<String>(BR.item, R.layout.kyc_spinner_item)

        // Each step() call appends to the column, so the form's order on screen is the order of
        // these calls.
        step<MivoTecBinding3>(inflater, column, R.layout.kyc_user_data_personal_info_layout).setItem(mivoTecViewModel.personalInformationViewModel)
        step<KycAddressBinding>(inflater, column, R.layout.kyc_user_data_address_layout).apply {
            setMessages(spinnerItem)
            setFormState(AppConfig.getInstance())
            setViewModel(mivoTecViewModel.addressViewModel)
            hintText.setOnClickListener(ClickHandler(18, this@MivoTecFragment))
            streetInput.onItemClickListener = ItemClickDispatcher(1, this@MivoTecFragment)
            // Typing in the street field, not the bound text, asks for address suggestions.
            streetInput.doAfterTextChanged {
                // The focus check skips text set while the field is not focused, and
                // isPerformingCompletion skips text set by picking a dropdown item; with the
                // length check, "ab" asks for nothing and "abc" starts a search.
                if (streetInput.hasFocus() && !streetInput.isPerformingCompletion && it != null && it.length >= 3) {
                    searchAddresses(streetInput, it.toString())
                }
            }
        }
        step<KycContactBinding>(inflater, column, R.layout.kyc_user_data_contact_layout).apply {
            setViewModel(mivoTecViewModel.contactViewModel)
            // Each edit goes to the contact view model, so changes() validates the latest typed
            // email.
            emailInput.doAfterTextChanged { mivoTecViewModel.contactViewModel.updateEmail(it.toString()) }
        }
        step<KycFamilySituationBindingBase>(inflater, column, R.layout.kyc_user_data_family_situation_layout).apply {
            setOptions(spinnerItem)
            setModel(mivoTecViewModel.familySituationViewModel)
            // The first spinner lists the household members, the second the marital statuses.
            spinner.onItemSelectedListener = KycSpinnerListener { it?.let(mivoTecViewModel.familySituationViewModel::updateHouseholdMembersIndex) }
            // A null index is dropped by let, so the view model only receives real positions.
            spinner2.onItemSelectedListener = KycSpinnerListener { it?.let(mivoTecViewModel.familySituationViewModel::updateMartialStatusIndex) }
        }
        step<KycProfessionalBinding>(inflater, column, R.layout.kyc_user_data_work_situation_layout).apply {
            setErrorMessage(spinnerItem)
            setStateModel(AppConfig.getInstance())
            setViewModel(mivoTecViewModel.professionalViewModel)
            // These three pass the selected value straight through, null included, unlike the
            // index-based spinners.
            professionalStatusSpinner.onItemSelectedListener = KycSpinnerListener(mivoTecViewModel.professionalViewModel::updateProfessionalStatus)
            csp1Spinner.onItemSelectedListener = KycSpinnerListener(mivoTecViewModel.professionalViewModel::updateCsp1Category)
            csp2Spinner.onItemSelectedListener = KycSpinnerListener(mivoTecViewModel.professionalViewModel::updateSocioProfessionalSubcategory)
            // it?.toString() hands null on to the view model when there is no text.
            professionEditText.doAfterTextChanged { mivoTecViewModel.professionalViewModel.updateProfession(it?.toString()) }
            userDataEditText.doAfterTextChanged { mivoTecViewModel.professionalViewModel.updateEmployerName(it?.toString()) }
        }
        step<KycFinancialBinding>(inflater, column, R.layout.kyc_user_data_financial_situation_layout).apply {
            setCurrencyOptions(spinnerItem)
            setFinancialModel(mivoTecViewModel.financialViewModel)
            revenueSpinner.onItemSelectedListener = KycSpinnerListener { it?.let(mivoTecViewModel.financialViewModel::updateRangeOfRevenuesIndex) }
            savingsSpinner.onItemSelectedListener = KycSpinnerListener { it?.let(mivoTecViewModel.financialViewModel::updateRangeOfSavingsIndex) }
        }
        step<SingleFieldBinding>(inflater, column, R.layout.kyc_user_data_tax_situation_layout).setViewModel(mivoTecViewModel.taxViewModel)
        // Added after every step, so the save button is the column's last child.
        column.addView(Button(context).apply {
            setText(R.string.kyc_user_data_save)
            setOnClickListener { save() }
        })
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists; it sets the repository that the later listeners depend on.
        loadData()
    }

    /** Fetches the customer's data and shows it. */
    private fun loadData() {
        val graph = NeoApplication.AppHelper.getInstanceFromContext(requireContext()).appComponent
        // The repository wraps a service built from the app graph's Retrofit, along with its
        // network handler.
        repository = MivoTecRepositoryImpl(graph.provideRetrofit().create(SolveTorService::class.java), graph.networkHandler())
        // If the use case returns null, showData is not called and the steps keep their initial
        // states.
        request { GetKycDataUseCase(repository)(Unit)?.let(mivoTecViewModel::showData) }
    }

    /**
     * Sends the changes to the bank, signs them with the PIN and shows the success screen. A form
     * that misses a required value is not sent.
     */
    private fun save() {
        // A null result means a required value is missing; nothing is sent.
        val changes = mivoTecViewModel.changes() ?: return
        request {
            // The first update returns the server's challenge that the PIN signature must cover;
            // the !! throws if it has no RSA data.
            val challenge = repository.updateMivoTec(changes).rsaData!!
            // suspendCoroutine suspends until the pinpad resumes the continuation with the PIN, or
            // with null when no PIN is given; null ends the request before signing, after the
            // first update was already sent.
            val pin = suspendCoroutine<CharArray?> {
                PinpadController(requireActivity().supportFragmentManager).requestSignature(it, PinpadParams.MODE.SIGN)
            } ?: return@request
            // Signs the server challenge with the entered PIN and an empty extra list, returning
            // the signature and the secret.
            val signed = AccountClosureRequestHandler(AccountCredentials())(
                AccountClosureRequestHandler.AccountClosureRequest(pin, challenge.serverChallenge!!, listOf()))
            // The final update sends the challenge with its signature, secret, transaction counter
            // and date; success shows only if this call returns without throwing.
            UpdateMivoTecFinalUseCase(repository)(UpdateMivoTecFinalUseCase.Params(
                RsaAuthData(challenge.serverChallenge, signed.signature, signed.secret, challenge.transCounter, challenge.date)))
            (activity as MivoTecActivity).showSuccess()
        }
    }

    /** Offers the addresses that match the typed text under the street field. */
    private fun searchAddresses(streetInput: AutoCompleteTextView, query: String) = request {
        // Each qualifying keystroke starts its own search, so replies can arrive out of order.
        val found = GetSercaAddressUseCase(repository)(GetSercaAddressUseCase.Params(query))
        // Drops stale replies: if the search for "abc" returns while the field already reads
        // "abcd", its results are ignored.
        if (streetInput.text.toString() != query) return@request
        // Kept so onSuggestionClick can map a clicked label back to its item.
        suggestions = found
        // A new adapter each time, whose labels follow the order of suggestions.
        streetInput.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line,
            suggestions.map { it.addressSuggestionLabel }))
        streetInput.showDropDown()
    }

    /** Runs one call to the bank for this view; a failure shows its message in the title bar. */
    private fun request(call: suspend () -> Unit) {
        // Launched in the view's lifecycle scope, so the call is cancelled when the view is
        // destroyed and a late reply never touches a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Only ApiException is caught here; when the host is not a MivoTecActivity, the safe
            // cast gives null and the error is not shown.
            try {
                call()
            } catch (e: ApiException) {
                (activity as? MivoTecActivity)?.showError(e, e.errorMessage)
            }
        }
    }

    /** Inflates one step into the column, its bindings following this fragment's view. */
    private fun <B : ViewDataBinding> step(inflater: LayoutInflater, column: ViewGroup, layoutId: Int): B =
        DataBindingUtil.inflate<B>(inflater, layoutId, column, true).also { it.lifecycleOwner = viewLifecycleOwner }

    /**
     * DatePicker months are zero-based, as Calendar.set expects, so the values pass through
     * unchanged.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // getInstance holds the current time, and set(year, month, day) leaves the time of day as
        // it was.
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth)
        mivoTecViewModel.addressViewModel.updateHostBirthDate(calendar.time)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** The picked address suggestion's details fill the address. */
        @JvmStatic
        fun onSuggestionClick(fragment: MivoTecFragment, parent: AdapterView<*>, position: Int) {
            // With the ArrayAdapter set in searchAddresses, the item is the label string.
            val label = parent.adapter.getItem(position)
            // The label is matched against the latest suggestions; with duplicate labels the first
            // one wins, and no match does nothing.
            val suggestion = fragment.suggestions.firstOrNull { it.addressSuggestionLabel == label } ?: return
            fragment.request {
                // Fetches the full address by the suggestion's unique code before it fills the
                // address step.
                val details = GetSercaAddressDetailsUseCase(fragment.repository)(GetSercaAddressDetailsUseCase.Params(suggestion.uniqueAddressCode))
                fragment.mivoTecViewModel.addressViewModel.updateAddress(details)
            }
        }
    }
}
