/*
 * Shows operations as pages in a ViewPager2 with a matching TabLayout. The binding is created in
 * onCreateView and used in onViewCreated. It can only be touched after onCreateView has run. If
 * the host activity implements NavigationListener, it receives the title and a loading state. The
 * intent that started the host can ask for the third page to open first.
 */
package fr.lordatix.feature.operations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import databinding.OperationsFragmentBinding
import fr.lordatix.R
import app.navigation6.NavigationListener
import ralnozo.OperationsPagerAdapter
import app.zenlato.TabConfigurator

class OperationsFragment : Fragment() {
    lateinit var binding: OperationsFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OperationsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // When the host activity does not implement NavigationListener, listener is null and the
        // title and loading calls below are skipped.
        val listener =
            if (requireActivity() is NavigationListener) requireActivity() as NavigationListener else null
        listener?.showMessage(R.string.operations_title, listener)
        listener?.setLoading(true)

        // Swiping is turned off, so the page only changes through the tabs or setCurrentItem.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = OperationsPagerAdapter(requireActivity())
        // Keeps up to three pages on each side of the current one alive, so moving between tabs
        // does not rebuild them.
        binding.viewPager.offscreenPageLimit = 3
        (binding.viewPager.getChildAt(0) as? RecyclerView)?.overScrollMode =
            RecyclerView.OVER_SCROLL_NEVER
        // attach must come after the adapter is set, because TabLayoutMediator needs the adapter
        // to create the tabs. It keeps tab selection and pager position in sync.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            TabConfigurator(2, this)
        ).attach()

        // Missing extras or a missing key give false, and the pager stays on its first page.
        if (requireActivity().intent.extras?.getBoolean(
                "should_open_rejected_operation",
                false
            ) == true
        ) {
            // Index 2 is the third page. This extra is set by OperationsActivity.start.
            binding.viewPager.setCurrentItem(2)
        }
    }
}
