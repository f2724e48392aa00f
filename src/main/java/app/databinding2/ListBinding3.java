/*
 * Abstract binding base holding a list screen's views (a frequency spinner, two groups, a recycler
 * list, a label, a scroll container and a linear layout) plus a bindable summary view model whose
 * setter subclasses implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import crowdfunding3.CrowdfundingListViewModel;

public abstract class ListBinding3 extends ViewDataBinding {
  public final Spinner frequencySpinner;

  public final Group frequencyGroup;

  public final Group dateGroup;

  public final RecyclerView itemList;

  public final android.widget.TextView labelText;

  public final NestedScrollView scrollContainer;

  public final LinearLayout contentLayout;

  public CrowdfundingListViewModel summary;

  public ListBinding3(final Object _bindingComponent, final View _root,
      final Spinner frequencySpinner, final Group frequencyGroup, final Group dateGroup,
      final RecyclerView itemList, final android.widget.TextView labelText,
      final NestedScrollView scrollContainer, final LinearLayout contentLayout) {
    // Four local field slots are reserved, so subclasses may register observables under ids 0 to
    // 3.
    super(_bindingComponent, _root, 4);
    this.frequencySpinner = frequencySpinner;
    this.frequencyGroup = frequencyGroup;
    this.dateGroup = dateGroup;
    this.itemList = itemList;
    this.labelText = labelText;
    this.scrollContainer = scrollContainer;
    this.contentLayout = contentLayout;
  }
  public abstract void setSummary(final CrowdfundingListViewModel summary);
}
