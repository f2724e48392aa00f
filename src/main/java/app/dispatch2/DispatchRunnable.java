/*
 * Carries one deferred action as an integer kind plus an untyped target; run() switches on kind,
 * casts target to the type that case expects and performs that action. The actions include
 * refreshing an activity's options menu from a toolbar, loading emoji font metadata, sending
 * lifecycle pause and stop events, requesting a messaging token, saving a string queue to
 * SharedPreferences, releasing a slow service callback, and dispatching card, beneficiary and
 * direct-debit work. A kind and target that do not match fail with ClassCastException only when
 * run() executes.
 */
package app.dispatch2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;

import app.authstate.AuthStateCommand;
import app.beneficiaries2.BeneficiaryActionCommand;
import app.beneficiaries2.BeneficiariesListPresenter;
import app.beneficiaries2.ContactListCommand;
import app.card.CardViewModel;
import fr.lordatix.core.auth.AuthContainer;
import fr.lordatix.feature.card.replacement.CardReplacementInformationViewModel;
import fr.lordatix.feature.gardaza.model.GardaZaServiceCaller;
import fr.lordatix.feature.transfer.beneficiaries.edit.BeneficiaryEditViewModel.DeleteIbanAction;
import fr.lordatix.feature.transfer.beneficiaries.edit.BeneficiaryEditViewModel.ModifyRecipientAction;
import app.directdebit.viewmodel.DirectDebitAcceptViewModel.DirectDebitAuthorization;
import app.toast.CredentialsListener;
import auth.stronguser.GardaZaPresenter;
import directdebit3.DirectDebitDetailsViewModel.AuthorizationScreen;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.os.TraceCompat;
import androidx.core.provider.FontsContractCompat;
import messaging.CallbackHost.CallbackHolder;
import messaging.PreferencesQueue;

import java.nio.MappedByteBuffer;

public final class DispatchRunnable implements Runnable{
    /**
     * Chooses the branch in run(): 0 to 11 each have a case, and any other value takes the default
     * direct-debit branch.
     */
    public final int kind;
    public final Object target; // receiver of the action selected by kind

