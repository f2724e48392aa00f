package bankserver;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static bankserver.Json.list;
import static bankserver.Json.obj;

/** The crowdfunding partner's projects, by category, as its catalogue gives them. */
public final class CrowdfundingHandler implements Area {
    /** slug, title, category, target, collected, supporters */
    static final String[][] PROJECTS = {
            {"jardin-partage", "Un jardin partagé à Belleville", "environnement", "5000", "3120", "87"},
            {"album-jazz", "Le premier album du trio Azur", "musique", "8000", "6550", "143"},
            {"velo-cargo", "Des vélos-cargos pour l'épicerie solidaire", "environnement", "12000", "4800", "61"}};

    @Override
    public void routes(Router router, BankState bank) {
        router.get("finTech/kkbb/projectCategories", call -> list(obj("name", "Environnement", "slug", "environnement"),
                obj("name", "Musique", "slug", "musique")));
        router.get("finTech/kkbb/projects", call -> {
            String category = call.query("slug") != null ? call.query("slug") : call.query("categoryName");
            List<Object> projects = new ArrayList<>();
            for (String[] project : PROJECTS) {
                if (category == null || category.equalsIgnoreCase(project[2])) {
                    projects.add(project(call, project));
                }
            }
            return projects;
        });
        router.get("finTech/kkbb/projects/default", call -> {
            List<Object> projects = new ArrayList<>();
            for (String[] project : PROJECTS) {
                projects.add(project(call, project));
            }
            return projects;
        });
    }

    private static Map<String, Object> project(Call call, String[] project) {
        return obj("authorImageUrl", ImagesHandler.url(call, project[0] + "-author"), "authorUserName", "Porteur du projet",
                "collectedAmount", new BigDecimal(project[4]), "finishDate", LocalDate.now().plusDays(30),
                "imageUrl", ImagesHandler.url(call, project[0]), "location", "Paris",
                "projectUrl", call.base() + "finTech/kkbb/page/" + project[0], "supportersCount", Integer.parseInt(project[5]),
                "targetAmount", new BigDecimal(project[3]), "title", project[1], "categories", list(project[2]));
    }
}
