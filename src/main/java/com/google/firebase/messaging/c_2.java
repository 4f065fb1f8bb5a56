package com.google.firebase.messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/**
 * The app's topic continuation: once the topics subscriber is ready, subscribes to the topic
 * (subscribe 1) or unsubscribes from it (subscribe 0).
 */
public final class c_2<T> implements SuccessContinuation<T, Void> {
    private final String topic;
    private final int subscribe;

    public c_2(String topic, int subscribe) {
        this.topic = topic.startsWith("/topics/") ? topic.substring("/topics/".length()) : topic;
        this.subscribe = subscribe;
    }

    @Override
    public Task<Void> then(T topicsSubscriber) {
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        return subscribe == 1 ? messaging.subscribeToTopic(topic) : messaging.unsubscribeFromTopic(topic);
    }
}