    /**
     * Nothing is checked here; a target of the wrong type for kind surfaces only as a cast failure
     * in run().
     */
    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fetches the emoji font, turns it into a MetadataRepo and reports the outcome through the
     * loader's callback while holding the lock on d. Exceptions thrown after the early check,
     * including the bad result code and the unopenable file below, are caught at the end and
     * passed to onFailed instead of leaving run().
     */
    private final void loadMetadata() {
        androidx.emoji2.text.l_2.b_2 loader;
        loader = (androidx.emoji2.text.l_2.b_2) this.target;
        FontsContractCompat.FontInfo fontResult;
        // With no callback registered there is nobody to notify, so the fetch is skipped; the
        // check takes the same lock used when delivering results.
        synchronized (loader.d) {
            if (loader.h == null) {
                return;
            }
        }
        try {
            fontResult = loader.d();
            int resultCode = fontResult.getResultCode();
            if (resultCode == 2) {
                synchronized (loader.d) {
                }
            }
            // Any non-zero code throws, and the catch below turns it into onFailed, so a result
            // code of 1 arrives there as "fetchFonts result is not OK. (1)".
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            androidx.emoji2.text.MetadataRepo metadataRepo;
            try {
                // Each beginSection is paired with an endSection in a finally block, so both trace
                // sections close, inner first, even when building the typeface or repo throws.
                TraceCompat.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                androidx.emoji2.text.l_2.a_2 helper = loader.c;
                Context context = loader.a;
                // The result is discarded; the call only makes a null helper throw
                // NullPointerException, which then goes to onFailed.
                helper.getClass();
                Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, new FontsContractCompat.FontInfo[]{fontResult}, 0);
                // The font file is memory-mapped from the result's URI so MetadataRepo.create can
                // read its raw bytes alongside the Typeface.
                MappedByteBuffer buffer = (MappedByteBuffer) TypefaceCompatUtil.mmap(loader.a, null, fontResult.getUri());
                // Either value missing means the font cannot be used, and the exception thrown
                // here reaches onFailed.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    TraceCompat.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = androidx.emoji2.text.MetadataRepo.create(typeface, buffer);
                } finally {
                    TraceCompat.endSection();
                }
            } finally {
              TraceCompat.endSection();
            }
            // The callback is read again under the lock rather than reused from the early check;
            // if it is null by now the repo is dropped.
            synchronized (loader.d) {
                androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback = loader.h;
                if (callback != null) {
                    callback.onLoaded(metadataRepo);
                }
            }
            // b() runs on both the success and failure paths, each time after the callback step.
            loader.b();
        } catch (Throwable error) {
            synchronized (loader.d) {
                androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback = loader.h;
                if (callback != null) {
                    callback.onFailed(error);
                }
            }
            loader.b();
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // appcompat 1.3's Toolbar has no invalidateMenu: the menu is rebuilt by the
                // activity that fills it.
                android.content.Context context = ((Toolbar) target).getContext();
                // Walks down the wrapper chain until an Activity or a non-wrapper context is
                // reached; for a ContextThemeWrapper around an Activity, one getBaseContext step
                // finds the Activity.
                while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
                    context = ((android.content.ContextWrapper) context).getBaseContext();
                }
                // If no Activity is found, as with an application context, nothing is invalidated.
                if (context instanceof android.app.Activity) {
                    ((android.app.Activity) context).invalidateOptionsMenu();
                }
                break;
            }
            case 1:
                loadMetadata();
                break;
            case 2:
                androidx.lifecycle.w_2 owner;
                owner = (androidx.lifecycle.w_2)this.target;
                androidx.lifecycle.w_2 instance = androidx.lifecycle.w_2.i;
                // ON_PAUSE is sent only when b is 0, and c records that it was.
                if (owner.b == 0) {
                    owner.c = true;
                    owner.f.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }

                // ON_STOP needs a at 0 and c already set by this or an earlier run, so a stop
                // follows a recorded pause; d then marks the stop.
                if (owner.a == 0 && owner.c) {
                    owner.f.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.d = true;
                }
                break;
            case 3:
                com.google.firebase.messaging.FirebaseMessaging firebaseMessaging;
                firebaseMessaging = (com.google.firebase.messaging.FirebaseMessaging) target;
                // The token is requested only while auto-init is enabled; the returned task is not
                // kept, so its result is not observed here.
                if (firebaseMessaging.isAutoInitEnabled()) {
                    firebaseMessaging.getToken();
                }
                break;
            case 4:
                PreferencesQueue queue = (PreferencesQueue) this.target;
                // The list's lock is held while iterating, so writers synchronizing on the same
                // list cannot change it mid-loop.
                synchronized(queue.items) {
                    SharedPreferences.Editor editor = queue.preferences.edit();
                    String key2 = queue.key;
                    StringBuilder builder = new StringBuilder();
                    // Every item, including the last, is followed by the separator: items "a" and
                    // "b" with "," produce "a,b,", and an empty list stores an empty string.
                    for (String item : queue.items) {
                        builder.append(item);
                        builder.append(queue.separator);
                    }
                    // commit() writes synchronously on this thread while the lock is still held;
                    // its boolean result is ignored.
                    editor.putString(key2, builder.toString()).commit();
                }
                break;
            case 5:
                CallbackHolder holder;
                holder = (CallbackHolder)this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + holder.intent.getAction() + " Releasing WakeLock.");
                // Completing with null lets any code waiting on this holder's completion continue
                // despite the slow processing.
                holder.completion.trySetResult(null);
                break;
            case 6:
                CardReplacementInformationViewModel con1 = (CardReplacementInformationViewModel)this.target;
                AuthContainer cardContainer = con1.rsaContainer;
                CardViewModel cond1 = con1.getManager();
                // A new command is built from the view model's manager and container, with 0 as
                // its third argument, and handed to that manager's commandBus.
                app.card.CardAuthCommand cond2 = new app.card.CardAuthCommand(cond1, cardContainer, 0);
                cond1.commandBus.execute(cond2);
                break;
            case 7:
                GardaZaPresenter strongUserPresenter = (GardaZaPresenter)this.target;
                GardaZaServiceCaller sPresenter = strongUserPresenter.gardaZaServiceCaller;
                // getClass() only forces a NullPointerException on a null caller before the
                // command is built.
                sPresenter.getClass();
                AuthStateCommand authStateCommand = new AuthStateCommand(sPresenter,0);
                sPresenter.getCommandExecutor().execute(authStateCommand);
                break;
            case 8:
                CredentialsListener listener = (CredentialsListener)this.target;
                listener.run();
                break;
            case 9:
                // Cases 9 and 10 differ only in the command built, a ContactListCommand with 0 or
                // a BeneficiaryActionCommand with 2; both go through the static runCommand with
                // the presenter's executor.
                ModifyRecipientAction target1 = (ModifyRecipientAction) this.target;
                BeneficiariesListPresenter presenter = target1.viewModel.service;
                AuthContainer rsaContainer = target1.authContainer;
                presenter.getClass();
                ContactListCommand cmd2 = new ContactListCommand(presenter, rsaContainer,0);
                BeneficiariesListPresenter.runCommand(presenter.executor, cmd2);
                break;
            case 10:
                DeleteIbanAction ibanTarget2 = (DeleteIbanAction) this.target;
                BeneficiariesListPresenter presenter1 = ibanTarget2.viewModel.service;
                AuthContainer rsaContainer1 = ibanTarget2.authContainer;
                presenter1.getClass();
                BeneficiaryActionCommand cmd3 = new BeneficiaryActionCommand(presenter1, rsaContainer1,2);
                BeneficiariesListPresenter.runCommand(presenter1.executor, cmd3);
                break;
            case 11:
                // Case 11 and the default branch both pass a container to fetchDetails on their
                // own manager, with no command object.
                AuthorizationScreen authorizationScreen = (AuthorizationScreen)this.target;
                AuthContainer screenContainer = authorizationScreen.rsaContainer;
                authorizationScreen.manager.fetchDetails(screenContainer);
                break;
            default:
                // Reached by every kind not matched above, so any unexpected kind casts its target
                // as a DirectDebitAuthorization.
                DirectDebitAuthorization dir = (DirectDebitAuthorization)this.target;
                AuthContainer debitContainer = dir.rsaContainer;
                dir.directDebitManager.fetchDetails(debitContainer);
        }
    }
}
