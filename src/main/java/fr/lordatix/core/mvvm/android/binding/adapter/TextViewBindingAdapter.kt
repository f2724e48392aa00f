/*
 * Turns a plain consent sentence into text with two tappable phrases, each opening a PDF document.
 * Both phrases come from string resources and are looked up inside the given text. Each gets its
 * own click span, and then the view switches to link movement and a link colour.
 */
package fr.lordatix.core.mvvm.android.binding.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.content.ContextCompat
import fr.lordatix.R
import app.ui.LinkClickableSpan
import ui.openUrlWithFallback

fun setConsentLinks(textView: TextView, text: String) {
    val gdprText = textView.context.getString(R.string.external_gdpr_clickable_span_consent)
    val cgvText = textView.context.getString(R.string.external_cgv_clickable_span_consent)
    // Only the first occurrence of each phrase is linked, and each end is its start plus the
    // phrase length, so a span covers exactly that phrase.
    val cgvPosition = text.indexOf(cgvText)
    val cgvEndPosition = cgvPosition + cgvText.length
    val gdprPosition = text.indexOf(gdprText)
    val gdprEndPosition = gdprPosition + gdprText.length
    val spanned = SpannableStringBuilder(text)
    spanned.setSpan(
        LinkClickableSpan {
            textView.context.openUrlWithFallback(
                "https://www.lender.example/content/dam/lender/pdf/convention-compte-lender.pdf",
                null
            )
        },
        cgvPosition,
        cgvEndPosition,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spanned.setSpan(
        LinkClickableSpan {
            textView.context.openUrlWithFallback(
                "https://client.lender.example/serveurweb/public/PDF/Mention_Protection_Donnees_Personnelles_Agregation_Lender.pdf",
                null
            )
        },
        gdprPosition,
        gdprEndPosition,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    textView.setText(spanned)
    // Without this movement method the spans still render, but taps on them are not delivered.
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.setLinkTextColor(ContextCompat.getColor(textView.context, R.color.sky_blue))
}
