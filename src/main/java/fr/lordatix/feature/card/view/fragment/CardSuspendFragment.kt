/*
 * Shows the card suspension screen. It binds the view model, forwards its navigation events, and
 * fills the title and subtitle from the card context in the navigation arguments. It also adds an
 * options menu whose single handled item opens the blocking-card FAQ through a launcher registered
 * when the fragment is built.
 */
package fr.lordatix.feature.card.view.fragment

import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.ActivityMenuHost
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import app.base.fragment.BaseFragment2
import app.databinding2.RecyclerBinding2
import app.cards.args.CardSuspendFragmentArgs
import app.di4.FragmentInjector
import faq.navigation.FaqNavigator
import fr.lordatix.R
import fr.lordatix.feature.card.viewmodel.CardSuspendViewModel
import fr.lordatix.feature.faq.FAQUrl
import javax.inject.Inject
import app.ui.navigateWithDirections

class CardSuspendFragment : BaseFragment2<CardSuspendViewModel>() {

    override fun getLayoutId() = R.layout.card_suspend_fragment

    @Inject
    lateinit var faqNavigator: FaqNavigator

    private val navArgs by navArgs<CardSuspendFragmentArgs>()

    /**
     * Registered in the property initializer so it exists before the fragment is created, as
     * registerForActivityResult requires. The empty callback discards whatever the FAQ screen
     * returns.
     */
    private val faqLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun initViews() {
        getComponent<FragmentInjector>().injectCardSuspend(this)

        (binding as RecyclerBinding2).setCardModel(viewModel)
        // Each emitted value is itself the directions object passed straight to navigation.
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            navigateWithDirections(it)
        }

        // The card number and holder name both come from cardAllData in the passed card context.
        val cardData = navArgs.cardContext.cardAllData
        val cardHolderName = cardData.cardDetails.cardholderName
        val cardNumber = cardData.cardNumber

        viewModel.titleText.set(cardHolderName)
        viewModel.subtitleText.set(cardNumber)

        // The fragment itself is the menu provider. Its menu shows only while the view is resumed
        // and is removed when the view is destroyed.
        ActivityMenuHost.of(requireActivity()).addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.card_suspend_menu, menu)
    }

    /**
     * Returns true only for the FAQ item. Returning false for any other item leaves it to other
     * menu handlers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.card_suspend_menu_faq_item) {
            val intent: Intent = faqNavigator.buildIntent(FAQUrl.BLOCKING_CARD)
            faqLauncher.launch(intent)
            return true
        } else {
            return false
        }
    }
}
