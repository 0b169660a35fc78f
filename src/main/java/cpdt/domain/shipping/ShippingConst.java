/*
 * Names SHP as the shipping category group for reconciliation lookups.
 */
package cpdt.domain.shipping;

import cpdt.domain.common.CategoryGroupCode;

public final class ShippingConst {

    public static final CategoryGroupCode SHIPPING_CATEGORY_GROUP = CategoryGroupCode.SHP;
}
