/*
 * Caches the child views of one item view by id and hands them out with a type check. from keeps a
 * single holder per view by storing it as the view's tag. findView looks each id up once and then
 * serves it from the SparseArray, and the text setters go through findView.
 */
package app.screen;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import fr.lordatix.R;

public final class ViewHolder {

    public final View itemView;

    public final SparseArray<View> views = new SparseArray<View>();

    public int position;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }

    /**
     * Reuses the holder stored in the view's tag, or creates and stores one on first use. A tag of
     * any other type makes the cast fail.
     */
    public static ViewHolder from(View view) {
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    /**
     * A failed lookup throws IllegalStateException and is not cached, so the next call searches
     * again. The type check accepts subclasses: an EditText passes for TextView.class, but a
     * TextView requested as an ImageView throws IllegalArgumentException.
     */
    public final View findView(int id, @SuppressWarnings("rawtypes") Class clazz) {
        View view = views.get(id);
        if (view == null) {
            View parent = itemView;
            view = parent.findViewById(id);
            if (view != null) {
                views.put(id, view);
            } else {
                throw new IllegalStateException(String.format("Could not find %s with id %s in parent %s", clazz,
                        id, parent));
            }
        }
        if (!clazz.isAssignableFrom(view.getClass())) {
            throw new IllegalArgumentException(String.format("Expected %s, found %s", clazz.getName(),
                    view.getClass().getName()));
        }
        return view;
    }

    public void setPosition(int pos) {
        this.position = pos;
    }

    /**
     * A null text is shown as an empty string.
     */
    public final void setText2(int id, String text) {
        ((TextView) findView(id, TextView.class)).setText((text == null) ? "" : text);
    }

    /**
     * Restyles the view with id R.id.text. Its current text is copied into a spannable builder,
     * and a StyleSpan covers characters from start up to but not including end. For example, 0 and
     * 4 with Typeface.BOLD make the first four characters bold.
     */
    public final void setStyledSpan(int start, int end, int style) {
        TextView tv = (TextView) findView(R.id.text, TextView.class);
        SpannableStringBuilder s = new SpannableStringBuilder(tv.getText());
        s.setSpan(new StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(s, TextView.BufferType.SPANNABLE);
    }

}
