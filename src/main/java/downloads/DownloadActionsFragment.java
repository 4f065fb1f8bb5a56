package downloads;

import androidx.fragment.app.Fragment;

/** A download fragment the DI graph maps; its injector writes no field. */
public class DownloadActionsFragment extends Fragment {}
