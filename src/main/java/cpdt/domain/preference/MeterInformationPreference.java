/*
 * Meter number and manufacturer. The tests accept a null number or exactly seven digits and reject
 * 12, 12345678 and 12a4567, while a null manufacturer counts as mandatory.
 */
package cpdt.domain.preference;

public class MeterInformationPreference {

    private String meterNumber;
    private String meterManufacturer;

    public String getMeterNumber() {
        return meterNumber;
    }

    public void setMeterNumber(String meterNumber) {
        this.meterNumber = meterNumber;
    }

    public String getMeterManufacturer() {
        return meterManufacturer;
    }

    public void setMeterManufacturer(String meterManufacturer) {
        this.meterManufacturer = meterManufacturer;
    }
}
