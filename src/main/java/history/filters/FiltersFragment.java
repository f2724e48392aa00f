/*
 * Fragment for the history filter list. It inflates filters_fragment, lets the navigator component
 * apply its state, binds the view model as the section model and turns off nested scrolling on the
 * list.
 */
package history.filters;

import fr.lordatix.R;

import app.databinding2.SectionListBinding;
import app.navigation4.FiltersNavigator;
import app.base.fragment.BaseFragment2;

public class FiltersFragment extends BaseFragment2<ManagementViewState> {
    @Override // app.base.fragment.BaseFragment2
    public final int getLayoutId() {
        return R.layout.filters_fragment;
    }

    @Override // app.base.fragment.BaseFragment2
    public final void initViews() {
        ((FiltersNavigator) getComponent()).applyState(this);
        SectionListBinding sectionListBinding = (SectionListBinding) this.binding;
        sectionListBinding.setSectionModel(this.viewModel);
        // With nested scrolling off, the RecyclerView no longer shares scroll gestures with an
        // enclosing nested-scrolling parent.
        sectionListBinding.recyclerView.setNestedScrollingEnabled(false);
    }
}
