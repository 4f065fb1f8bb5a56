package downloader;

import com.download.library.c_2;

/** Stand-in for the Downloader library's submit step (not served here), under the name the app gives it: runs the submission. */
public final class TaskSubmitRunnable implements Runnable {
    private final c_2.a_2 submission;

    public TaskSubmitRunnable(c_2 submitter, c_2.a_2 submission) {
        this.submission = submission;
    }

    @Override
    public void run() {
        submission.run();
    }
}
