/*
 * Immutable workgroup identifier passed to validation and reconcilable-customer lookups.
 */
package cpdt.domain.common;

public class WorkgroupId {

    private final String id;

    public WorkgroupId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
