/*
 * Hosts a Talvira story. On create it injects itself through a lazily built TalviraComponent and
 * reports the entry to its TalviraStoryListener, either as a story call with an origin or as a
 * tap. Both reports carry the config map that getTalviraConfig reads from the talvira_config
 * intent extra.
 */
package fr.lordatix.feature.talvira.view

import android.os.Build
import android.os.Bundle
import app.activitymapping.ActivityMapper
import app.di3.Provider
import app.injection.TalviraActivityHolder
import app.injection.TalviraComponent
import logging.AppLogger
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.feature.talvira.model.TalviraBundle
import fr.lordatix.feature.talvira.model.TalviraStoryCallOrigin
import mvpbase.BaseMvpActivity
import talvira.navigation.TalviraStoryListener

class TalviraActivity : BaseMvpActivity(), Provider<TalviraComponent> {

    private lateinit var talviraNavigator: TalviraStoryListener
    private var component: TalviraComponent? = null

    /**
     * The component is built once, on the first call, from the app component plus a holder
     * pointing at this activity. The not-null assertion holds because the branch above has
     * assigned it.
     */
    override fun get(): TalviraComponent {
        if (component == null) {
            component = NeoApplication.AppHelper.from(this)
                .appComponent
                .plus(
                    componentFactory.convert(this@TalviraActivity)
                )
        }
        return component!!
    }

    /**
     * Returns a new empty map when the extras are absent, the key is missing, or the value is not
     * a TalviraBundle. For example, an intent without talvira_config yields an empty map, not
     * null.
     */
    fun getTalviraConfig(): HashMap<String, Any> {
        val extras = intent.extras
        return if (extras != null) {
            val talviraObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getSerializable("talvira_config", TalviraBundle::class.java)
            } else {
                extras.getSerializable("talvira_config") as? TalviraBundle
            }
            talviraObject?.talviraConfig ?: hashMapOf()
        } else {
            hashMapOf()
        }
    }

    fun setTalviraNavigator(talviraNavigator: TalviraStoryListener) {
        this.talviraNavigator = talviraNavigator
    }

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        super.onSafeCreate(savedInstanceState)
        // talviraNavigator is lateinit and read below. If setTalviraNavigator has not been
        // called by then, this method throws.
        AppLogger.log("init talvira activity")
        get().injectActivity(this)

        val extras = intent.extras
        // If the show-story flag is set, a TalviraStoryCallOrigin extra is required, and
        // without it an IllegalStateException is thrown. Otherwise the entry is tracked as a tap.
        if (extras != null && extras.getBoolean("talvira_show_story", false)) {
            talviraNavigator.trackStoryCall(
                getTalviraConfig(),
                intent.extras?.let { storyExtras ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        storyExtras.getSerializable("talvira_story_call_origin", TalviraStoryCallOrigin::class.java)
                    } else {
                        storyExtras.getSerializable("talvira_story_call_origin") as? TalviraStoryCallOrigin
                    }
                } ?: throw IllegalStateException("Argument required")
            )
        } else {
            talviraNavigator.trackStoryTap(getTalviraConfig())
        }
    }

    companion object {
        val componentFactory =
            ActivityMapper<TalviraActivityHolder, TalviraActivity> {
                // Sets activity on the new holder so the component built in get is tied to this
                // instance.
                TalviraActivityHolder().apply { activity = it }
            }
    }
}
