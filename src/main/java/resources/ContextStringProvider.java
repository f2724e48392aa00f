/*
 * Implements StringProvider by reading string resources through the Context given to the
 * constructor and kept in a final field. Plain lookups call Context.getString with the id alone.
 * Formatted lookups pass a copy of the format arguments along for formatting.
 */
package resources;

import android.content.Context;

import java.util.Arrays;

import app.ui.StringProvider;

import zu.h_2;

public final class ContextStringProvider implements StringProvider {
   public final Context context;

   public ContextStringProvider(Context context) {
      h_2.f(context, "mContext");
      this.context = context;
   }

   @Override
   public String getFormattedString(int resId, Object... formatArgs) {
      Object[] args = Arrays.copyOf(formatArgs, formatArgs.length);
      String string = this.context.getString(resId, args);
      h_2.e(string, "getString(...)");
      return string;
   }

   @Override
   public String getString(int resId) {
      String string = this.context.getString(resId);
      h_2.e(string, "getString(...)");
      return string;
   }
}
