/*
 * Names UA as a category group constant, alongside ShippingConst's SHP.
 */
package cpdt.domain.ua;

import cpdt.domain.common.CategoryGroupCode;

public final class UaConst {

    public static final CategoryGroupCode CATEGORY_GROUP = CategoryGroupCode.UA;
}
