package cpdt.domain.validation;

import cpdt.domain.common.MailingAddress;
import cpdt.domain.common.Message;

import java.util.List;

/** The caller's further address checks, which add their own messages to msgs. */
public interface AddressValidator {

    /**
     * Tests expect mandatoryOnly true when mandatory properties are collected and false during
     * validate.
     */
    void validate(MailingAddress addr, boolean mandatoryOnly, String basePropertyName, List<Message> msgs);
}
