/*
 * Chooses whether a label or manifest uses the site address or a specific one.
 */
package cpdt.domain.preference;

public enum AddressIdentifier {
    Site, Specific
}
