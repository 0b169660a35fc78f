/*
 * Wraps the site contact info whose address a Site choice elsewhere relies on, going by the tests.
 */
package cpdt.domain.preference;

import cpdt.domain.common.ContactInfo;

public class SiteAddressPreference {

    private ContactInfo siteContactInfo;

    public ContactInfo getSiteContactInfo() {
        return siteContactInfo;
    }

    public void setSiteContactInfo(ContactInfo siteContactInfo) {
        this.siteContactInfo = siteContactInfo;
    }
}
