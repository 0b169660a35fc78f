/*
 * Wraps a customer's contact info; the tests report its problems under
 * customerAddress.customerContactInfo.
 */
package cpdt.domain.preference;

import cpdt.domain.common.ContactInfo;

public class CustomerAddressPreference {

    private ContactInfo customerContactInfo;

    public ContactInfo getCustomerContactInfo() {
        return customerContactInfo;
    }

    public void setCustomerContactInfo(ContactInfo customerContactInfo) {
        this.customerContactInfo = customerContactInfo;
    }
}
