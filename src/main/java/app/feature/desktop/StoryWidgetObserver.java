/*
 * Reports that a story widget was dismissed, sending the emitted insight id with fixed widget
 * metadata to the fragment's story listener.
 */
package app.feature.desktop;

import androidx.lifecycle.Observer;

import app.imageloader.ComparatorUtils;
import fr.lordatix.feature.desktop.authenticated.view.AuthenticatedDesktopFragment;
import talvira.navigation.TalviraStoryListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class StoryWidgetObserver<T> implements Observer {

    public final AuthenticatedDesktopFragment fragment;

    public StoryWidgetObserver(AuthenticatedDesktopFragment authenticatedDesktopFragment) {
        this.fragment = authenticatedDesktopFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String insightId = (String) obj;
        TalviraStoryListener talviraStoryListener = this.fragment.talviraNavigator;
        if (talviraStoryListener != null) {
            // A fresh map is built per event. Widget type and language are constants, so only the
            // insight id and the computed height can differ between calls.
            HashMap<String, Object> params = new HashMap<>();
            params.put("widgetType", "story-widget");
            params.put("lang", "fr");
            params.put("insightId", insightId);
            params.put("widget-height", ComparatorUtils.getWidgetHeight());
            talviraStoryListener.trackStoryDismiss(params);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("talviraNavigator");
            throw null;
        }
    }
}
