package bankserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static bankserver.Json.list;
import static bankserver.Json.obj;

/**
 * The map of the bank's points: cash machines, branches and partners with card discounts, found
 * by distance from a position and by type; the partner categories; one partner's discount.
 */
public final class LocationHandler implements Area {
    /** id, type (the app's point type code), title, address, city, latitude, longitude, category */
    static final Object[][] POINTS = {
            {1, "0", "DAB Lordatix Bastille", "2 place de la Bastille", "Paris", 48.8532, 2.3692, 0},
            {2, "0", "DAB Lordatix Opéra", "10 boulevard des Capucines", "Paris", 48.8707, 2.3317, 0},
            {3, "2", "Agence Lordatix République", "5 place de la République", "Paris", 48.8674, 2.3637, 0},
            {4, "4", "Librairie du Centre", "30 rue de Rivoli", "Paris", 48.8556, 2.3580, 2},
            {5, "4", "Sport Plus Nation", "18 avenue du Trône", "Paris", 48.8481, 2.3979, 3},
            {6, "0", "DAB Lordatix Bellecour", "1 place Bellecour", "Lyon", 45.7578, 4.8320, 0}};

    @Override
    public void routes(Router router, BankState bank) {
        router.get("location/categoryNames", call -> obj("categories", list(
                obj("categoryId", 2, "categoryName", "Culture", "categoryIcon", ImagesHandler.url(call, "category-culture")),
                obj("categoryId", 3, "categoryName", "Sport", "categoryIcon", ImagesHandler.url(call, "category-sport")))));
        router.get("location/mapPoints", call -> {
            double latitude = Double.parseDouble(call.query("latitude"));
            double longitude = Double.parseDouble(call.query("longitude"));
            double radius = call.query("radius") == null ? 5000 : Double.parseDouble(call.query("radius"));
            int max = call.query("maxPointNo") == null ? 50 : Integer.parseInt(call.query("maxPointNo"));
            String types = call.query("pointTypes");
            List<Object> found = new ArrayList<>();
            for (Object[] point : POINTS) {
                if (found.size() >= max) {
                    break;
                }
                if ((types == null || types.isEmpty() || types.contains((String) point[1]))
                        && metres(latitude, longitude, (Double) point[5], (Double) point[6]) <= radius) {
                    found.add(point(point));
                }
            }
            return found;
        });
        router.get("background/mapPoints", call -> {
            int lastAdded = call.query("lastAddedMapPointId") == null ? 0 : Integer.parseInt(call.query("lastAddedMapPointId"));
            List<Object> added = new ArrayList<>();
            for (Object[] point : POINTS) {
                if ((Integer) point[0] > lastAdded) {
                    added.add(point(point));
                }
            }
            return obj("moreRecords", false, "addedMapPoints", added, "deletedMapPointsIds", list());
        });
        router.get("location/discountDetails", call -> {
            int id = Integer.parseInt(call.query("mapPointId"));
            for (Object[] point : POINTS) {
                if ((Integer) point[0] == id && "4".equals(point[1])) {
                    return obj("address", point[3], "cardDiscounts", list(obj("CardName", "Carte Lordatix",
                                    "DiscountType", "0", "DiscountValue", new BigDecimal("10"))),
                            "categories", list(point[7]), "city", point[4], "drawingType", 4, "latitude", point[5],
                            "longitude", point[6], "partnerDescription", "10 % de remise sur présentation de votre carte.",
                            "partnerLogoBig", ImagesHandler.url(call, "partner-" + id),
                            "partnerLogoSmall", ImagesHandler.url(call, "partner-" + id), "partnerName", point[2],
                            "partnerUrl", call.base() + "location/partner/" + id, "radius", 100, "region", "Île-de-France");
                }
            }
            throw BankError.notFound("partner " + id);
        });
    }

    private static Map<String, Object> point(Object[] point) {
        return obj("id", point[0], "type", point[1], "title", point[2], "address", point[3], "city", point[4],
                "latitude", point[5], "longitude", point[6], "showOnMap", true, "addInfo", null, "expDate", null,
                "isUsedInGeofencing", false, "poiType", "4".equals(point[1]) ? "PARTNER" : "BANK", "radius", 100,
                "working", "0".equals(point[1]) ? "24h/24" : "9h-18h");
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
