/*
 * Runs a fullscreen, swipeable intro of five pages, one page per position. onCreate loads the
 * title and description string arrays, then attaches an IntroPagerAdapter to a ViewPager2. For
 * each position the adapter packs that page's title, description, drawable, radio-button id and
 * visibility flag into an argument Bundle on a new IntroPageFragment. The fragment reads them back
 * in onCreateView and checks the matching radio button, so the indicator follows the page. The
 * parallel arrays are indexed by page position, so titles and descriptions need at least as many
 * entries as buttonIds, which sets the page count.
 */
package fr.lordatix.activities.onboarding.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import access.AccessPolicy;
import access.LoginOptional;
import access.NoActionBar;

import fr.lordatix.R;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.app.NeoApplication;

@AccessPolicy
@LoginOptional
@NoActionBar
public class IntroTutorialActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Takes all of its content from the arguments set in IntroPagerAdapter.createFragment, so a
     * fragment recreated by the FragmentManager gets the same page back from its saved arguments.
     */
    public static class IntroPageFragment extends Fragment {

        public NavigationHelper navigationHelper;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Injection runs before any view is built, so navigationHelper is set before the start
            // button's click listener can use it.
            NeoApplication.AppHelper.getInstanceFromContext(requireActivity()).getAppComponent().injectIntroPage(this);
            View v = inflater.inflate(R.layout.fragment_intro, container, false);

            ImageView imageView = v.findViewById(R.id.imageView1);
            ImageView inlineLogo = v.findViewById(R.id.inline_logo);
            TextView itemTextView = v.findViewById(R.id.intro_screen_title);
            // requireArguments throws IllegalStateException if the fragment was created without
            // arguments, which the adapter never does.
            itemTextView.setText(requireArguments().getString("title"));

            TextView descTextView = v.findViewById(R.id.desc_text_view);
            descTextView.setText(requireArguments().getString("desc"));

            View button = v.findViewById(R.id.start_using_app_button);
            button.setOnClickListener(event -> navigationHelper.restartMainActivity(requireActivity()));

            int imageId = requireArguments().getInt("image");
            int buttonResource = requireArguments().getInt("button");
            RadioGroup buttonGroup = v.findViewById(R.id.tutorial_radio_group);
            // Checks the page's own radio id, e.g. position 2 checks R.id.radio_2, so each page's
            // copy of the radio group marks where it sits in the tutorial.
            buttonGroup.check(buttonResource);
            // getInt returns 0 for a missing key, and 0 is never a valid resource id, so in that
            // case the layout's default image stays.
            if (imageId != 0) {
                imageView.setImageResource(imageId);
            }
            boolean isVisible = requireArguments().getBoolean("btn_visible");
            // The flag comes from buttonVisible, despite its key it toggles the title and inline
            // logo; page 0 is false, so its title is GONE (collapsing its space) while the logo is
            // INVISIBLE (keeping its space), and pages 1 to 4 show both.
            if (isVisible) {
                itemTextView.setVisibility(View.VISIBLE);
                inlineLogo.setVisibility(View.VISIBLE);
            } else {
                itemTextView.setVisibility(View.GONE);
                inlineLogo.setVisibility(View.INVISIBLE);
            }

            return v;
        }
    }

    /**
     * These arrays are parallel and indexed by page position; getItemCount uses buttonIds.length,
     * so all of them need the same length of five.
     */
    public final int[] buttonIds = {R.id.radio_0, R.id.radio_1, R.id.radio_2, R.id.radio_3, R.id.radio_4};
    public final boolean[] buttonVisible = {false, true, true, true, true};
    /**
     * Null until onCreate loads them from resources, which happens before the adapter is attached.
     */
    public String[] titles;
    public String[] descriptions;
    public final int[] imageIds = {
            R.drawable.tutorial_red_logo_lordatix,
            R.drawable.tutorial_gamepad,
            R.drawable.tutorial_mobile_pay,
            R.drawable.tutorial_hand,
            R.drawable.tutorial_team};
    public NavigationHelper navigationHelper;
    public IntroPagerAdapter pagerAdapter;

    @Override
    public void onBackPressed() {
        navigationHelper.resolveActivityOnBackPressed(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to be called before any content is set, so it comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Injection fills navigationHelper here, which onBackPressed depends on.
        NeoApplication.AppHelper.getInstanceFromContext(this).getAppComponent().injectIntroTutorial(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_intro);
        titles = getResources().getStringArray(R.array.titleStringIds);
        descriptions = getResources().getStringArray(R.array.descStringIds);


        pagerAdapter = new IntroPagerAdapter(getSupportFragmentManager(), getLifecycle());
        final ViewPager2 pager = findViewById(R.id.pager);
        pager.setAdapter(pagerAdapter);
        // With five pages a limit of five keeps every page within reach of the current one, so all
        // page fragments stay created while swiping.
        pager.setOffscreenPageLimit(5);
        // A CompositePageTransformer with no transformers added leaves page positions unchanged.
        pager.setPageTransformer(new CompositePageTransformer());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Non-static so createFragment can read the activity's titles, descriptions and id arrays
     * directly.
     */
    public final class IntroPagerAdapter extends FragmentStateAdapter {

        public IntroPagerAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle) {
            super(fm, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Return a NEW fragment instance in createFragment(int)
            Fragment fragment = new IntroPageFragment();
            Bundle args = new Bundle();
            args.putInt("section_number", position);
            args.putString("title", titles[position]);
            args.putString("desc", descriptions[position]);
            args.putInt("image", imageIds[position]);
            args.putInt("button", buttonIds[position]);
            args.putBoolean("btn_visible", buttonVisible[position]);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getItemCount() {
            // Five entries give five pages, positions 0 to 4.
            return buttonIds.length;
        }
    }
}
