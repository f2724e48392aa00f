package app.screen;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final SearchActivity owner;

    public FocusChangeListener(SearchActivity a) {
        this.owner = a;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {

        SearchActivity a = owner;
        // hide the action bar while the search field has focus
        if(hasFocus) {
            // The action bar is hidden for as long as the search field holds focus.
            a.getSupportActionBar().hide();
        } else {
            a.getSupportActionBar().show();
        }

        // remember whether the search is open
        a.searchOpen = hasFocus;

        // show the list only while the search field has focus
        a.setListOverlayVisible(hasFocus);

        // The info overlay is only hidden here; gaining focus does not show it.
        if (!hasFocus)
        {
            a.setInfoOverlayVisible(false);
        }
    }
}
