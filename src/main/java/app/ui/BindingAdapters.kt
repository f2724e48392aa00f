/*
 * Extension helpers that apply resources, visibility, click handlers, images and list dividers to
 * views. The resource setters treat 0 as meaning no resource and leave the view unchanged. Image
 * loading goes through a helper that holds an optional resource id and an optional URL.
 */
package app.ui

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.ImageLoader
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import fr.lordatix.core.mvvm.binding.GlideImageUrlHelper

fun EditText.attachFocusHighlight() {
    onFocusChangeListener = FocusHighlightListener()
}

fun TextView.setBackgroundFromRes(backgroundRes: Int) {
    if (backgroundRes == 0) return
    background = ContextCompat.getDrawable(context, backgroundRes)
}

/**
 * Only linear layouts get the decoration; any other layout manager, or a drawable that fails to
 * load, adds nothing. Each call adds another decoration, so a second call stacks a second one.
 */
internal fun addDividerDecoration(drawableRes: Int, recyclerView: RecyclerView) {
    val layoutManager = recyclerView.layoutManager
    val lastItemSpacingDecoration: LastItemSpacingDecoration
    val drawable = ContextCompat.getDrawable(recyclerView.context, drawableRes)
    if (layoutManager is LinearLayoutManager && drawable != null) {
        lastItemSpacingDecoration = LastItemSpacingDecoration(recyclerView.context, layoutManager.orientation)
        lastItemSpacingDecoration.setDrawable(drawable)
        recyclerView.addItemDecoration(lastItemSpacingDecoration)
    }
}

fun EditText.setErrorText(errorText: String?){
    // An empty string is handled like null, so it clears the error indicator instead of showing an
    // empty error.
    if(errorText.isNullOrEmpty()) this.error = null
    else this.error = errorText
}

internal fun ImageView.loadImageFromHelper(imageUrlHelper: GlideImageUrlHelper) {
    val imageLoader = ImageLoader.ImageLoaderHolder.instance
    val resId: Int? = imageUrlHelper.resourceId
    // When both values are set, the resource is applied at once and the URL load is then started
    // on the same view.
    if (resId != null) {
        setImageResource(resId)
    }
    val url = imageUrlHelper.url
    if (url != null) {
        imageLoader.loadImage(this, url)
    }
}

/**
 * The helper is given only a URL, so no resource image is set first.
 */
fun ImageView.loadImageUrl(url: String) {
    val holder = GlideImageUrlHelper()
    holder.url = url
    loadImageFromHelper(holder)
}

internal fun View.setOnClickRunnable(runnable: Runnable?) {
    // A null runnable removes any existing click listener instead of installing one that does
    // nothing.
    setOnClickListener(if (runnable == null) null else View.OnClickListener { runnable.run() })
}

fun CollapsingToolbarLayout.setScrollFlags(flags: Int) {
    // The cast throws ClassCastException unless the layout's parent is an AppBarLayout. Assigning
    // layoutParams back makes the view pick up the new flags.
    val params = this.layoutParams as AppBarLayout.LayoutParams
    params.scrollFlags = flags
    this.layoutParams = params
}

fun setImageDrawableRes(imageRes: Int, imageView: ImageView) {
    val drawable = AppCompatResources.getDrawable(imageView.context, imageRes)
    imageView.setImageDrawable(drawable)
}

fun TextView.setTextColorRes(textColorRes: Int) {
    if (textColorRes == 0) return
    setTextColor(ContextCompat.getColor(context, textColorRes))
}

fun TextView.setTextRes(textRes: Int) {
    if (textRes == 0) return
    text = context.getString(textRes)
}

fun View.setVisible(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Unlike setVisible, which uses GONE and frees the layout space, this hides the view with
 * INVISIBLE and keeps its space.
 */
fun View.setInvisible(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}
