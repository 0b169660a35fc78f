/*
 * Marker type that lets PreferenceValidator's varargs methods take any mix of preferences.
 */
package cpdt.domain.preference;

public interface Preference {
}
