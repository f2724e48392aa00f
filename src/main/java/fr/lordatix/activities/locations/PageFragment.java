/*
 * Builds one card view for a map point: onCreateView inflates the layout, binds its views, shows
 * an HTML title from the arguments and, when mapPoint is set, fills the title, icon, address,
 * opening text and travel mode from it. The caller sets mapPoint, travelMode and travelModeName as
 * public fields before the view is created, because they are read only then. showDiscount later
 * rewrites the card from discount data: for MRabat points with card discounts it puts the best
 * discount in place of the icon; otherwise it uses the partner description. In both cases the
 * longer HTML text is kept in discountText.
 */
package fr.lordatix.activities.locations;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.clicklisteners.MapClickDispatcher;
import app.clicklisteners.MapUtils;
import app.clicklisteners.PointIcons;
import app.screen.ClickDispatcher;
import app.screen.ClickHandler;

import fr.lordatix.R;
import fr.lordatix.activities.locations.google.adapter.TravelMode;
import fr.lordatix.services.location.CardDiscountData;
import fr.lordatix.services.location.DiscountData;
import fr.lordatix.services.location.DiscountType;
import fr.lordatix.services.location.MapPoint;
import fr.lordatix.services.location.PointType;

import java.io.Serializable;
import java.util.List;

public class PageFragment extends Fragment {
	public static final int DEFAULT_PAGE = 0;
	public TravelMode travelMode;
	public String travelModeName;
	public PageFragmentListener listener;
	public String pageTitle;
	public MapPoint mapPoint;
	public String title;
	public ImageView iconView;
	public TextView titleView;
	public TextView subtitleView;
	public TextView detailsView;
	public TextView distanceView;
	public PointType pointType;
	public String discountText;
	public String detailsText;
	public TextView discountView;

