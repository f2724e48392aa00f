/*
 * ViewPager page that shows one cashback item. It reads the item from the fragment arguments,
 * binds it to the inflated layout, and attaches a callback for item events.
 */
package app.cashback.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.CashBackItemBinding
import app.loading.ItemCallback
import belveren.ArgumentExtractors
import fr.lordatix.cleanarch.features.offers.cashback.CashBackViewPagerItem

class CashBackViewPagerFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: CashBackItemBinding = CashBackItemBinding.inflate(
            inflater,
            container,
            false
        )

        // On API 33 and above, ArgumentExtractors reads the item. Older versions read the
        // Serializable under "item". With `as?`, a missing or mismatched value becomes null.
        val offer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ArgumentExtractors.getCashBackItem(requireArguments()) as? CashBackViewPagerItem
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable("item") as? CashBackViewPagerItem?
        }

        // With a null offer, binding.item is left unset and the layout shows no item.
        offer?.let { binding.item = it }
        // The unchecked cast is not verified at runtime, so a mismatch would only fail when the
        // callback is used.
        @Suppress("UNCHECKED_CAST")
        binding.itemCallback = CashbackEventConsumer(0, this) as ItemCallback<CashBackViewPagerItem>

        return binding.root
    }
}
