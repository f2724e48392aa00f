/*
 * Listens on the event bus between register() and unregister() and receives dialog dismissals and
 * raw document bytes on the main thread. A dismissal with resultCode 1 from one of three "not
 * available" dialogs sends the user to the main activity through the NavigationHelper taken from
 * the service locator. A RawBytes event is saved and opened as a PDF in the activity held by the
 * FragmentNavigator. setAttributes only stores the given map.
 */
package app.talvira.listener;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.ConfirmDialogFragment;
import bytes.RawBytes;
import app.support.PdfDocumentHandler;

import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.ServiceLocator;

import jsbridge.JsBridgeResponder;

import lifecycle.Registrable;

import navigation2.FragmentNavigator;

import talvira.navigation.TalviraStoryListener;

import app.state2.StoreBase;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class TalviraEventListener implements StoreBase, Registrable {
    public HashMap<String, Object> attributes;
    public final JsBridgeResponder talvira;
    public final TalviraStoryListener navigator;
    public final PdfDocumentHandler ribHelper;
    public final FragmentNavigator screenManager;
    public final NmbEventBus eventBus;

    public TalviraEventListener(JsBridgeResponder talvira, TalviraStoryListener talviraNavigator, PdfDocumentHandler ribHelper, FragmentNavigator screenManager, NmbEventBus eventBus) {
        // ribHelper is the only constructor argument that is not checked for null.
        Intrinsics.checkNotNullParameter(talvira, "talvira");
        Intrinsics.checkNotNullParameter(talviraNavigator, "talviraNavigator");
        Intrinsics.checkNotNullParameter(screenManager, "screenManager");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        this.talvira = talvira;
        this.navigator = talviraNavigator;
        this.ribHelper = ribHelper;
        this.screenManager = screenManager;
        this.eventBus = eventBus;
    }

    public final void onEventMainThread(ConfirmDialogFragment.DialogDismissedEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Only a resultCode of exactly 1 counts here. TalviTraPresenter tests bit 0 instead, so a
        // resultCode of 3 would be positive there but is ignored here.
        if (e.resultCode == 1) {
            String tag = e.dialogId;
            FragmentNavigator screenManager = this.screenManager;
            // Objects.equals accepts a null dialogId, which then matches none of the three tags
            // and does nothing.
            if (java.util.Objects.equals(tag, "vellenor_not_available_dialog_tag") || java.util.Objects.equals(tag, "sponsorship_not_available_dialog_tag") || java.util.Objects.equals(tag, "vellenor_airtime_not_available_dialog_tag")) {
                screenManager.getClass();
                ServiceLocator.get(NavigationHelper.class).startMainActivity();
            }
        }
    }

    public final void setAttributes(HashMap<String, Object> attributes) {
        Intrinsics.checkNotNullParameter(attributes, "<set-?>");
        this.attributes = attributes;
    }

    public final void onEventMainThread(RawBytes ribDocument) {
        Intrinsics.checkNotNullParameter(ribDocument, "ribDocument");
        // The PDF opens against the FragmentNavigator's activity as it is when the event arrives.
        // The check on the next line throws if that activity is null.
        AppCompatActivity context = this.screenManager.activity;
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        byte[] content = ribDocument.data;
        Intrinsics.checkNotNullExpressionValue(content, "getContent(...)");
        // savePdfAndOpen is called statically, so ribHelper serves only for this getClass() call,
        // which throws NullPointerException if a null ribHelper was passed to the constructor.
        this.ribHelper.getClass();
        PdfDocumentHandler.savePdfAndOpen(context, content);
    }

    @Override // lifecycle.Registrable
    public final void register() {
        this.eventBus.register(this);
    }

    @Override // lifecycle.Registrable
    public final void unregister() {
        this.eventBus.unregister(this);
    }
}
