/*
 * Checks a set of preference objects for one workgroup and collects error messages, each tied to a
 * dotted property path such as "siteAddress.siteContactInfo.mailingAddress.city". Both public
 * entry points run the same private pass. One returns every message; the other runs in
 * mandatory-only mode, which skips format and cross-service checks, and has RuleUtils reduce the
 * messages to a set of property names. The pass sends each preference by type to a section
 * validator. Contact and address checks are shared through validateContactInfo and
 * validateAddress, which end by handing the address to the injected AddressValidator, so both
 * setters must be called before validation runs.
 */
package cpdt.preferences.rules;

import cpdt.domain.common.CategoryGroupCode;
import cpdt.domain.common.ContactInfo;
import cpdt.domain.common.CountryCode;
import cpdt.domain.common.MailingAddress;
import cpdt.domain.common.Message;
import cpdt.domain.common.NotificationEmail;
import cpdt.domain.common.WorkgroupId;
import cpdt.domain.customer.ReconcilableService;
import cpdt.domain.dr.Notification;
import cpdt.domain.mailing.preference.MailingPreference;
import cpdt.domain.preference.AddressIdentifier;
import cpdt.domain.preference.CustomerAddressPreference;
import cpdt.domain.preference.GeneralMoboPreference;
import cpdt.domain.preference.GeneralPreference;
import cpdt.domain.preference.MeterInformationPreference;
import cpdt.domain.preference.Preference;
import cpdt.domain.preference.PrintingPreference;
import cpdt.domain.preference.ServiceTypesPreference;
import cpdt.domain.preference.SiteAddressPreference;
import cpdt.domain.preference.shipping.OnCreateShipmentDefaults;
import cpdt.domain.preference.shipping.ReturnLabelDefaults;
import cpdt.domain.preference.shipping.ShippingLabelDefaults;
import cpdt.domain.preference.ua.UaDefaults;
import cpdt.domain.shipping.ShippingConst;
import cpdt.domain.shipping.preference.ShippingPreference;
import cpdt.domain.ua.UaConst;
import cpdt.domain.validation.AddressValidator;
import cpdt.domain.validation.PreferenceValidator;
import cpdt.rule.util.ApplicationMessages;
import cpdt.rule.util.RuleUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class PreferencesValidationRuleEngineImpl implements PreferenceValidator {

    private static final Pattern EMAIL_PATTERN = Pattern.compile("([\'_A-Z0-9\\-\\+]+)(\\.[\'_A-Z0-9\\-\\+]+)*@([A-Z0-9\\-]+)(\\.[A-Z0-9\\-]+)*(\\.[A-Z]{2,})", Pattern.CASE_INSENSITIVE);
    /**
     * Letter, digit, letter, any number of spaces, then digit, letter, digit, ignoring case:
     * "a1b2c3" and "A1B  2C3" match, while "A1B-2C3" fails.
     */
    private static final Pattern POSTAL_CODE_PATTERN = Pattern.compile("[A-Z]\\d[A-Z]( *)\\d[A-Z]\\d", Pattern.CASE_INSENSITIVE);
    /**
     * Used only in full mode, and only when service types are listed, to see whether the workgroup
     * has reconcilable customers in a category group the site has left out.
     */
    private ReconcilableService reconcilableService;
    /**
     * Gets every address after the local checks, with the same mode, base path and message list,
     * so its messages follow the ones added here.
     */
    private AddressValidator addressValidator;

    public void setReconcilableService(ReconcilableService svc) {
        reconcilableService = svc;
    }

    public void setAddressValidator(AddressValidator svc) {
        addressValidator = svc;
    }

    @Override
    public Set<String> getMandatoryProperties(WorkgroupId wid, Preference ... preferences) {
        // Runs the pass in mandatory-only mode, so only required-field messages feed the property
        // set.
        return RuleUtils.getMandatoryProperties(validate(true, wid, preferences));
    }

    @Override
    public List<Message> validate(WorkgroupId wid, Preference ... preferences) {
        return validate(false, wid, preferences);
    }

    /**
     * A single list is filled in place by every section validator, so messages appear in argument
     * order and then in check order within each section.
     */
    private List<Message> validate(boolean mandatoryOnly, WorkgroupId wid, Preference ... preferences) {

        List<Message> msgs = new ArrayList<>();

        // The site address is found before the loop so mailing and shipping checks can see it
        // whatever the argument order. It is null when no GeneralPreference is passed, which makes
        // any Site address identifier fail below.
        MailingAddress siteAddr = Arrays.stream(preferences)
            .filter(pref -> pref instanceof GeneralPreference)
            .map(pref -> ((GeneralPreference)pref).getSiteAddress().getSiteContactInfo().getMailingAddress())
            .findAny()
            .orElse(null);

        // The type checks are separate ifs, not else-ifs, so a preference matching more than one
        // type is checked by each matching validator.
        for (Preference pref:preferences) {
            if (pref instanceof GeneralMoboPreference) {
                validateGeneralMoboPrefs((GeneralMoboPreference)pref, mandatoryOnly, msgs);
            }
            if (pref instanceof GeneralPreference) {
                validateGeneralPrefs(wid, (GeneralPreference)pref, mandatoryOnly, msgs);
            }
            if (pref instanceof MailingPreference) {
                validateMailingPrefs((MailingPreference)pref, siteAddr, mandatoryOnly, msgs);
            }
            if (pref instanceof UaDefaults) {
                validateUAPrefs((UaDefaults)pref, mandatoryOnly, msgs);
            }
            if (pref instanceof ShippingPreference) {
                validateShippingPrefs((ShippingPreference)pref, siteAddr, mandatoryOnly, msgs);
            }
        }

        return msgs;
    }

    private void validateGeneralMoboPrefs(GeneralMoboPreference  pref, boolean mandatoryOnly, List<Message> msgs) {

        CustomerAddressPreference custAddrPrefs = pref.getCustomerAddress();
        MailingAddress addr = custAddrPrefs.getCustomerContactInfo().getMailingAddress();
        ContactInfo contactInfo = custAddrPrefs.getCustomerContactInfo();

        // The customer contact is checked like the site contact, under its own base path.
        validateContactInfo(contactInfo, mandatoryOnly, "customerAddress.customerContactInfo", msgs);

        // Phone is required in both modes and is checked here rather than in validateAddress, so
        // return addresses do not need one.
        if (StringUtils.isBlank(addr.getPhoneNumber())) {
            RuleUtils.addMessage(ApplicationMessages.M8047, "customerAddress.customerContactInfo.mailingAddress.phoneNumber", msgs);
        }
    }

    private void validateGeneralPrefs(WorkgroupId wid, GeneralPreference pref, boolean mandatoryOnly, List<Message> msgs) {
        
        SiteAddressPreference sitePrefs = pref.getSiteAddress();
        ServiceTypesPreference svcTypesPrefs = pref.getServiceTypes();
        MeterInformationPreference meterPrefs = pref.getMeterInfo();
        MailingAddress addr = sitePrefs.getSiteContactInfo().getMailingAddress();
        ContactInfo contactInfo = sitePrefs.getSiteContactInfo();

        // A missing service-types section counts as an empty list, which produces the empty-list
        // message in full mode.
        List<CategoryGroupCode> serviceTypes = (svcTypesPrefs==null)
            ? Collections.emptyList() : svcTypesPrefs.getServiceTypes();

        validateContactInfo(contactInfo, mandatoryOnly, "siteAddress.siteContactInfo", msgs);

        if (StringUtils.isBlank(addr.getPhoneNumber())) {
            RuleUtils.addMessage(ApplicationMessages.M8047, "siteAddress.siteContactInfo.mailingAddress.phoneNumber", msgs);
        }

        // Runs in both modes: a non-blank meter number makes the manufacturer mandatory.
        if (!StringUtils.isBlank(meterPrefs.getMeterNumber()) && meterPrefs.getMeterManufacturer() == null) {
            RuleUtils.addMessage(ApplicationMessages.M7065, "meterInfo.meterManufacturer", msgs);
        }

        if (!mandatoryOnly) {

            if (serviceTypes.isEmpty()) {
                RuleUtils.addMessage(ApplicationMessages.M7074, "serviceTypes.serviceTypes", msgs);
            }

            // A non-empty list that leaves out the shipping group is flagged when the workgroup
            // still has reconcilable customers in that group; the UA check below follows the same
            // rule with its own path suffix.
            if (!serviceTypes.isEmpty() && !serviceTypes.contains(ShippingConst.SHIPPING_CATEGORY_GROUP) &&
                !reconcilableService.findReconcilableMoboCustomers(wid, ShippingConst.SHIPPING_CATEGORY_GROUP).isEmpty()) {
                RuleUtils.addMessage(ApplicationMessages.M7081, "serviceTypes.serviceTypes.SHP", msgs);
            }
            if (!serviceTypes.isEmpty() && !serviceTypes.contains(UaConst.CATEGORY_GROUP) &&
                !reconcilableService.findReconcilableMoboCustomers(wid, UaConst.CATEGORY_GROUP).isEmpty()) {
                RuleUtils.addMessage(ApplicationMessages.M7081, "serviceTypes.serviceTypes.UA", msgs);
            }

            // Only validate meter number if populated
            if (!StringUtils.isEmpty(meterPrefs.getMeterNumber())) {
                // Exactly seven digits are accepted: "1234567" passes, while "123456" and
                // "12345A7" fail.
                if (!StringUtils.isNumeric(meterPrefs.getMeterNumber()) || meterPrefs.getMeterNumber().length() != 7) {
                    RuleUtils.addMessage(ApplicationMessages.M7064, "meterInfo.meterNumber", msgs);
                }
            }
        }

    }

    private void validateMailingPrefs(MailingPreference pref, MailingAddress siteAddr, boolean mandatoryOnly, List<Message> msgs) {
        Notification  notifPrefs = pref.getRequestDelUpdates();
        PrintingPreference printPrefs = pref.getManifest();

        // Every check in this section is format or cross-field only, so mandatory-only mode adds
        // nothing for mailing preferences.
        if (!mandatoryOnly) {

            if (notifPrefs != null) {
                NotificationEmail moboEmail = notifPrefs.getMoboNotifEmail();
                NotificationEmail mailedByEmail = notifPrefs.getMailedByNotifEmail();
                // isEmpty, not isBlank, guards the match here, so a whitespace-only address is
                // matched and fails because the pattern allows no spaces.
                if (moboEmail != null  && !StringUtils.isEmpty(moboEmail.getEmail())) {
                    if (!EMAIL_PATTERN.matcher(moboEmail.getEmail()).matches()) {
                        RuleUtils.addMessage(ApplicationMessages.M2146,  "requestDelUpdates.moboNotifEmail.email", msgs);
                    }
                }
                if (mailedByEmail != null && !StringUtils.isEmpty(mailedByEmail.getEmail())) {
                    if (!EMAIL_PATTERN.matcher(mailedByEmail.getEmail()).matches()) {
                        RuleUtils.addMessage(ApplicationMessages.M2146,  "requestDelUpdates.mailedByNotifEmail.email", msgs);
                    }
                }
            }

            if (printPrefs != null) {
                // Choosing the site address needs a site address with a country, taken from the
                // GeneralPreference in the same call.
                if (printPrefs.getAddressIdentifier() == AddressIdentifier.Site
                    && (siteAddr == null || siteAddr.getCountry() == null)) {
                    RuleUtils.addMessage(ApplicationMessages.M8045,  "manifest.addressIdentifier", msgs);
                }
            }
        }
    }

    private void validateUAPrefs(UaDefaults pref, boolean mandatoryOnly, List<Message> msgs) {
    }

    private void validateShippingPrefs(ShippingPreference pref, MailingAddress siteAddr, boolean mandatoryOnly, List<Message> msgs) {

        OnCreateShipmentDefaults onCreatePrefs = pref.getOnCreateShipment();
        ReturnLabelDefaults  returnPrefs = pref.getReturnLabel();
        Notification  notifPrefs = pref.getRequestDelUpdates();
        ShippingLabelDefaults lblPrefs = pref.getShippingLabel();
        PrintingPreference printPrefs = pref.getManifest();

        // Return-label checks run in both modes, so a Specific return address and the print-label
        // requirements count as mandatory.
        if (returnPrefs != null) {
            if (returnPrefs.getAddressIdentifier() == AddressIdentifier.Specific) {
                MailingAddress addr = returnPrefs.getReturnAddress();
                // Only a Specific identifier brings in the full address rules for the return
                // address, including its company and delegated checks.
                validateAddress(addr, mandatoryOnly, "returnLabel.returnAddress", msgs);
            }

            // Printing a return label needs both an address identifier and a return service; each
            // missing one adds its own message.
            if (returnPrefs.isPrintReturnLabel() && returnPrefs.getAddressIdentifier() == null) {
                RuleUtils.addMessage(ApplicationMessages.M7131, "returnLabel.addressIdentifier", msgs);
            }
            if (returnPrefs.isPrintReturnLabel() && returnPrefs.getReturnService() == null) {
                RuleUtils.addMessage(ApplicationMessages.M5026, "returnLabel.returnService", msgs);
            }
        }
        if (!mandatoryOnly) {
            if (onCreatePrefs != null && onCreatePrefs.isAllowQuantity()) {
                // The quantity is checked only when quantity entry is allowed, and the range is
                // inclusive: 1 and 9999 pass, 0 and 10000 fail.
                if (onCreatePrefs.getQuantity() < 1 || onCreatePrefs.getQuantity() > 9999) {
                    RuleUtils.addMessage(ApplicationMessages.M7066, "onCreateShipment.quantity", msgs);
                }
            }
            if (notifPrefs != null) {
                NotificationEmail moboEmail = notifPrefs.getMoboNotifEmail();
                NotificationEmail mailedByEmail = notifPrefs.getMailedByNotifEmail();
                if (moboEmail != null  && !StringUtils.isEmpty(moboEmail.getEmail())) {
                    if (!EMAIL_PATTERN.matcher(moboEmail.getEmail()).matches()) {
                        RuleUtils.addMessage(ApplicationMessages.M2146,  "requestDelUpdates.moboNotifEmail.email", msgs);
                    }
                }
                if (mailedByEmail != null && !StringUtils.isEmpty(mailedByEmail.getEmail())) {
                    if (!EMAIL_PATTERN.matcher(mailedByEmail.getEmail()).matches()) {
                        RuleUtils.addMessage(ApplicationMessages.M2146,  "requestDelUpdates.mailedByNotifEmail.email", msgs);
                    }
                }
            }

            if (returnPrefs != null) {
                // The two return-label emails are optional, and each is matched only when
                // non-empty.
                if (!StringUtils.isEmpty(returnPrefs.getEmail1())) {
                    if (!EMAIL_PATTERN.matcher(returnPrefs.getEmail1()).matches()) {
                        RuleUtils.addMessage(ApplicationMessages.M2146,  "returnLabel.email1", msgs);
                    }
                }
                if (!StringUtils.isEmpty(returnPrefs.getEmail2())) {
                    if (!EMAIL_PATTERN.matcher(returnPrefs.getEmail2()).matches()) {
                        RuleUtils.addMessage(ApplicationMessages.M2146,  "returnLabel.email2", msgs);
                    }
                }
            }

            if (lblPrefs != null) {
                // The shipping label and the manifest use the same site-address rule as the
                // mailing manifest, each under its own path.
                if (lblPrefs.getAddressIdentifier() == AddressIdentifier.Site
                    && (siteAddr == null || siteAddr.getCountry() == null)) {
                    RuleUtils.addMessage(ApplicationMessages.M8045,  "shippingLabel.addressIdentifier", msgs);
                }
            }

            if (printPrefs != null) {
                if (printPrefs.getAddressIdentifier() == AddressIdentifier.Site
                    && (siteAddr == null || siteAddr.getCountry() == null)) {
                    RuleUtils.addMessage(ApplicationMessages.M8045,  "manifest.addressIdentifier", msgs);
                }
            }

        }
    }

    /**
     * The address is always checked. The email is format-checked only in full mode and only when
     * non-blank, so a whitespace-only email is skipped here.
     */
    void validateContactInfo(ContactInfo contactInfo, boolean mandatoryOnly, String basePropertyName, List<Message> msgs) {
        validateAddress(contactInfo.getMailingAddress(), mandatoryOnly, basePropertyName+".mailingAddress", msgs);
        if (!mandatoryOnly) {
            if (!StringUtils.isBlank(contactInfo.getEmailAddress())) {
                if (!EMAIL_PATTERN.matcher(contactInfo.getEmailAddress()).matches()) {
                    RuleUtils.addMessage(ApplicationMessages.M2146, basePropertyName+".emailAddress", msgs);
                }
            }
        }
    }

    /**
     * Mandatory rules come first, then format rules in full mode, then the delegate. The base path
     * plus a field suffix names each message, for example "returnLabel.returnAddress" + ".city".
     */
    void validateAddress(MailingAddress addr, boolean mandatoryOnly, String basePropertyName, List<Message> msgs) {

        String provState = addr.getProvState();
        CountryCode country = addr.getCountry();
        String postalCode = addr.getPostalZipCode();

        if (StringUtils.isBlank(addr.getAddress1())) {
            RuleUtils.addMessage(ApplicationMessages.M1156, basePropertyName + ".address1", msgs);
        }

        if (country == null) {
            RuleUtils.addMessage(ApplicationMessages.M7063, basePropertyName + ".country", msgs);
        }
        if (StringUtils.isBlank(addr.getCity())) {
            RuleUtils.addMessage(ApplicationMessages.M1157, basePropertyName + ".city", msgs);
        }
        // Province or state is required only for Canada and the USA. A null country adds the
        // country message but skips this one.
        if ((CountryCode.CANADA.equals(country) || CountryCode.USA.equals(country)) && StringUtils.isBlank(provState)) {
            RuleUtils.addMessage(ApplicationMessages.M1159, basePropertyName + ".provState", msgs);
        }
        if (StringUtils.isBlank(addr.getCompany())) {
            RuleUtils.addMessage(ApplicationMessages.M8046, basePropertyName + ".company", msgs);
        }

        if (!mandatoryOnly) {
            // Only Canadian postal codes are format-checked, and a blank one is left alone because
            // it is not required here.
            if (CountryCode.CANADA.equals(country) && !StringUtils.isBlank(postalCode)) {
                if (!POSTAL_CODE_PATTERN.matcher(postalCode).matches()) {
                    RuleUtils.addMessage(ApplicationMessages.M7266, basePropertyName + ".postalZipCode", msgs);
                }
            }
        }

        // Called in both modes, after the local messages, with the same list.
        addressValidator.validate(addr, mandatoryOnly, basePropertyName, msgs);
    } 
}
