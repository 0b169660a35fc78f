/*
 * Immutable pair of a message code and the dotted property path it concerns; RuleUtils collects
 * these paths into mandatory property sets.
 */
package cpdt.domain.common;

public class Message {

    private final String code;
    private final String property;

    public Message(String code, String property) {
        this.code = code;
        this.property = property;
    }

    public String getCode() {
        return code;
    }

    public String getProperty() {
        return property;
    }
}