	public PageFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The value is discarded, but requireArguments throws IllegalStateException when the
		// fragment has no arguments, so arguments are required.
		requireArguments().getInt("page");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.nmb_map_flash_card, container, false);
		// One listener instance serves both the root view and detailsView.
		final View.OnClickListener clickListener = new MapClickDispatcher(2, this);
		rootView.setOnClickListener(clickListener);
		discountView = (TextView) rootView.findViewById(R.id.insteadOfIcons);
		titleView = (TextView) rootView.findViewById(R.id.text1);
		subtitleView = (TextView) rootView.findViewById(R.id.text2);
		iconView = (ImageView) rootView.findViewById(R.id.icon);
		iconView.setOnClickListener(new ClickDispatcher(2, this));
		detailsView = (TextView) rootView.findViewById(R.id.details);
		// LinkMovementMethod makes links inside the HTML details text clickable.
		detailsView.setMovementMethod(LinkMovementMethod.getInstance());
		detailsView.setOnClickListener(clickListener);
		distanceView = (TextView) rootView.findViewById(R.id.distance);

		Bundle bundle = getArguments();
		if(bundle != null) {
			this.title = bundle.getString("title");
			// The argument title is shown first and is overwritten below by mapPoint's title when
			// mapPoint is set.
			if(this.title != null && this.titleView != null) {
				this.titleView.setText(Html.fromHtml(this.title, Html.FROM_HTML_MODE_LEGACY));
			}
		}

		TravelMode travelMode = this.travelMode;
		String travelModeName = this.travelModeName;

		if(mapPoint != null) {
			String address = mapPoint.getAddress();
			title = mapPoint.getTitle();
			String work = mapPoint.getWorking();
			pointType = mapPoint.getType();
			// A null subscription flag counts as false, which selects the icon variant below.
			final Boolean offerSubscribed = (mapPoint.getIsOfferSubscribed() != null && mapPoint.getIsOfferSubscribed());

			if (titleView != null) {
				titleView.setText(title != null ? Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY) : "");
			}

			final int icon = PointIcons.pointIcon(pointType, offerSubscribed);
			if (iconView != null) {
				iconView.setImageResource(icon);
			}

			if (subtitleView != null) {
				subtitleView.setText(Html.fromHtml(MapUtils.joinAddress(mapPoint.getCity(), address), Html.FROM_HTML_MODE_LEGACY));
			}

			if(detailsView != null) {
				if(work!=null) {
					// For MRabat and MOkazja points the opening text is not written and
					// detailsView keeps its inflated state; the view is hidden only when there is
					// no opening text at all.
					if(pointType != PointType.MRabat && pointType != PointType.MOkazja) {
						detailsView.setText(Html.fromHtml(getString(R.string.working) + work, Html.FROM_HTML_MODE_LEGACY));
					}
				}
				else {
					detailsView.setVisibility(View.GONE);
				}
			}

			if(distanceView != null) {
				// A null mode name shows as an empty label, with the mode's icon drawn above the
				// text.
				distanceView.setText(travelModeName == null ? "" : travelModeName);
				distanceView.setCompoundDrawablesWithIntrinsicBounds(0, MapUtils.travelModeIcon(travelMode), 0, 0);
			}
		}
		return rootView;
	}

	/**
	 * Requires mapPoint to be set, because its type chooses the branch; nothing changes until both
	 * detailsView and discountView exist, that is after onCreateView. discountText is reset to
	 * empty on each call.
	 */
	public void showDiscount(final DiscountData discountData) {
		if(detailsView != null && discountView != null) {
			CardDiscountData result = null;
			discountText = "";

			final List<CardDiscountData> cards = discountData.getCardDiscounts();

			//policz maksymalny
			if(mapPoint.getType() == PointType.MRabat && cards != null && cards.size()>0) {
				final List<CardDiscountData> discountCards = discountData.getCardDiscounts();
				if (discountCards == null || discountCards.size() == 0) {
					result = null;
				} else {
					// Finds the highest discount value; the strict comparison keeps the earliest
					// card on ties, so values 10, 25, 25 select index 1.
					int max = discountCards.get(0).getDiscountValue();
					int index = 0;

					for (int i = 0; i < discountCards.size(); i++) {
						CardDiscountData cardDiscountData = discountCards.get(i);
						if (cardDiscountData.getDiscountValue() > max) {
							max = cardDiscountData.getDiscountValue();
							index = i;
						}
					}
					result = discountCards.get(index);
				}

				if (result != null) {
					String metric = "";
					DiscountType discountType = result.getDiscountType();
					// procent gives a percent sign, gotowka gives PLN after a space, and any other
					// type gives no unit.
					switch (discountType) {
						case procent:
							metric = "%";
							break;
						case gotowka:
							metric = " PLN";
							break;
					}
					detailsView.setText(Html.fromHtml("<b>" + result.getCardName() + ": " + result.getDiscountValue() + metric + "</b>", Html.FROM_HTML_MODE_LEGACY));

					final String partnerDescription = discountData.getPartnerDescription();
					final List<CardDiscountData> cardDiscounts = discountData.getCardDiscounts();
					// The best card goes first in bold, then the partner description, then every
					// card with a different name. Each card uses its own metric.
					final StringBuilder builder = new StringBuilder().append("<b>").append(result.getCardName()).append(": ").append(result.getDiscountValue()).append(metric).append("</b>").append("<br/>").append(partnerDescription).append("<br/>");
					// Cards are skipped by name, not by position, so every card sharing the best
					// card's name is left out. With card X at 10 percent and card Y at 25 percent,
					// discountText is bold Y: 25%, a line break, the description, a line break,
					// then X: 10%, and discountView shows 25%.
					for (final CardDiscountData cardDiscount : cardDiscounts) {
						if (!result.getCardName().equals(cardDiscount.getCardName())) {
							String cardMetric = "";
							final DiscountType cardType = cardDiscount.getDiscountType();
							if (cardType == DiscountType.procent) {
								cardMetric = "%";
							} else if (cardType == DiscountType.gotowka) {
								cardMetric = " PLN";
							}
							builder.append(cardDiscount.getCardName()).append(": ").append(cardDiscount.getDiscountValue()).append(cardMetric).append("<br/>");
						}
					}
					discountText = builder.toString();
					discountView.setText(String.valueOf(result.getDiscountValue()) + metric);
				}
				// The discount figure replaces the icon; INVISIBLE keeps the icon's space in the
				// layout.
				iconView.setVisibility(View.INVISIBLE);
				discountView.setVisibility(View.VISIBLE);
				discountView.setOnClickListener(new ClickHandler(2, this));
			}
			else {
				iconView.setVisibility(View.VISIBLE);
				// Without card discounts the icon stays visible and discountText holds only the
				// partner description.
				discountText = discountData.getPartnerDescription();
			}
			// Runs in both branches, which undoes the GONE set in onCreateView when there was no
			// opening text.
			detailsView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Serializable holder of three strings; the fixed serialVersionUID keeps stored forms readable
	 * while the fields stay compatible.
	 */
	public static class MapPointDetails implements Serializable {
		private static final long serialVersionUID = 1L;
		public final String first;
		public final String second;
		public final String third;

		public MapPointDetails(String first, String second, String third) {
			this.first = first;
			this.second = second;
			this.third = third;
		}
	}

	public interface PageFragmentListener {
	}
}
