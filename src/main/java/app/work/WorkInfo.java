/*
 * Pairs a work UUID with its state, one of FINISHED, PAUSED or STOPPED; both fields are public and
 * mutable.
 */
package app.work;

import java.util.UUID;

public class WorkInfo {
    public enum TaskState {
        FINISHED,
        PAUSED,
        STOPPED
    }

    public UUID workId;
    public TaskState state;

    public WorkInfo(UUID workId, TaskState state) {
        this.workId = workId;
        this.state = state;
    }
}
