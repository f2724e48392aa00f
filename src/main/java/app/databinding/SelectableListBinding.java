/*
 * Declares a binding base for a titled list in which one DocumentListItem can be selected.
 * Subclasses store the selection and an ItemCallback for the items through the abstract setters.
 * The 0 passed to the superclass reserves no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.document.DocumentListItem;
import app.loading.ItemCallback;

public abstract class SelectableListBinding extends ViewDataBinding {
  public static final int NONE;
  
  public ItemCallback<DocumentListItem> items;
  
  public DocumentListItem selectedItem;
  
  public final TextView subtitleText;
  
  public final TextView titleText;
  
  /**
   * The root view comes first and the binding component last. The two text views are the title and
   * then the subtitle.
   */
  public SelectableListBinding(View paramView, TextView paramTextView1, TextView paramTextView2, Object paramObject) {
    super(paramObject, paramView, 0);
    this.titleText = paramTextView1;
    this.subtitleText = paramTextView2;
  }
  
  public abstract void setSelectedItem(DocumentListItem paramDocumentListItem);
  
  public abstract void setItems(ItemCallback<DocumentListItem> paramItemCallback);
  
  static {
    // NONE is assigned here rather than at its declaration, so Java does not treat it as a
    // compile-time constant and does not inline it.
    NONE = 0;
  }
}
