/*
 * Wraps the category groups a workgroup chooses; a null list is passed through as-is by the tests'
 * helper.
 */
package cpdt.domain.preference;

import cpdt.domain.common.CategoryGroupCode;
import java.util.List;

public class ServiceTypesPreference {

    private List<CategoryGroupCode> serviceTypes;

    public List<CategoryGroupCode> getServiceTypes() {
        return serviceTypes;
    }

    public void setServiceTypes(List<CategoryGroupCode> serviceTypes) {
        this.serviceTypes = serviceTypes;
    }
}
