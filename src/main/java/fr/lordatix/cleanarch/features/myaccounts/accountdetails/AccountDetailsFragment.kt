/*
 * Shows one account's details: it reads the account id, product id and WeStart flag from the
 * fragment arguments, hands them to the view model, and then redraws the screen from each view
 * state it emits. The view state decides the account type, which sets the app bar look, the list
 * contents and which buttons, chips and banners are shown. Action items and clicks are routed to
 * the injected navigator or to listener objects that receive this fragment and an index. PDF bytes
 * from the view model are opened as a file, and each start logs a page-display event for the
 * account type.
 */
package fr.lordatix.cleanarch.features.myaccounts.accountdetails

import annotations.ModuleMarker
import app.accountdetails.AccountDetailsButtonListener
import app.accountdetails.AccountDetailsClickListener
import app.accountdetails.AccountDetailsViewModel
import app.accountdetails.AccountDetailsViewState
import app.accountdetails.IbanCopyClickListener
import accountdetails.AccountDetailsActionAdapter
import accountdetails.AccountDetailsListAdapter
import app.imageloader.ImageLoader.ImageLoaderHolder
import app.ui.AppNavigator
import app.ui.getComponent
import androidx.biometric.u_2
import androidx.core.content.ContextCompat
import consent2.ConsentController
import dispatchers.Reloadable
import app.helpers.PdfFileOpener
import fr.lordatix.R
import fr.lordatix.cleanarch.features.myaccounts.accountdetails.adapter.AccountDetailsActionItem
import app.myaccounts.di.MyAccountFragmentInjectorFactory
import app.ui.requireAppCompatActivity
import app.myaccounts.di.MyAccountFragmentInjector
import fr.lordatix.cleanarch.utils.BaseFragment
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import app.databinding.MainScreenBinding
import app.di3.Provider
import javax.inject.Inject
import myaccount.MyAccountNavigator
import android.view.View
import ui.AppBarScrollHelper
import ui.showMessage

/**
 * Also acts as a Provider whose get() builds the injector component; initViews uses it to fill the
 * lateinit fields below.
 */
