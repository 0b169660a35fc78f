/*
 * Wraps a country code string with value equality, so new CountryCode("CA") equals CANADA; equals
 * and hashCode both read only the code text.
 */
package cpdt.domain.common;

public class CountryCode {

    public static final CountryCode CANADA = new CountryCode("CA");
    public static final CountryCode USA = new CountryCode("US");

    private final String code;

    public CountryCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        // A null argument or another type gives false through instanceof, but a null code on this
        // instance throws NullPointerException here.
        return o instanceof CountryCode && code.equals(((CountryCode)o).code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }
}
