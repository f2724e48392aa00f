package bankserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static bankserver.Json.list;
import static bankserver.Json.obj;

/**
 * The map of the bank's points (BankState.mapPoints): cash and deposit machines, branches and
 * partners with card discounts, found by distance from a position and by type; the partner
 * categories; one partner's discount; and the background sync of the points added and removed
 * since the last ids that the app holds.
 */
public final class LocationHandler implements Area {
    /** id, name of the partner categories */
    static final Object[][] CATEGORIES = {{2, "Culture"}, {3, "Sport"}};

    @Override
    public void routes(Router router, BankState bank) {
        router.get("location/categoryNames", call -> {
            List<Object> categories = new ArrayList<>();
            for (Object[] category : CATEGORIES) {
                categories.add(obj("categoryId", category[0], "categoryName", category[1],
                        "categoryIcon", ImagesHandler.url(call, "category-" + category[0])));
            }
            return obj("categories", categories);
        });
        router.get("location/mapPoints", call -> {
            double latitude = Double.parseDouble(call.query("latitude"));
            double longitude = Double.parseDouble(call.query("longitude"));
            double radius = call.query("radius") == null ? 5000 : Double.parseDouble(call.query("radius"));
            int max = call.query("maxPointNo") == null ? 50 : Integer.parseInt(call.query("maxPointNo"));
            List<String> types = call.queries("pointTypes");
            List<String> categories = call.queries("selectedCategoryIds");
            List<Object> found = new ArrayList<>();
            for (BankState.MapPoint point : call.bank.mapPoints) {
                if (found.size() >= max) {
                    break;
                }
                boolean inCategory = !"4".equals(point.type) || categories.isEmpty() || categories.contains("-1")
                        || categories.contains(String.valueOf(point.category));
                if ((types.isEmpty() || types.contains(point.type)) && inCategory
                        && metres(latitude, longitude, point.latitude, point.longitude) <= radius) {
                    found.add(point(point));
                }
            }
            return found;
        });
        router.get("location/discountDetails", call -> {
            int id = Integer.parseInt(call.query("mapPointId"));
            for (BankState.MapPoint point : call.bank.mapPoints) {
                if (point.id == id && "4".equals(point.type)) {
                    return obj("address", point.address, "cardDiscounts", list(obj("CardName", "Carte Lordatix",
                                    "DiscountType", "procent", "DiscountValue", point.discount)),
                            "categories", list(String.valueOf(point.category)), "city", point.city, "drawingType", "4",
                            "latitude", point.latitude, "longitude", point.longitude,
                            "partnerDescription", point.discountTerms,
                            "partnerLogoBig", ImagesHandler.url(call, "partner-" + id),
                            "partnerLogoSmall", ImagesHandler.url(call, "partner-" + id), "partnerName", point.title,
                            "partnerUrl", call.base() + "location/partner/" + id, "radius", 100, "region", "Île-de-France");
                }
            }
            throw BankError.notFound("partner " + id);
        });
        router.get("background/mapPoints", call -> {
            int lastAdded = Integer.parseInt(call.query("lastAddedMapPointId"));
            int lastDeleted = Integer.parseInt(call.query("lastDeletedMapPointId"));
            int page = call.bank.mapPointsPage;
            boolean more = false;
            List<Object> added = new ArrayList<>();
            for (BankState.MapPoint point : call.bank.mapPoints) {
                if (point.id > lastAdded) {
                    if (added.size() == page) {
                        more = true;
                        break;
                    }
                    added.add(point(point));
                }
            }
            List<Integer> deletedIds = call.bank.deletedMapPoints;
            List<Object> deleted = new ArrayList<>();
            for (int i = deletedIds.lastIndexOf(lastDeleted) + 1; i < deletedIds.size(); i++) {
                if (deleted.size() == page) {
                    more = true;
                    break;
                }
                deleted.add(obj("val", deletedIds.get(i)));
            }
            return obj("moreRecords", more, "addedMapPoints", added, "deletedMapPointsIds", deleted);
        });
    }

    private static Map<String, Object> point(BankState.MapPoint point) {
        return obj("id", point.id, "type", point.type, "title", point.title, "address", point.address,
                "city", point.city, "latitude", point.latitude, "longitude", point.longitude, "showOnMap", true,
                "addInfo", null, "expDate", null, "isUsedInGeofencing", point.geofencing,
                "poiType", "4".equals(point.type) ? "PARTNER" : "BANK", "radius", 100,
                "working", "0".equals(point.type) || "1".equals(point.type) ? "24h/24" : "9h-18h");
    }

    /** Distance on the earth's surface, in metres. */
    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