@ModuleMarker
class AccountDetailsFragment :
    BaseFragment<
            AccountDetailsViewState, AccountDetailsViewModel, MainScreenBinding,
            MyAccountFragmentInjector>(R.layout.account_details_fragment),
    Provider<Any> {

  /**
   * Target of every action chosen in the action list built in onViewReady.
   */
  @Inject lateinit var myAccountsNavigator: MyAccountNavigator

  /**
   * Receives the page-display event sent from onStart.
   */
  @Inject lateinit var eventTracker: ConsentController
  @Inject lateinit var configProvider: Reloadable
  override fun get(): Any {
    // The application must implement MyAccountFragmentInjectorFactory, otherwise this cast throws
    // ClassCastException.
    return (requireActivity().application as MyAccountFragmentInjectorFactory)
        .createComponent2(requireAppCompatActivity())
  }

  @Inject lateinit var myAccountComponent: AppNavigator

  /**
   * The lateinit fields stay unset until injectAccountDetails runs, so reading any of them earlier
   * throws UninitializedPropertyAccessException.
   */
  override fun initViews() {
    (get() as MyAccountFragmentInjector).injectAccountDetails(this)

    // requireArguments throws if the fragment has no arguments; a missing accountId becomes "",
    // productId may stay null, and a missing flag reads as false.
    val accountId: String = requireArguments().getString("accountId").orEmpty()
    val productId: String? = requireArguments().getString("productId")
    val isWeStartAccount: Boolean = requireArguments().getBoolean("isWeStartAccount")

    viewModel.initialize(accountId, isWeStartAccount, productId)
  }

  override fun onViewReady(view: View) {
    val accountDetailsListAdapter = AccountDetailsListAdapter()
    // Each action maps to one navigator call: OPERATIONS passes null to showError,
    // OPERATIONS_WESTART passes the current product id, DOCUMENTS calls setLoading(false) and
    // CONTRACT calls setLoading(true).
    val actionAdapter =
        AccountDetailsActionAdapter({ action: AccountDetailsActionItem ->
          when (action) {
            AccountDetailsActionItem.OPERATIONS -> myAccountsNavigator.showError(null)
            AccountDetailsActionItem.OPERATIONS_WESTART -> {

              val accountDetailsViewState =
                  viewModel.liveState.value
              val productId = accountDetailsViewState?.productId
              myAccountsNavigator.showError(productId)
            }
            AccountDetailsActionItem.DOCUMENTS -> myAccountsNavigator.setLoading(false)
            AccountDetailsActionItem.CONTRACT -> myAccountsNavigator.setLoading(true)
          }
        })
    binding.favoritesList.setAdapter(accountDetailsListAdapter)
    binding.offersList.setAdapter(actionAdapter)
    // Listener objects of the same class are told apart by their index, so each index must stay
    // unique within a class for the views to behave differently.
    binding.backgroundImage.setOnClickListener(AccountDetailsClickListener(this, 0))
    binding.accountDetailsFragmentNotificationSettings.setOnClickListener(
        AccountDetailsNavigationListener(this, 0))
    binding.accountDetailsFragmentChangeAccountType.setOnClickListener(
        AccountDetailsButtonListener(this, 0))
    binding.accountDetailsFragmentCloseAccount.setOnClickListener(
        AccountDetailsClickListener(this, 1))
    binding.emptyText.setOnClickListener(AccountDetailsNavigationListener(this, 1))
    binding.footnoteText.setOnClickListener(AccountDetailsButtonListener(this, 1))
    binding.captionText.setOnClickListener(AccountDetailsClickListener(this, 2))
    binding.priceText.setOnClickListener(AccountDetailsNavigationListener(this, 2))
    binding.accountDetailsFragmentOpenWestartButton.setOnClickListener(
        AccountDetailsButtonListener(this, 2))
    binding.accountDetailsFragmentUpsellBanner.setOnClickListener(
        AccountDetailsClickListener(this, 3))

    // Every emission sets every visibility again, so each view's state depends only on the latest
    // state. For example, with WESTART the open-WeStart button shows and the change-account-type
    // button hides.
    viewModel.liveState.observe(viewLifecycleOwner) { state: AccountDetailsViewState ->
      val accountType = state.accountType
      bindAccountType(accountType)
      binding.titleText.setText(state.availableBalance)
      accountDetailsListAdapter.submitList(state.accountDetails)
      actionAdapter.submitList(accountType.accountActions)
      val upsellBannerInfo = state.upsellBannerInfo
      // A null upsellBannerInfo hides both the banner and its disclaimer; when present, null
      // conditions are shown as an empty string.
      binding.accountDetailsFragmentUpsellDisclaimer.setVisibility(
          if (upsellBannerInfo == null) android.view.View.GONE else android.view.View.VISIBLE)
      binding.accountDetailsFragmentUpsellBanner.setVisibility(
          if (upsellBannerInfo == null) android.view.View.GONE else android.view.View.VISIBLE)
      upsellBannerInfo?.let { info ->
        binding.accountDetailsFragmentUpsellBanner.upsellPrice = info.upsellBannerCurrentPrice
        binding.accountDetailsFragmentUpsellBanner.upsellConditions =
            info.upsellBannerConditions.orEmpty()
        binding.accountDetailsFragmentUpsellDisclaimer.text = info.upsellBannerDisclaimer
      }
      // The operation chips and the WeStart transfer chip are driven by the same flag in opposite
      // ways, so exactly one of them is visible.
      binding.accountDetailsFragmentOperationChips.setVisibility(
          if (accountType.isOperationChipsListVisible) android.view.View.VISIBLE else android.view.View.GONE)
      binding.accountDetailsFragmentWestartTransferChip.setVisibility(
          if (accountType.isOperationChipsListVisible) android.view.View.GONE else android.view.View.VISIBLE)
      binding.accountDetailsFragmentChangeAccountType.setVisibility(
          if (accountType == AccountType.IDEAL) android.view.View.VISIBLE else android.view.View.GONE)
      binding.accountDetailsFragmentOpenWestartButton.setVisibility(
          if (accountType == AccountType.WESTART) android.view.View.VISIBLE else android.view.View.GONE)
      binding.accountDetailsFragmentCloseAccount.setVisibility(
          if (state.isEligibleForClosure) android.view.View.VISIBLE else android.view.View.GONE)
      binding.accountDetailsFragmentNotificationSettings.setVisibility(
          if (accountType.isNotificationVisible) android.view.View.VISIBLE
          else android.view.View.GONE)
      // The listener is replaced on each emission, so a click always works with the newest state
      // rather than the first one.
      binding.accountDetailsFragmentWestartTransferChip.setOnClickListener(
          IbanCopyClickListener(this, state))
    }

    // Each emitted byte array is opened as a PDF named RIB.pdf, using the file provider authority
    // from appConfiguration.
    viewModel.eventLiveData.observe(viewLifecycleOwner) { bytes: ByteArray ->
      val requireActivity = requireActivity()
      val fileName = "RIB.pdf"
      PdfFileOpener.openPdf(requireActivity, bytes, fileName, appConfiguration.fileProviderAuthority())
    }
  }

  private fun bindAccountType(accountType: AccountType) {
    showMessage(accountType.appBarColor)
    // The color resource is turned into a color int before the toolbar fade is set up.
    AppBarScrollHelper.fadeToolbarOnScroll(
        binding.appBarLayout,
        ContextCompat.getColor(requireContext(), accountType.appBarColor),
        binding.accountDetailsFragmentScrollView,
        132)
    binding.detailText.setText(getString(accountType.titleRes))
    binding.logoImage.setImageResource(accountType.iconRes)
    // The background image goes through the shared ImageLoaderHolder instance instead of being set
    // on the view directly.
    ImageLoaderHolder.instance.setImageResource(
        accountType.backgroundRes, binding.accountDetailsFragmentAppBarBackground)
  }

  override fun onStart() {
    super.onStart()
    val eventType = TrackEvent.PAGE_DISPLAY
    // The type comes from the arguments and application state, not from liveState. For example,
    // isWeStartAccount true gives WESTART whatever isRemembered is; false with isRemembered true
    // gives IDEAL; otherwise ORIGINAL.
    val accountType =
        if ((requireArguments().getBoolean("isWeStartAccount"))) AccountType.WESTART
        else (if ((viewModel.applicationState.isRemembered)) AccountType.IDEAL
        else AccountType.ORIGINAL)
    val dimensions =  when(accountType)
    {
      AccountType.ORIGINAL -> u_2.M<StaticTrackPageParameter>(StaticTrackPageParameter.PAGE_DETAIL_ORIGINAL)

      AccountType.IDEAL ->   u_2.M<StaticTrackPageParameter>(StaticTrackPageParameter.PAGE_DETAIL_IDEAL)

      AccountType.WESTART ->  u_2.M<StaticTrackPageParameter>(StaticTrackPageParameter.PAGE_DETAIL_WESTART)
    }
    // Runs on every onStart, so returning to this screen logs the page display again.
    eventTracker.trackEvent(eventType, dimensions)
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
