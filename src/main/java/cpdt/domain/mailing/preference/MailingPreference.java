/*
 * Mailing preference that carries delivery-update notifications and a manifest printing choice.
 * Because it is a Preference, it can go into one validate call with others. The tests expect a
 * Site manifest to be reported unless a GeneralPreference arrives in the same call.
 */
package cpdt.domain.mailing.preference;

import cpdt.domain.dr.Notification;
import cpdt.domain.preference.Preference;
import cpdt.domain.preference.PrintingPreference;

public class MailingPreference implements Preference {

    private Notification requestDelUpdates;
    private PrintingPreference manifest;

    public Notification getRequestDelUpdates() {
        return requestDelUpdates;
    }

    public void setRequestDelUpdates(Notification requestDelUpdates) {
        this.requestDelUpdates = requestDelUpdates;
    }

    public PrintingPreference getManifest() {
        return manifest;
    }

    public void setManifest(PrintingPreference manifest) {
        this.manifest = manifest;
    }
}
