/*
 * Both methods take a workgroup and any number of preferences, so one call can check rules that
 * span several preferences. One method returns property paths and the other returns messages.
 */
package cpdt.domain.validation;

import cpdt.domain.common.Message;
import cpdt.domain.common.WorkgroupId;
import cpdt.domain.preference.Preference;

import java.util.List;
import java.util.Set;

public interface PreferenceValidator {

    Set<String> getMandatoryProperties(WorkgroupId wid, Preference ... preferences);

    List<Message> validate(WorkgroupId wid, Preference ... preferences);
}
