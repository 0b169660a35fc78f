/*
 * Return-label defaults: the print flag, the address choice, a specific return address, a return
 * service and two notification emails. The tests expect addressIdentifier and returnService to
 * become mandatory once printReturnLabel is true. The return address is checked like any other
 * mailing address, with messages under returnLabel.returnAddress.
 */
package cpdt.domain.preference.shipping;

import cpdt.domain.common.MailingAddress;
import cpdt.domain.preference.AddressIdentifier;

public class ReturnLabelDefaults {

    private AddressIdentifier addressIdentifier;
    private MailingAddress returnAddress;
    /**
     * Primitive, so false by default; with the flag off, the tests see no return-label messages at
     * all.
     */
    private boolean printReturnLabel;
    private String returnService;
    /**
     * The two emails are format-checked separately, each giving its own M2146 under
     * returnLabel.email1 or returnLabel.email2.
     */
    private String email1;
    private String email2;

    public AddressIdentifier getAddressIdentifier() {
        return addressIdentifier;
    }

    public void setAddressIdentifier(AddressIdentifier addressIdentifier) {
        this.addressIdentifier = addressIdentifier;
    }

    public MailingAddress getReturnAddress() {
        return returnAddress;
    }

    public void setReturnAddress(MailingAddress returnAddress) {
        this.returnAddress = returnAddress;
    }

    public boolean isPrintReturnLabel() {
        return printReturnLabel;
    }

    public void setPrintReturnLabel(boolean printReturnLabel) {
        this.printReturnLabel = printReturnLabel;
    }

    public String getReturnService() {
        return returnService;
    }

    public void setReturnService(String returnService) {
        this.returnService = returnService;
    }

    public String getEmail1() {
        return email1;
    }

    public void setEmail1(String email1) {
        this.email1 = email1;
    }

    public String getEmail2() {
        return email2;
    }

    public void setEmail2(String email2) {
        this.email2 = email2;
    }
}
