/*
 * Chooses which address a shipping label uses; the tests report Site as M8045 when no
 * GeneralPreference comes in the same call.
 */
package cpdt.domain.preference.shipping;

import cpdt.domain.preference.AddressIdentifier;

public class ShippingLabelDefaults {

    private AddressIdentifier addressIdentifier;

    public AddressIdentifier getAddressIdentifier() {
        return addressIdentifier;
    }

    public void setAddressIdentifier(AddressIdentifier addressIdentifier) {
        this.addressIdentifier = addressIdentifier;
    }
}
