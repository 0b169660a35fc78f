/*
 * Top-level general preference combining the site address, the chosen service types and meter
 * data. Going by the tests, the site address here is what a Site choice in another preference
 * needs in the same validate call.
 */
package cpdt.domain.preference;

public class GeneralPreference implements Preference {

    private SiteAddressPreference siteAddress;
    /**
     * The tests expect M7081 for each group that has reconcilable customers but is missing from
     * this list, and M7074 when this wrapper is null.
     */
    private ServiceTypesPreference serviceTypes;
    private MeterInformationPreference meterInfo;

    public SiteAddressPreference getSiteAddress() {
        return siteAddress;
    }

    public void setSiteAddress(SiteAddressPreference siteAddress) {
        this.siteAddress = siteAddress;
    }

    public ServiceTypesPreference getServiceTypes() {
        return serviceTypes;
    }

    public void setServiceTypes(ServiceTypesPreference serviceTypes) {
        this.serviceTypes = serviceTypes;
    }

    public MeterInformationPreference getMeterInfo() {
        return meterInfo;
    }

    public void setMeterInfo(MeterInformationPreference meterInfo) {
        this.meterInfo = meterInfo;
    }
}
