package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase messaging's FirebaseMessaging (not served here): no messages arrive; topic
 * subscriptions go through its {@link TopicsSubscriber}, which records them.
 */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final TopicsSubscriber topicsSubscriber = new TopicsSubscriber();

    /** The task that yields the topics subscriber (the app reads it under both names). */
    public final Task<TopicsSubscriber> topicsSubscriberTask = Tasks.forResult(topicsSubscriber);
    public final Task<TopicsSubscriber> j = topicsSubscriberTask;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return topicsSubscriber.subscribeToTopic(topic);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return topicsSubscriber.unsubscribeFromTopic(topic);
    }

    /** The same instance as {@link #getInstance()}. */
    public static FirebaseMessaging c() {
        return getInstance();
    }
}
