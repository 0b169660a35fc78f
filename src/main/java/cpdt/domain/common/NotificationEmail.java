/*
 * Mutable single-email holder; Notification keeps one for each recipient.
 */
package cpdt.domain.common;

public class NotificationEmail {

    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
