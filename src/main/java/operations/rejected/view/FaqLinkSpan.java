/*
 * Clickable text span that opens the rejected-operations FAQ through the owning fragment's
 * navigator and result launcher, drawn as underlined dark-blue text.
 */
package operations.rejected.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import fr.lordatix.R;
import fr.lordatix.feature.faq.FAQUrl;
import fr.lordatix.feature.operations.rejected.ObraBexFragment;

public final class FaqLinkSpan extends ClickableSpan {
    public final ObraBexFragment fragment;

    public FaqLinkSpan(ObraBexFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ObraBexFragment owner = fragment;
        Intent intent = owner.navigator.buildIntent(FAQUrl.REJECTED_OPERATIONS);
        // Launching through the fragment's result launcher sends the FAQ screen's result back to
        // that fragment.
        owner.getResultLauncher().launch(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // requireContext throws when the fragment is detached, so the span may only be drawn while
        // its fragment is attached.
        Context context = fragment.requireContext();
        ds.setColor(ContextCompat.getColor(context, R.color.dark_blue));
        ds.setUnderlineText(true);
    }
}
