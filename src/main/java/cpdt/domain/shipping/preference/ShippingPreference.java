/*
 * Groups the shipping defaults (new-shipment quantity, return label, delivery-update emails,
 * shipping label and manifest) into one Preference for validation. The tests expect messages in a
 * fixed order across these parts: return address, return service, quantity, notification email,
 * return emails, shipping label, then manifest. Every part starts null, and the test helper always
 * fills onCreateShipment and returnLabel.
 */
package cpdt.domain.shipping.preference;

import cpdt.domain.dr.Notification;
import cpdt.domain.preference.Preference;
import cpdt.domain.preference.PrintingPreference;
import cpdt.domain.preference.shipping.OnCreateShipmentDefaults;
import cpdt.domain.preference.shipping.ReturnLabelDefaults;
import cpdt.domain.preference.shipping.ShippingLabelDefaults;

public class ShippingPreference implements Preference {

    private OnCreateShipmentDefaults onCreateShipment;
    private ReturnLabelDefaults returnLabel;
    /**
     * Same Notification type as in MailingPreference, so its messages use the same
     * requestDelUpdates. paths.
     */
    private Notification requestDelUpdates;
    /**
     * A Site choice here, like one on the manifest below, gives M8045 in the tests when no general
     * site address comes with it.
     */
    private ShippingLabelDefaults shippingLabel;
    private PrintingPreference manifest;

    public OnCreateShipmentDefaults getOnCreateShipment() {
        return onCreateShipment;
    }

    public void setOnCreateShipment(OnCreateShipmentDefaults onCreateShipment) {
        this.onCreateShipment = onCreateShipment;
    }

    public ReturnLabelDefaults getReturnLabel() {
        return returnLabel;
    }

    public void setReturnLabel(ReturnLabelDefaults returnLabel) {
        this.returnLabel = returnLabel;
    }

    public Notification getRequestDelUpdates() {
        return requestDelUpdates;
    }

    public void setRequestDelUpdates(Notification requestDelUpdates) {
        this.requestDelUpdates = requestDelUpdates;
    }

    public ShippingLabelDefaults getShippingLabel() {
        return shippingLabel;
    }

    public void setShippingLabel(ShippingLabelDefaults shippingLabel) {
        this.shippingLabel = shippingLabel;
    }

    public PrintingPreference getManifest() {
        return manifest;
    }

    public void setManifest(PrintingPreference manifest) {
        this.manifest = manifest;
    }
}
