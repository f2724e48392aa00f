/*
 * Text span that swaps in its typeface while keeping the style, such as bold or italic, of the
 * paint's current typeface.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import org.jetbrains.annotations.NotNull;

public final class TypefaceSpan2 extends MetricAffectingSpan{

	@NotNull
	public final Typeface                     typeface;

	public TypefaceSpan2(@NotNull final Typeface typeface) {
		super();
		this.typeface = typeface;
	}

	@Override
	public void updateDrawState(@NotNull final TextPaint textPaint) {
		zu.h_2.f(textPaint, "textPaint");
		final Typeface typeface = this.typeface;
		final Typeface typeface2 = textPaint.getTypeface();
		// A paint with no typeface yields style 0, Typeface.NORMAL.
		final int style = (typeface2 != null) ? typeface2.getStyle() : 0;
		textPaint.setTypeface( Typeface.create(typeface, style));
	}

	/**
	 * Repeats the draw-state change so text is measured with the same font it is drawn with.
	 */
	@Override
	public void updateMeasureState(@NotNull final TextPaint textPaint) {
		zu.h_2.f(textPaint, "textPaint");
		final Typeface typeface = this.typeface;
		final Typeface typeface2 = textPaint.getTypeface();
		final int style = (typeface2 != null) ? typeface2.getStyle() : 0;
		textPaint.setTypeface( Typeface.create(typeface, style));
	}
}
