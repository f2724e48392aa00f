/*
 * Small text and clipboard helpers: word capitalization, clipboard copy, HTML parsing into
 * Spanned, comma-separated "?" placeholder lists and whitespace removal.
 */
package fr.lordatix.core.extensions

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.PersistableBundle
import android.text.Html
import android.text.Spanned
import android.widget.Toast
import androidx.core.content.getSystemService
import fr.lordatix.R

/**
 * Lowercases the whole string, then uppercases the first char of each space-separated word. Runs
 * of spaces yield empty words that stay unchanged, so "hELLO  wORLD" becomes "Hello  World".
 */
fun String.capitalizeWords(): String = lowercase().split(" ").joinToString(" ") { word ->
    if (word.isNotEmpty()) word[0].uppercaseChar() + word.substring(1) else word
}

fun Context.copyToClipboard(text: String, sensitive: Boolean = false) {
    getSystemService<ClipboardManager>()?.let {
        val clip = ClipData.newPlainText(packageName, text)
        if (sensitive) {
            // Flags the clip as sensitive through the extras of the clip description.
            clip.description.extras = PersistableBundle().apply { putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true) }
        }
        it.setPrimaryClip(clip)
        // From Android 13 (TIRAMISU) the system shows its own copy confirmation, so the toast
        // appears only on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Toast.makeText(this, getString(R.string.copied), Toast.LENGTH_SHORT).show()
    }
}

fun String.toSpanned(): Spanned =
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)

fun createPlaceholders(size: Int): String {
    return when {
        // A zero or negative size gives an empty string.
        size < 1 -> ""
        size > 999 -> throw IllegalArgumentException("Placeholders number must NOT be greater than 999. ")
        else -> with(StringBuilder(size * 2 - 1).append("?")) {
            (1 until size).forEach { _ ->
                append(",?")
            }
            toString()
        }
    }
}

/**
 * Compiled lazily, once; it matches any single whitespace char.
 */
val whiteSpaceRegex by lazy { "\\s".toRegex() }
fun String.stripWhitespace() = replace(whiteSpaceRegex, "")
