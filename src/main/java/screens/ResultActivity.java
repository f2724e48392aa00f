package screens;

import android.os.Bundle;

import base.BaseActivity;

/**
 * A screen that edits its input data and hands it back as its result; onActivityReady runs when
 * the activity is created.
 */
public abstract class ResultActivity extends BaseActivity {

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        onActivityReady(savedInstanceState);
    }

    protected void onActivityReady(Bundle savedInstanceState) {
    }
}
