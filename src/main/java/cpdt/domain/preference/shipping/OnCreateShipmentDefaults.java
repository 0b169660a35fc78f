/*
 * Default quantity for new shipments. The tests ignore the quantity when allowQuantity is false,
 * and otherwise accept 1 to 9999 and reject 0 and 10000.
 */
package cpdt.domain.preference.shipping;

public class OnCreateShipmentDefaults {

    private boolean allowQuantity;
    /**
     * A primitive int, so it starts at 0, which the tests reject once quantity is allowed.
     */
    private int quantity;

    public boolean isAllowQuantity() {
        return allowQuantity;
    }

    public void setAllowQuantity(boolean allowQuantity) {
        this.allowQuantity = allowQuantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
