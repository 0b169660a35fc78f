/*
 * Checks the validation engine end to end with stubbed collaborators. Each test builds preferences
 * through small helpers, runs validate or getMandatoryProperties, and compares the result with an
 * exact string or list, which fixes both the messages and their order. setUp resets the
 * reconcilable-customer lookup and the address validator to lambdas with no effect, and single
 * tests replace them to drive service-type and address-validator cases.
 */
package cpdt.preferences.rules;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cpdt.domain.common.*;
import cpdt.domain.dr.Notification;
import cpdt.domain.mailing.preference.MailingPreference;
import cpdt.domain.preference.*;
import cpdt.domain.preference.shipping.*;
import cpdt.domain.shipping.preference.ShippingPreference;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PreferencesValidationRuleEngineImplTest {

    private static final WorkgroupId WID = new WorkgroupId("WG1");
    /**
     * Property path prefixes for site and mobo contact info; assertions append mailingAddress. or
     * emailAddress to them.
     */
    private static final String SITE = "siteAddress.siteContactInfo.";
    private static final String MOBO = "customerAddress.customerContactInfo.";

    /**
     * JUnit 5 builds a new test instance per method by default, so each test gets a fresh engine.
     */
    private final PreferencesValidationRuleEngineImpl engine = new PreferencesValidationRuleEngineImpl();

    @BeforeEach
    void setUp() {
        // With no customers to reconcile, service types raise no M7081 unless a test swaps this
        // lambda.
        engine.setReconcilableService((wid, group) -> List.of());
        // A validator that adds nothing keeps the results to the engine's own rules.
        engine.setAddressValidator((addr, mandatoryOnly, base, msgs) -> { });
    }

    private String validate(Preference ... prefs) {
        // Joins messages as "code property" with ", ", so one string fixes content and order; no
        // messages gives the empty string.
        return engine.validate(WID, prefs).stream().map(m -> m.getCode() + " " + m.getProperty()).collect(Collectors.joining(", "));
    }

    /**
     * Fills every field, so a test clears or blanks one field to provoke exactly one message.
     */
    private static MailingAddress address(String country, String provState, String postalCode) {
        MailingAddress addr = new MailingAddress();
        addr.setCompany("ACME");
        addr.setAddress1("1 Main St");
        addr.setCity("Ottawa");
        addr.setCountry(new CountryCode(country));
        addr.setProvState(provState);
        addr.setPostalZipCode(postalCode);
        addr.setPhoneNumber("6135550100");
        return addr;
    }

    private static ContactInfo contact(MailingAddress addr, String email) {
        ContactInfo info = new ContactInfo();
        info.setMailingAddress(addr);
        info.setEmailAddress(email);
        return info;
    }

    /**
     * A null manufacturer or types list passes straight through, for tests that want those cases.
     */
    private static GeneralPreference general(MailingAddress addr, String email, String meterNumber, String manufacturer,
                                             List<CategoryGroupCode> types) {
        GeneralPreference pref = new GeneralPreference();
        pref.setSiteAddress(new SiteAddressPreference());
        pref.getSiteAddress().setSiteContactInfo(contact(addr, email));
        pref.setMeterInfo(new MeterInformationPreference());
        pref.getMeterInfo().setMeterNumber(meterNumber);
        pref.getMeterInfo().setMeterManufacturer(manufacturer);
        pref.setServiceTypes(new ServiceTypesPreference());
        pref.getServiceTypes().setServiceTypes(types);
        return pref;
    }

    private static GeneralPreference validGeneral(String meterNumber) {
        // Valid site contact, manufacturer and SHP service type, leaving the meter number as the
        // only varied input.
        return general(address("CA", "ON", "K1A 0B1"), "site@example.com", meterNumber, "Itron", List.of(CategoryGroupCode.SHP));
    }

    private static GeneralMoboPreference mobo(MailingAddress addr, String email) {
        GeneralMoboPreference pref = new GeneralMoboPreference();
        pref.setCustomerAddress(new CustomerAddressPreference());
        pref.getCustomerAddress().setCustomerContactInfo(contact(addr, email));
        return pref;
    }

    /**
     * Always creates both NotificationEmail wrappers, so a null argument means a null email, not a
     * missing wrapper.
     */
    private static Notification notification(String moboEmail, String mailedByEmail) {
        Notification notif = new Notification();
        notif.setMoboNotifEmail(new NotificationEmail());
        notif.getMoboNotifEmail().setEmail(moboEmail);
        notif.setMailedByNotifEmail(new NotificationEmail());
        notif.getMailedByNotifEmail().setEmail(mailedByEmail);
        return notif;
    }

    /**
     * The return label is created empty with printReturnLabel false, so it adds no message until a
     * test sets the flag.
     */
    private static ShippingPreference shipping(boolean allowQuantity, int quantity) {
        ShippingPreference pref = new ShippingPreference();
        pref.setOnCreateShipment(new OnCreateShipmentDefaults());
        pref.getOnCreateShipment().setAllowQuantity(allowQuantity);
        pref.getOnCreateShipment().setQuantity(quantity);
        pref.setReturnLabel(new ReturnLabelDefaults());
        return pref;
    }

    @Test
    void generalPreference() {
        // SHP has a customer to reconcile, so choosing only UA adds M7081 for SHP.
        engine.setReconcilableService((wid, group) -> group == CategoryGroupCode.SHP ? List.of("0001234567") : List.of());
        String addr = SITE + "mailingAddress.";
        // With an empty address and no country, no provState or postal code message is expected;
        // the meter number 12 fails the seven-digit rule and comes last.
        assertEquals("M1156 " + addr + "address1, M7063 " + addr + "country, M1157 " + addr + "city, M8046 " + addr
                + "company, M2146 " + SITE + "emailAddress, M8047 " + addr + "phoneNumber, M7065 meterInfo.meterManufacturer, "
                + "M7081 serviceTypes.serviceTypes.SHP, M7064 meterInfo.meterNumber",
            validate(general(new MailingAddress(), "site@", "12", null, List.of(CategoryGroupCode.UA))));
        // Now only UA has customers while validGeneral chooses SHP, so the sole message names UA;
        // 1234567 passes the meter check.
        engine.setReconcilableService((wid, group) -> group == CategoryGroupCode.UA ? List.of("0001234567") : List.of());
        assertEquals("M7081 serviceTypes.serviceTypes.UA", validate(validGeneral("1234567")));
        // A null meter number passes, and removing the service types wrapper gives M7074 on the
        // list path instead of M7081.
        GeneralPreference noTypes = validGeneral(null);
        noTypes.setServiceTypes(null);
        assertEquals("M7074 serviceTypes.serviceTypes", validate(noTypes));
    }

    @Test
    void generalMoboPreference() {
        // For FR, no provState or postal code is needed, so only the missing phone and the
        // malformed email remain.
        MailingAddress addr = address("FR", null, null);
        addr.setPhoneNumber(null);
        assertEquals("M2146 " + MOBO + "emailAddress, M8047 " + MOBO + "mailingAddress.phoneNumber",
            validate(mobo(addr, "not an email")));
    }

    @Test
    void mailingPreference() {
        MailingPreference pref = new MailingPreference();
        pref.setRequestDelUpdates(notification("mobo@example", "by@@example.com"));
        pref.setManifest(new PrintingPreference());
        pref.getManifest().setAddressIdentifier(AddressIdentifier.Site);
        // With no GeneralPreference in the call, the Site manifest is reported after both
        // notification emails.
        assertEquals("M2146 requestDelUpdates.moboNotifEmail.email, M2146 requestDelUpdates.mailedByNotifEmail.email, "
                + "M8045 manifest.addressIdentifier", validate(pref));
        // With the notifications cleared and a general preference in the same call, the Site
        // manifest passes and nothing is reported.
        pref.setRequestDelUpdates(null);
        assertEquals("", validate(validGeneral(null), pref));
    }

    @Test
    void shippingPreference() {
        // Quantity 0 while allowed gives M7066.
        ShippingPreference pref = shipping(true, 0);
        ReturnLabelDefaults returnLabel = pref.getReturnLabel();
        // Printing is on with a Specific address that lacks a company, and returnService stays
        // null, giving M8046 and M5026.
        returnLabel.setPrintReturnLabel(true);
        returnLabel.setAddressIdentifier(AddressIdentifier.Specific);
        returnLabel.setReturnAddress(address("CA", "ON", "K1A 0B1"));
        returnLabel.getReturnAddress().setCompany(null);
        returnLabel.setEmail1("one@");
        returnLabel.setEmail2("two.example.com");
        // The null mailed-by email passes, so only the mobo email is reported.
        pref.setRequestDelUpdates(notification("mobo", null));
        pref.setShippingLabel(new ShippingLabelDefaults());
        pref.getShippingLabel().setAddressIdentifier(AddressIdentifier.Site);
        pref.setManifest(new PrintingPreference());
        pref.getManifest().setAddressIdentifier(AddressIdentifier.Site);
        assertEquals("M8046 returnLabel.returnAddress.company, M5026 returnLabel.returnService, M7066 onCreateShipment.quantity, "
                + "M2146 requestDelUpdates.moboNotifEmail.email, M2146 returnLabel.email1, M2146 returnLabel.email2, "
                + "M8045 shippingLabel.addressIdentifier, M8045 manifest.addressIdentifier",
            validate(pref));
    }

    @Test
    void mandatoryPropertiesLeaveOutFormatRules() {
        // Missing provState and phone with a malformed postal code; only the missing values appear
        // among the mandatory properties.
        MailingAddress site = address("CA", null, "123");
        site.setPhoneNumber(null);
        ShippingPreference shipping = shipping(true, 0);
        shipping.getReturnLabel().setPrintReturnLabel(true);
        // Paths follow the order the preferences are passed. The site email, the meter number 12
        // and quantity 0 are format problems, so they are absent.
        assertEquals(List.of(SITE + "mailingAddress.provState", SITE + "mailingAddress.phoneNumber",
                "meterInfo.meterManufacturer", "returnLabel.addressIdentifier", "returnLabel.returnService"),
            List.copyOf(engine.getMandatoryProperties(WID, general(site, "site@", "12", null, List.of()), shipping)));
    }

    @Test
    void postalCodeOnlyForCanadaAndProvStateForCanadaAndUsa() {
        String addr = MOBO + "mailingAddress.";
        // The hyphenated Canadian postal code fails, and the null provState gives M1159 before it.
        assertEquals("M1159 " + addr + "provState, M7266 " + addr + "postalZipCode",
            validate(mobo(address("CA", null, "K1A-0B1"), null)));
        // A blank US provState fails like a missing one, while the FR address needs neither field
        // and yields nothing.
        assertEquals("M1159 " + addr + "provState",
            validate(mobo(address("US", "", "12345"), null), mobo(address("FR", null, "75001"), null)));
    }

    @Test
    void meterNumberOfSevenDigitsAndQuantityOnlyWhenAllowed() {
        // Eight digits and a letter both fail; each preference is checked on its own, so the same
        // path appears twice.
        assertEquals("M7064 meterInfo.meterNumber, M7064 meterInfo.meterNumber",
            validate(validGeneral("12345678"), validGeneral("12a4567")));
        // 1 and 9999 pass, 0 is ignored when not allowed, and 10000 fails.
        assertEquals("M7066 onCreateShipment.quantity",
            validate(shipping(true, 1), shipping(true, 9999), shipping(false, 0), shipping(true, 10000)));
    }

    @Test
    void addressValidatorMessagesReachTheResult() {
        // The stub tags its message with the mode it was called in, making it visible whether
        // validate or getMandatoryProperties called it.
        engine.setAddressValidator((addr, mandatoryOnly, base, msgs) ->
            msgs.add(new Message("M9999", base + (mandatoryOnly ? ".mandatory" : ".format"))));
        GeneralMoboPreference pref = mobo(address("CA", "ON", "K1A 0B1"), null);
        // validate calls the validator with mandatoryOnly false and the mailing address path as
        // base.
        assertEquals("M9999 " + MOBO + "mailingAddress.format", validate(pref));
        // getMandatoryProperties calls it with mandatoryOnly true and keeps its message's property
        // path.
        assertEquals(List.of(MOBO + "mailingAddress.mandatory"), List.copyOf(engine.getMandatoryProperties(WID, pref)));
    }
}
