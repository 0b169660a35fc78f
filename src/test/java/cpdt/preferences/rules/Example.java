/*
 * Runs the engine once by hand. It stubs both collaborators, builds a general preference with a
 * partial Canadian site address and a shipping preference that allows quantity, and prints each
 * message as code and property path. It then prints the mandatory properties for the same
 * workgroup and preferences, so both outputs describe one input.
 */
package cpdt.preferences.rules;

import cpdt.domain.common.*;
import cpdt.domain.preference.*;
import cpdt.domain.preference.shipping.OnCreateShipmentDefaults;
import cpdt.domain.shipping.ShippingConst;
import cpdt.domain.shipping.preference.ShippingPreference;

import java.util.List;

/** The README's example: a caller of the engine. */
public class Example {

    public static void main(String[] args) {
        // The collaborators are set right after construction, as the test's setUp does before
        // every test.
        PreferencesValidationRuleEngineImpl engine = new PreferencesValidationRuleEngineImpl();
        // Customers to reconcile for shipping only; every address accepted.
        engine.setReconcilableService((wid, group) ->
            group == ShippingConst.SHIPPING_CATEGORY_GROUP ? List.of("0001234567") : List.of());
        engine.setAddressValidator((addr, mandatoryOnly, base, msgs) -> { });

        MailingAddress addr = new MailingAddress();
        addr.setCompany("ACME");
        addr.setCountry(CountryCode.CANADA);
        // The address has no address1, city, provState or phone number, and the postal code is one
        // character shorter than the Canadian form the tests accept.
        addr.setPostalZipCode("K1A 0B");
        ContactInfo contact = new ContactInfo();
        contact.setMailingAddress(addr);
        // The email has no domain suffix, a form the tests report as M2146.
        contact.setEmailAddress("info@acme");
        GeneralPreference general = new GeneralPreference();
        general.setSiteAddress(new SiteAddressPreference());
        general.getSiteAddress().setSiteContactInfo(contact);
        general.setMeterInfo(new MeterInformationPreference());
        general.getMeterInfo().setMeterNumber("12345");
        general.setServiceTypes(new ServiceTypesPreference());
        // Only UA is chosen while the stub gives shipping customers to reconcile, which the tests
        // report as M7081 for SHP.
        general.getServiceTypes().setServiceTypes(List.of(CategoryGroupCode.UA));
        ShippingPreference shipping = new ShippingPreference();
        shipping.setOnCreateShipment(new OnCreateShipmentDefaults());
        // Quantity stays at the int default 0 with allowQuantity true, a pairing the tests reject
        // as M7066.
        shipping.getOnCreateShipment().setAllowQuantity(true);

        WorkgroupId wid = new WorkgroupId("WG1");
        // One line per message, code then property path, in the order validate returns them.
        for (Message msg : engine.validate(wid, general, shipping)) {
            System.out.println(msg.getCode() + " " + msg.getProperty());
        }
        // Concatenation prints the returned collection through its toString.
        System.out.println("Mandatory: " + engine.getMandatoryProperties(wid, general, shipping));
    }
}
