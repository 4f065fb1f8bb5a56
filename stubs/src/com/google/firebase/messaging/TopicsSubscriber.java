/*
 * Records topic names, minus a leading /topics/, in a set; its tasks finish at once, where
 * Firebase's wait on the server.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for an internal of Firebase messaging, TopicsSubscriber (not served here): records the topics subscribed to. */
public class TopicsSubscriber {
    private static final String PREFIX = "/topics/";
    private final Set<String> topics = new LinkedHashSet<>();

    public synchronized Task<Void> subscribeToTopic(String topic) {
        topics.add(normalize(topic));
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(normalize(topic));
        return Tasks.forResult(null);
    }

    public synchronized Set<String> getSubscribedTopics() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(topics));
    }

    private static String normalize(String topic) {
        return topic.startsWith(PREFIX) ? topic.substring(PREFIX.length()) : topic;
    }
}
