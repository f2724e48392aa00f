/*
 * Names the offer table and a map-point offers table, their column names, and the projections for
 * querying offers alone or joined with map points. Joined queries select the map-point id, the
 * offer id and the offer poi type under aliases. The FOR_CURSOR variant lists those aliases in the
 * same order, so the columns can be read back by name. Both offer projections share one base list
 * of counters, dates and ids.
 */
package fr.lordatix.services.offers.db;

import android.provider.BaseColumns;

import fr.lordatix.services.db.BaseDbAdapter;

public class OfferDbAdapter extends BaseDbAdapter {


	public static final String TABLE_OFFERS = "offer";
	public static final String TABLE_MAP_POINT_OFFERS = "map_point_offers";

	
	@Override
	public final String getTableName() {
		return TABLE_OFFERS;
	}
	
	/**
	 * Extends BaseColumns, so _ID is inherited as the row id name used in the qualified selections
	 * below.
	 */
	public interface Columns extends BaseColumns {
		String _MAP_POINT_ID = "_map_point_id";
		String _OFFER_ID = "_offer_id";
		String _OFFER_IS_SUB = "_offer_is_subscribed";
		String _POI_TYPE = "_poi_type";
		String _DAILY_COUNT_SUB = "_dailly_count_sub";
		String _DAILY_COUNT_NOT_SUB = "_daily_count_not_sub";
		String _IS_SUBSCRIBED = "_is_subscribed";
		String _SUMMARY_COUNT_SUB = "_summary_count_sub";
		String _SUMMARY_COUNT_NOT_SUB = "_summary_count_not_sub";
		String _LAST_ENTERED_DATE = "_last_entered_date";
		String _CURRENT_SUMMARY_TRANSITION_COUNT = "_current_sum_trans_count";
		String _CURRENT_DAILY_TRANSITION_COUNT = "_current_daily_transition_count";
		String _MERCHANT = "_merchant";
		String _END_DATE = "_end_date";
		String _MAP_POINT_VISITED_IDS = "_map_points_visited_ids";
		String _OFFER_PRIMARY_ID = "_offer_primary_id";
		/**
		 * This name has no leading underscore; it serves as the alias in OFFER_POI_TYPE below.
		 */
		String _OFFER_POI_TYPE = "offer_poi_type";


	}
	

	public static final String MOFFER_POI_TYPES = "moffer_poi_types";
	public static final String OFFER_DISTINCT_POI_TYPE = "offer_distinct_poi_type";
	/**
	 * Qualifying with offer keeps the column unambiguous in a join, and the alias gives the cursor
	 * a distinct name: this expands to "offer._poi_type AS offer_poi_type".
	 */
	public static final String OFFER_POI_TYPE = "offer." + Columns._POI_TYPE + " AS " + Columns._OFFER_POI_TYPE;
	/**
	 * Expands to "offer._id AS _offer_primary_id", so the offer's row id does not clash with the
	 * map point's _id in the same row.
	 */
	public static final String OFFER_ID = "offer." + Columns._ID + " AS " + Columns._OFFER_PRIMARY_ID;
	public static final String MAP_POINT_ID = "map_point." + Columns._ID + " AS " + Columns._MAP_POINT_ID;
	/**
	 * Counters, subscription flag, dates, merchant and visited ids, shared unchanged by the
	 * offer-only and joined projections.
	 */
	private static final String[] OFFER_BASE_PROJECTION = new String[] { Columns._DAILY_COUNT_NOT_SUB,
			Columns._DAILY_COUNT_SUB, Columns._IS_SUBSCRIBED, Columns._OFFER_ID, Columns._SUMMARY_COUNT_NOT_SUB,
			Columns._SUMMARY_COUNT_SUB, Columns._LAST_ENTERED_DATE, Columns._CURRENT_DAILY_TRANSITION_COUNT, Columns._CURRENT_SUMMARY_TRANSITION_COUNT, 
			Columns._MERCHANT, Columns._END_DATE, Columns._MAP_POINT_VISITED_IDS };

	/**
	 * Offer-only projection in two groups: the row id and poi type first, then the shared base
	 * columns.
	 */
	private static final String[][] OFFER_PROJECTION = { new String[] { Columns._ID, Columns._POI_TYPE },
			OFFER_BASE_PROJECTION };
	/**
	 * Select expressions for a join; entry i here must match entry i of
	 * MAP_POINT_OFFER_IDS_ALIASES.
	 */
	private static final String[] MAP_POINT_OFFER_IDS =  new String[]  { MAP_POINT_ID, OFFER_ID, OFFER_POI_TYPE };
	private static final String[] MAP_POINT_OFFER_IDS_ALIASES = new String[] { Columns._MAP_POINT_ID, Columns._OFFER_PRIMARY_ID, Columns._OFFER_POI_TYPE };
	private static final String[][] MAP_POINT_OFFER_PROJECTION = new String[][] { MAP_POINT_OFFER_IDS, OfferDbAdapter.OFFER_BASE_PROJECTION };
	/**
	 * Same layout as MAP_POINT_OFFER_PROJECTION but with bare alias names, which is how the cursor
	 * labels those columns after the AS clauses.
	 */
	private static final String[][] MAP_POINT_OFFER_PROJECTION_FOR_CURSOR = new String[][] { MAP_POINT_OFFER_IDS_ALIASES, OfferDbAdapter.OFFER_BASE_PROJECTION };

	

}
