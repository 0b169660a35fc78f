package cpdt.domain.customer;

import cpdt.domain.common.CategoryGroupCode;
import cpdt.domain.common.WorkgroupId;

import java.util.List;

/** The caller's: the workgroup's mailed-on-behalf-of customers still to reconcile in a category group. */
public interface ReconcilableService {

    /**
     * Tests return an empty list for groups with nothing to reconcile.
     */
    List<String> findReconcilableMoboCustomers(WorkgroupId wid, CategoryGroupCode categoryGroup);
}
