package app.accountclosure2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import fr.lordatix.R;
import fr.lordatix.cleanarch.features.accountclosure.finalstate.AccountClosureFinalFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clickable span drawing an underlined, bold, dark blue link on the account closure final screen.
 */
public final class AccountClosureLinkSpan extends ClickableSpan {
    /**
     * Instance of {@link AccountClosureFinalFragment}.
     */
    public final AccountClosureFinalFragment fragment;

    /**
     * Constructor.
     * @param _fragment instance of {@link AccountClosureFinalFragment}.
     */
    public AccountClosureLinkSpan(AccountClosureFinalFragment _fragment) {
        fragment = _fragment;
    }

    @Override
    public final void onClick(final View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
    }

    /**
     * Runs whenever the span is drawn. The colour lookup needs an attached fragment, because
     * requireContext throws otherwise.
     */
    @Override
    public final void updateDrawState(final TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        ds.setColor(ContextCompat.getColor(fragment
                .requireContext(), R.color.dark_blue));
        ds.setUnderlineText(true);
        // Fake bold only thickens the strokes of the current typeface, so the link keeps the
        // surrounding font.
        ds.setFakeBoldText(true);
    }
}
