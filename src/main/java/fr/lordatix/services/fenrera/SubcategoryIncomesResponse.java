/*
 * Holds a single SubcategoriesResponse as a mutable wrapper that can be filled either through the
 * constructor or afterwards through the setter.
 */
package fr.lordatix.services.fenrera;

public class SubcategoryIncomesResponse {
    private SubcategoriesResponse subcategoriesResponse;

    /**
     * Leaves the wrapped response null until setSubcategoriesResponse is called.
     */
    public SubcategoryIncomesResponse() {
    }

    public SubcategoryIncomesResponse(final SubcategoriesResponse subcategoriesResponse) {
        this.subcategoriesResponse = subcategoriesResponse;
    }

    public final SubcategoriesResponse getSubcategoriesResponse() {
        return subcategoriesResponse;
    }

    public void setSubcategoriesResponse(final SubcategoriesResponse subcategoriesResponse) {
        this.subcategoriesResponse = subcategoriesResponse;
    }
}
