/*
 * Reads the cast queue item at defaultStartIndex plus currentMediaItemIndex and returns its item
 * id; for example, 2 and 3 read item 5.
 */
package com.applovin.exoplayer2.a;

import app.cast.CastQueueManager;

public final class v_2 {

    public static int a(int defaultStartIndex, int currentMediaItemIndex, CastQueueManager castQueueManager) {
        return castQueueManager.getItem(defaultStartIndex + currentMediaItemIndex).getItemId();
    }
}
