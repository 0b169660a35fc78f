/*
 * Category group codes; ShippingConst names SHP and UaConst names UA.
 */
package cpdt.domain.common;

public enum CategoryGroupCode {
    SHP, UA
}
