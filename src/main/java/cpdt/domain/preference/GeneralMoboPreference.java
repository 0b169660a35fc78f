/*
 * Preference holding a mobo customer's address; the tests expect its email format and phone number
 * to be checked.
 */
package cpdt.domain.preference;

public class GeneralMoboPreference implements Preference {

    private CustomerAddressPreference customerAddress;

    public CustomerAddressPreference getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(CustomerAddressPreference customerAddress) {
        this.customerAddress = customerAddress;
    }
}
