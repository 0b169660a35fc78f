/*
 * A Preference with no fields of its own.
 */
package cpdt.domain.preference.ua;

import cpdt.domain.preference.Preference;

public class UaDefaults implements Preference {
}
