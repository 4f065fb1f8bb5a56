package app.ads2;

import com.torbetix.data.model.media.Resume;

public final class ResumeHelper {
    /**
     * Returns i minus position, for example 6000 - 1500 = 4500. Position must be non-null.
     */
    public static int remaining(Resume resume, int i) {
        return i - resume.getPosition().intValue();
    }

    /** The same time left, under the name the resume observers call. */
    public static int remainingTime(Resume resume, Integer duration) {
        return remaining(resume, duration);
    }
}
