/*
 * Shows map points in a list with an icon, a title, an address and the distance from the shared
 * current location, and filters them by text. The filter keeps points whose title, city or address
 * contains the typed text, going by Utils.containsNormalized. The matched part of the title and
 * address is drawn in bold. Filtering stores both the result list and the text used for
 * highlighting. getCount and getItem read the filtered list when there is one and fall back to the
 * full list otherwise. Each time the filter publishes a result list, the listener receives the new
 * count.
 */
package fr.lordatix.activities.locations;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import fr.lordatix.R;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.services.location.MapPoint;

import app.clicklisteners.CurrentLocation;
import app.clicklisteners.MapUtils;
import app.clicklisteners.PointIcons;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MapPointAdapter extends BaseAdapter implements Filterable {


    public final ResultCountListener listener;
    /**
     * Null means no filter result is active, so getCount and getItem use allPoints; a non-null
     * list, even an empty one, takes priority.
     */
    public List<MapPoint> filteredPoints;
    public List<MapPoint> allPoints = Collections.emptyList();
    /**
     * Last filter text, read by getView to highlight matches; empty means nothing is highlighted.
     */
    public String filterText = "";

    public MapPointAdapter(ResultCountListener listener) {
        this.listener = listener;
    }

    @Override
    public final MapPoint getItem(int position) {
        // Out-of-range or negative positions fall through to the full list and then to null, not
        // an exception.
        if (this.filteredPoints != null && this.filteredPoints.size() > position && position >= 0) {
            return this.filteredPoints.get(position);
        }
        if (allPoints != null && allPoints.size() > position && position >= 0) {
            return allPoints.get(position);
        }
        return null;
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0.
        return 0L;
    }

    @Override
    public final int getCount() {
        if (filteredPoints != null) {
            return this.filteredPoints.size();
        }
        return allPoints.size();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled: only a new row is inflated and given a ViewHolder, and a reused row
        // gets its holder back from the tag.
        if (convertView == null) {
            // The parent's context is cast to Activity to get its inflater.
            LayoutInflater inflater = ((Activity) parent.getContext()).getLayoutInflater();
            convertView = inflater.inflate(R.layout.nmb_map_mappoint_list_item, parent, false);
            holder = new ViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.text1);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.text2);
            holder.distanceView = (TextView) convertView.findViewById(R.id.distance);
            holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MapPoint item = getItem(position);
        // Titles and addresses may contain HTML, so they are rendered to plain text before display
        // and highlighting.
        String name = item.getTitle() != null ? Html.fromHtml(item.getTitle(), 0).toString() : null;
        String address = Html.fromHtml(MapUtils.joinAddress(item.getCity(), item.getAddress()), 0).toString();
        if (item.getTitle() != null) {
            holder.titleView.setText(name);
        }
        holder.subtitleView.setText(address);
        holder.iconView.setImageResource(PointIcons.pointIcon(item.getType(), item.getIsOfferSubscribed()));
        CurrentLocation currentLocation = MapUtils.currentLocation;
        // Without a known current location, the distance field is cleared so a recycled row does
        // not show an old value.
        if (currentLocation != null) {
            int distance = MapUtils.distanceMeters(currentLocation.location.getLatitude(), MapUtils.currentLocation.location.getLongitude(), item.getLatitude(), item.getLongitude());
            holder.distanceView.setText(MapUtils.formatDistance(distance));
        } else {
            holder.distanceView.setText("");
        }
        // Highlighting runs after the text is set, because the spans are applied to the view's
        // current text.
        highlightMatch(holder.titleView, name, this.filterText);
        highlightMatch(holder.subtitleView, address, this.filterText);
        return convertView;
    }

    @Override
    public final Filter getFilter() {
        return new Filter() {
            @Override
            public final CharSequence convertResultToString(Object result) {
                // When a suggestion is picked, the point's title is what gets written into the
                // text field.
                return ((MapPoint) result).getTitle();
            }

            @Override
            public final Filter.FilterResults performFiltering(CharSequence constraint) {
                Filter.FilterResults results = new Filter.FilterResults();
                List<MapPoint> filtered = new ArrayList<>();
                if (constraint != null) {
                    String normalizedFilter = constraint.toString();
                    // The raw constraint is stored for highlighting; normalisation happens only
                    // inside the comparisons.
                    MapPointAdapter.this.filterText = normalizedFilter;
                    for (MapPoint point : MapPointAdapter.this.allPoints) {
                        // The checks run in order title, city, address, and the else-if chain adds
                        // a point at most once even if several fields match.
                        if (Utils.containsNormalized(point.getTitle(), constraint.toString())) {
                            filtered.add(point);
                        } else if (Utils.containsNormalized(point.getCity(), constraint.toString())) {
                            filtered.add(point);
                        } else if (Utils.containsNormalized(point.getAddress(), constraint.toString())) {
                            filtered.add(point);
                        }
                    }
                    results.count = filtered.size();
                    results.values = filtered;
                } else {
                    // A null constraint leaves results.values null, which publishResults turns
                    // into "no filter" so the full list shows again.
                    MapPointAdapter.this.filterText = "";
                }
                return results;
            }

            @Override
            public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
                // This can be null for a null constraint; in that case the list is refreshed but
                // the listener is not told a count.
                MapPointAdapter.this.filteredPoints = (List) results.values;
                MapPointAdapter.this.notifyDataSetChanged();
                if (MapPointAdapter.this.filteredPoints != null) {
                    MapPointAdapter.this.listener.onCountChanged(filteredPoints.size());
                }
            }
        };
    }

    /**
     * Example: full "Rue de Paris", filter "par" gives start 7 and end 10, so 0–7 is normal, 7–10
     * is bold and 10–12 is normal. With no match, start is -1 and the bold span is skipped. An
     * empty filter gives start 0 and end 0, so only the trailing normal span applies.
     */
    public static void highlightMatch(TextView view, String full, String filter) {
        if (full == null) {
            return;
        }
        String highlight = filter.trim().toLowerCase();
        full = full.toLowerCase();
        // When the plain lower-case search fails, the text is compared again with accents removed:
        // it is decomposed with NFD, combining marks are stripped, and the Polish "ł" is mapped to
        // "l".
        if (!full.contains(highlight)) {
            // Retry the match without accents
            full = Normalizer.normalize(full.trim().toLowerCase(), Normalizer.Form.NFD);
            full = full.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
            full = full.replaceAll("\u0142", "l");
        }
        int start = full.indexOf(highlight);
        // The end index is based on the trimmed filter length, which matches the length of the
        // highlight string.
        int end = filter.trim().length() + start;
        if (start > 0) {
            applyStyleSpan(view, 0, start, Typeface.NORMAL);
        }
        if (start >= 0 && end > 0 && start < end) {
            applyStyleSpan(view, start, end, Typeface.BOLD);
        }
        if (end < view.getText().length()) {
            applyStyleSpan(view, end, view.getText().length(), Typeface.NORMAL);
        }
    }

    public static void applyStyleSpan(final TextView view, int start, int end, int style) {
        // Each call starts from the view's current text, spans included, so several calls add
        // their spans together.
        SpannableStringBuilder builder = new SpannableStringBuilder(view.getText());
        builder.setSpan(new StyleSpan(style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(builder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Receives the number of points left after each published filter result.
     */
    public interface ResultCountListener {
        void onCountChanged(int count);
    }

    public static final class ViewHolder {
        public ImageView iconView;
        public TextView subtitleView;
        public TextView titleView;
        public TextView distanceView;
    }

}
