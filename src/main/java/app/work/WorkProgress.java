/*
 * Holds a long progress count, zero until the public field is assigned.
 */
package app.work;

import java.util.UUID;

public class WorkProgress {
    public long progress;

    public WorkProgress(UUID workId, int Progress) {
    }
}
