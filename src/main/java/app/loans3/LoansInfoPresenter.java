/*
 * Builds the styled title and body text for the loans info screen and relays subscription requests
 * that arrive on an event bus. init fills titleText and infoText from string resources and
 * superscripts the marker strings. It then sets the body again, this time with three phrases from
 * a string array formatted into it, each in bold and enlarged. Between register and unregister it
 * receives BpmRequest events; for the loans subscribe functionality it hands the session key to
 * the request's callback and runs it. eventBus must be assigned before register, because the
 * constructor does not set it.
 */
package app.loans3;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import androidx.activity.q_2;
import androidx.databinding.ObservableField;

import app.additionalinfo.LoansNavigator;

import bpm.redirect.BpmRequest;
import bpm.redirect.CommandHandler;

import fr.lordatix.R;
import fr.lordatix.core.dictionary.BpmDictionaryEntry;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.AndroidFacade;

import kotlin.text.StringsKt;

import lifecycle.Registrable;
import livedata.SingleLiveEvent;

import app.state2.StoreBase;

import kotlin.jvm.internal.Intrinsics;

public final class LoansInfoPresenter implements StoreBase, StoreBase.Initializable, Registrable {
    public final AndroidFacade facade;
    public final LoansNavigator loans;
    public final CommandHandler bpmManager;
    public final ObservableField<SpannableString> titleText = new ObservableField<>();
    public final ObservableField<SpannableString> infoText = new ObservableField<>();
    public SingleLiveEvent<String> formatArgs = new SingleLiveEvent<>();
    /** The bus on which the subscription's session comes back; set by the loans component. */
    public NmbEventBus eventBus;

    @Override
    public final Integer getErrorRes() {
        // Returns the screen title resource as the error resource id.
        return R.string.loans_info_screen_title;
    }

    public LoansInfoPresenter(AndroidFacade androidFacade, LoansNavigator loansNavigator, CommandHandler commandHandler) {
        Intrinsics.checkNotNullParameter(androidFacade, "androidFacade");
        Intrinsics.checkNotNullParameter(commandHandler, "bpmManager");
        this.facade = androidFacade;
        this.loans = loansNavigator;
        this.bpmManager = commandHandler;
    }

    public final void setFormatArgs(SingleLiveEvent<String> formatArgs) {
        Intrinsics.checkNotNullParameter(formatArgs, "<set-?>");
        this.formatArgs = formatArgs;
    }

    @Override
    public final void init() {
        String string = this.facade.getString(R.string.loans_info_title);
        titleText.set(this.facade.resizeAndSuperscriptAllOccurrences(string, "(1)", false));
        String string2 = this.facade.getString(R.string.loans_info_text);
        ObservableField<SpannableString> infoTextField = infoText;
        // Sets a first body without the formatted phrases; the loop below replaces it with the
        // styled version.
        infoTextField.set(this.facade.resizeAndSuperscriptAllOccurrences(string2, "(2)", false));
        // Must hold at least three entries: indices 0 to 2 are read directly to fill the three
        // format slots of loans_info_text.
        String[] stringArray = this.facade.getStringArray(R.array.loans_info_text_custom_font);
        Object[] args = new Object[3];
        Intrinsics.checkNotNull(string2);
        args[0] = stringArray[0];
        args[1] = stringArray[1];
        args[2] = stringArray[2];
        // Formats string2 with the three phrases, then applies the "(2)" superscript again to the
        // result.
        String format = q_2.n(args, 3, string2, "format(format, *args)");
        SpannableString spannableString = this.facade.resizeAndSuperscriptAllOccurrences(format, "(2)", false);
        // Loops over every array entry, not only the first three, so any extra entry is styled too
        // if it appears in the text.
        int length = stringArray.length;
        int i = 0;
        while (i < length) {
            String phrase = stringArray[i];
            Intrinsics.checkNotNull(phrase);
            String spannableString2 = spannableString.toString();
            Intrinsics.checkNotNullExpressionValue(spannableString2, "toString(...)");
            // Case-sensitive search from index 0, so only the first occurrence of each phrase gets
            // the styling.
            int index = StringsKt.indexOf(spannableString2, phrase, 0, false);
            int end = phrase.length() + index;
            // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not take on the
            // style.
            spannableString.setSpan(this.facade.getTypefaceForFont(R.font.lato_bold), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 1.0714285 is 15/14, so each phrase is enlarged by about 7%, e.g. 14sp text becomes
            // 15sp.
            spannableString.setSpan(new RelativeSizeSpan(1.0714285f), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Sets the same SpannableString on each pass; after the loop the field holds the text
            // with every phrase styled.
            infoTextField.set(spannableString);
            i++;
        }
    }

    /** The subscription's session: the subscribe button's callback opens the bank's page with it. */
    public final void onEventMainThread(BpmRequest event) {
        // Events for any other functionality are ignored.
        if (event.functionality == BpmDictionaryEntry.LOANS_SUBSCRIBE) {
            // The session key becomes the callback's return URL before run, so a LoansInfoAction
            // callback opens the web view with it.
            event.callback.setReturnUrl(event.sessionKey);
            event.callback.run();
        }
    }

    @Override
    public final void register() {
        this.eventBus.register(this);
    }

    @Override
    public final void unregister() {
        this.eventBus.unregister(this);
    }
}
