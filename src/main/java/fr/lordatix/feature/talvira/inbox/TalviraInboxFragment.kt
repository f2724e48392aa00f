/*
 * Shows the Talvira inbox page. It injects itself through TalviraComponent, binds the view model,
 * and passes the config map from its arguments into the model. Before onStart, the host must call
 * setTalviraDelegate and setTalviraNavigator, because onStart reads both lateinit fields and
 * throws if either is unset.
 */
package fr.lordatix.feature.talvira.inbox

import android.os.Build
import app.base.fragment.BaseFragment2
import app.databinding2.FrameBinding
import app.injection.TalviraComponent
import app.talvira.inbox.TalviraInboxPage
import app.elbelia.TalviraBridge
import app.webbridge.WebBridgeListener
import fr.lordatix.R
import fr.lordatix.feature.talvira.model.TalviraBundle
import talvira.navigation.TalviraStoryListener

class TalviraInboxFragment : BaseFragment2<TalviraInboxPage>() {

    private lateinit var talviraDelegate: WebBridgeListener
    private lateinit var talviraNavigator: TalviraStoryListener

    override fun getLayoutId() = R.layout.talvira_inbox_fragment

    override fun initViews() {
        // Injection runs before the binding reads viewModel. The FrameBinding cast throws if the
        // layout binds to another type.
        getComponent<TalviraComponent>()
            .injectInbox(this)
        (binding as FrameBinding).setState(viewModel)
        // requireArguments throws when the fragment has no arguments. A missing or mistyped
        // talvira_config entry only skips setAttributes.
        val args = requireArguments()
        // From API 33 the typed overload is used, and older versions use an untyped call with a
        // safe cast, so both give null on a wrong type.
        val bundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable("talvira_config", TalviraBundle::class.java)
        } else {
            args.getSerializable("talvira_config") as? TalviraBundle
        }
        bundle?.let {
            viewModel.setAttributes(it.talviraConfig)
        }
    }

    fun setTalviraDelegate(talviraDelegate: WebBridgeListener) {
        this.talviraDelegate = talviraDelegate
    }

    fun setTalviraNavigator(talviraNavigator: TalviraStoryListener) {
        this.talviraNavigator = talviraNavigator
    }

    /**
     * The config listener exists only between onStart and onStop, so the bridge cannot reach the
     * navigator of a stopped fragment. The cast throws if the delegate is not a TalviraBridge.
     */
    override fun onStart() {
        super.onStart()
        (talviraDelegate as TalviraBridge).setConfigListener(talviraNavigator::trackStoryImpression)
    }

    override fun onStop() {
        super.onStop()
        (talviraDelegate as TalviraBridge).setConfigListener(null)
    }
}
