/*
 * Mutable holder pairing a mailing address with an email address. Site and customer address
 * preferences each wrap one, so reported property paths run through these two fields.
 */
package cpdt.domain.common;

public class ContactInfo {

    private MailingAddress mailingAddress;
    private String emailAddress;

    public MailingAddress getMailingAddress() {
        return mailingAddress;
    }

    public void setMailingAddress(MailingAddress mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
