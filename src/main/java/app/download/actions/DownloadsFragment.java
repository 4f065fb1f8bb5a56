package app.download.actions;

import androidx.fragment.app.Fragment;

/**
 * The downloads tab of the main screen. Only what the bottom navigation needs to show it is here
 * so far; its content comes with the downloads job.
 */
public class DownloadsFragment extends Fragment {
}
