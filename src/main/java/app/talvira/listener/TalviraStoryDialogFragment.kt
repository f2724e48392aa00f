/*
 * Shows a Talvira story widget. After injection, the view model is bound to the image layout and
 * the serialized config is read from the arguments. The widget type, language and height are then
 * added to that config map before it is passed to the view model.
 */
package app.talvira.listener

import android.os.Build
import app.base.fragment.BaseFragment2
import app.databinding2.ImageFrameBinding
import app.imageloader.ComparatorUtils
import app.injection.Injector
import fr.lordatix.R
import fr.lordatix.feature.talvira.model.TalviraBundle

/**
 * The configuration arrives as a serialized TalviraBundle under the "talvira_config"
 * argument key.
 */
class TalviraStoryDialogFragment : BaseFragment2<TalviraEventListener>() {

    override fun getLayoutId() = R.layout.talvira_story_dialog_fragment

    override fun initViews() {
        (getComponent() as Injector).inject(this)

        (binding as ImageFrameBinding).setImageModel(viewModel)

        // From API 33 (TIRAMISU) the typed getSerializable is used; older versions use the untyped
        // call with a safe cast, so a value of the wrong type gives null.
        val talviraConfig =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                requireArguments().getSerializable("talvira_config", TalviraBundle::class.java)
            else
                requireArguments().getSerializable("talvira_config") as? TalviraBundle

        // If the argument is missing or is not a TalviraBundle, no attributes are set.
        talviraConfig?.let {
            // These three keys overwrite any entries of the same name already in the bundle's
            // config.
            val map = it.talviraConfig
            map["widgetType"] = "story-widget"
            map["lang"] = "fr"
            map["widget-height"] = ComparatorUtils.getWidgetHeight()
            viewModel.setAttributes(map)
        }
    }
}
