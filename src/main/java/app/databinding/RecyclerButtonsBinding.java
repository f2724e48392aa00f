/*
 * Abstract base for a layout with a RecyclerView and two buttons. It keeps the three views as
 * final fields so that subclasses and callers can reach them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerButtonsBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final Button primaryButton;
  public final Button secondaryButton;
  public RecyclerButtonsBinding(final Object obj, final View view, final RecyclerView recyclerView, final Button button, final Button button2) {
    // 0 is the local field count: this base registers no observable fields.
    super(obj, view, 0);
    this.recyclerView = recyclerView;
    primaryButton = button;
    secondaryButton = button2;
  }
}
