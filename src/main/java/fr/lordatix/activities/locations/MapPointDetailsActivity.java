/*
 * Shows one map point's details, name and address, taken from the MapPointDetails passed as
 * additional info and rendered from HTML.
 */
package fr.lordatix.activities.locations;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import access.LoginOptional;
import app.screen.BaseLayoutActivity;

import fr.lordatix.R;

@LoginOptional
public class MapPointDetailsActivity extends BaseLayoutActivity
{
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutId()
    {
        return R.layout.nmb_map_mappoint_details;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onSetupContent(Bundle savedInstanceState)
    {
        super.onSetupContent(savedInstanceState);
        TextView name = (TextView) findViewById(R.id.name);
        TextView address = (TextView) findViewById(R.id.address);
        TextView details = (TextView) findViewById(R.id.details);

        // Makes links in the rendered details text clickable.
        details.setMovementMethod(LinkMovementMethod.getInstance());
        // The additional info must be a PageFragment.MapPointDetails. Its first field holds the
        // details, second the name and third the address.
        PageFragment.MapPointDetails pointDetails = (PageFragment.MapPointDetails) getAdditionalInfo();

        String detailsText = pointDetails.first;
        if (detailsText != null)
        {
            // Flag 0 is the legacy HTML mode. A null field leaves that view's text as the layout
            // set it.
            Spanned text = Html.fromHtml(detailsText, DEFAULT_VALUE);
            details.setText(text);
        }

        String nameText = pointDetails.second;
        if (nameText != null)
        {
            name.setText(Html.fromHtml(nameText, DEFAULT_VALUE));
        }

        String addressText = pointDetails.third;
        if (addressText != null)
        {
            address.setText(Html.fromHtml(addressText, DEFAULT_VALUE));
        }
    }

    /**
     * Nothing is refreshed on resume; the content is set once in onSetupContent.
     */
    @Override
    public final void onResumeHook()
    {
    }
}
