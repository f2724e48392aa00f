/*
 * Shows library attribution notices in a text view. onSetupContent turns on the up arrow, sets a
 * white status bar and finds the text view. onStartHook hands a BackgroundTask to DialogLauncher:
 * computeResult builds the whole notice text, and onSuccess writes it into titleView, which relies
 * on onSetupContent having found that view.
 */
package fr.lordatix.activities.properties;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import access.LoginOptional;

import app.screen.BaseLayoutActivity;

import tasks.BackgroundTask;

import fr.lordatix.R;

import app.dialog2.DialogLauncher;

import ui.ActivityUtilsKt;

@LoginOptional
public class AttributionNoticeActivity extends BaseLayoutActivity {
    public TextView titleView;

    @Override
    public void onStartHook() {
        // The task builds the notice text in the background and returns it; onSuccess writes it
        // to titleView.
        DialogLauncher.launch(this, new BackgroundTask<CharSequence>(0) {
            @Override
            public void onSuccess(CharSequence result) {
                titleView.setText(result);
            }

            @Override
            public CharSequence computeResult() throws Exception {
                final String licenseTitles[] = getResources().getStringArray(R.array.license_libraries);

                final SpannableStringBuilder sb = new SpannableStringBuilder();
                // Each library name is put into the license_title format and followed by the same
                // license_apache text, e.g. two names give title, licence, title, licence. getText
                // keeps any styling spans, which the SpannableStringBuilder preserves.
                for (final String library : licenseTitles) {
                    sb.append(getResources().getString(R.string.license_title, library));
                    sb.append(AttributionNoticeActivity.this.getText(R.string.license_apache));
                }

                return sb;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.nmb_activity_attributionnotice;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves the same as the back button.
        onBackPressed();
        return true;
    }

    @Override
    public void onSetupContent(Bundle savedInstanceState) {
        super.onSetupContent(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ActivityUtilsKt.applyStatusBarColor(this, R.color.white, false);
        titleView = findViewById(R.id.textContent);
        titleView.setFocusable(false);
        setLoadingWithoutAnimation(false);
    }
}
