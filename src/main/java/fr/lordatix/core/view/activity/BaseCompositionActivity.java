package fr.lordatix.core.view.activity;

import android.os.Bundle;

import fr.lordatix.R;
import mvpbase.BaseActivity;

/**
 * A screen composed of fragments: its content is one container that its fragments are shown in.
 */
public abstract class BaseCompositionActivity extends BaseActivity {
    @Override
    public void onSafeCreate(Bundle savedInstanceState) {
        super.onSafeCreate(savedInstanceState);
        setContentView(R.layout.mvp_generic_layout);
    }
}
