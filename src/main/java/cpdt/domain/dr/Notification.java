/*
 * Holds the mobo and mailed-by notification emails of a delivery-update request. The tests expect
 * a malformed email on either side to be reported under requestDelUpdates.<field>.email, and a
 * null email to pass.
 */
package cpdt.domain.dr;

import cpdt.domain.common.NotificationEmail;

public class Notification {

    private NotificationEmail moboNotifEmail;
    private NotificationEmail mailedByNotifEmail;

    public NotificationEmail getMoboNotifEmail() {
        return moboNotifEmail;
    }

    public void setMoboNotifEmail(NotificationEmail moboNotifEmail) {
        this.moboNotifEmail = moboNotifEmail;
    }

    public NotificationEmail getMailedByNotifEmail() {
        return mailedByNotifEmail;
    }

    public void setMailedByNotifEmail(NotificationEmail mailedByNotifEmail) {
        this.mailedByNotifEmail = mailedByNotifEmail;
    }
}
