package downloader;

import com.download.library.f_2;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the Downloader library's running-task registry (not served here), under the name the app gives it: tasks by url. */
public final class TaskRegistry {
    /** Holds the one registry. */
    public static final class Holder {
        public static final TaskRegistry INSTANCE = new TaskRegistry();

        private Holder() {}
    }

    public final Map<String, f_2> tasks = new ConcurrentHashMap<>();

    private TaskRegistry() {}
}
