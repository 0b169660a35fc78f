/*
 * Static helpers: addMessage appends a new Message to the caller's list, and
 * getMandatoryProperties reduces a message list to its distinct property paths.
 */
package cpdt.rule.util;

import cpdt.domain.common.Message;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class RuleUtils {

    public static void addMessage(String code, String property, List<Message> msgs) {
        msgs.add(new Message(code, property));
    }

    public static Set<String> getMandatoryProperties(List<Message> msgs) {
        // LinkedHashSet keeps first-seen order and drops repeats; for example, two M7064 messages
        // on meterInfo.meterNumber yield one entry.
        Set<String> props = new LinkedHashSet<>();
        for (Message msg : msgs) {
            props.add(msg.getProperty());
        }
        return props;
    }
}
