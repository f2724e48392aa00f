package base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import fr.lordatix.widget.MLayout;

import java.io.Serializable;

import mvpbase.ActionBarHelper;

/**
 * A screen whose content is the layout that getContentLayoutId names, shown in the loader layout
 * under the app's action bar; onCreateContent runs once it is set. The state that getSavedState
 * gives is kept when the activity is recreated and comes back as its params.
 */
public abstract class BaseContentActivity extends BaseActivity {

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        setContentView(createContentView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        new ActionBarHelper(this).setupActionBar();
        onCreateContent(savedInstanceState);
    }

    protected View createContentView() {
        return getLayoutInflater().inflate(getContentLayoutId(), null, false);
    }

    protected abstract int getContentLayoutId();

    protected void onCreateContent(Bundle savedInstanceState) {
    }

    protected Serializable getSavedState() {
        return null;
    }

    /**
     * The page layout (an MLayout) at the root of the content.
     */
    public MLayout getHeader() {
        return (MLayout) contentContainer.getChildAt(0);
    }

    public View findContentView(int id) {
        return contentContainer.findViewById(id);
    }

    /**
     * Shows the loading view in place of the content while show is true.
     */
    public void showProgress(boolean show) {
        setLoadingAnimated(!show);
    }

    public void hideKeyboard() {
        fr.lordatix.core.utils.Utils.hideKeyboard(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Serializable state = getSavedState();
        if (state != null) {
            lifecycleDelegate.params = state;
        }
        super.onSaveInstanceState(outState);
    }
}
