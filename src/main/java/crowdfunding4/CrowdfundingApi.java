/*
 * Declares three Retrofit GET endpoints of a crowdfunding service: the category list, projects
 * filtered by query parameters, and a default project list. Each returns a JsonCall that the
 * caller must still run.
 */
package crowdfunding4;

import fr.lordatix.services.crowfunding.CrowdfundingProject;
import fr.lordatix.services.crowfunding.ProjectCategory;

import java.util.List;

import app.network.JsonCall;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CrowdfundingApi {

    /**
     * Sends slug and categoryName as query parameters; Retrofit leaves out a parameter whose value
     * is null.
     */
    @GET("finTech/kkbb/projects")
    JsonCall<List<CrowdfundingProject>> getProjectsByCategory(
            @Query("slug") String slug,
            @Query("categoryName") String categoryName
    );

    @GET("finTech/kkbb/projectCategories")
    JsonCall<List<ProjectCategory>> getCategories();

    @GET("finTech/kkbb/projects/default")
    JsonCall<List<CrowdfundingProject>> getDefaultProjects();
}
