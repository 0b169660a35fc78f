/*
 * Mutable address bean with one getter and setter per field and no checks of its own, so every
 * field starts null. The tests report problems on each field under a path ending in
 * mailingAddress., and which fields are required depends on the country.
 */
package cpdt.domain.common;

public class MailingAddress {

    private String address1;
    private String city;
    /**
     * The tests expect this to be required for CA and US addresses, where a blank value fails like
     * a null one, and not for FR.
     */
    private String provState;
    /**
     * The tests expect a format check for CA only: the hyphenated form fails there, while 75001
     * for FR and 12345 for US pass.
     */
    private String postalZipCode;
    /**
     * Held as a CountryCode, whose equals compares code text, so a freshly built code matches the
     * shared constants.
     */
    private CountryCode country;
    private String company;
    private String phoneNumber;

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvState() {
        return provState;
    }

    public void setProvState(String provState) {
        this.provState = provState;
    }

    public String getPostalZipCode() {
        return postalZipCode;
    }

    public void setPostalZipCode(String postalZipCode) {
        this.postalZipCode = postalZipCode;
    }

    public CountryCode getCountry() {
        return country;
    }

    public void setCountry(CountryCode country) {
        this.country = country;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
