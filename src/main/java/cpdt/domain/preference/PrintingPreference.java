/*
 * Holds which address a printed manifest uses; the tests expect Site to need a GeneralPreference
 * in the same call.
 */
package cpdt.domain.preference;

public class PrintingPreference {

    private AddressIdentifier addressIdentifier;

    public AddressIdentifier getAddressIdentifier() {
        return addressIdentifier;
    }

    public void setAddressIdentifier(AddressIdentifier addressIdentifier) {
        this.addressIdentifier = addressIdentifier;
    }
}
