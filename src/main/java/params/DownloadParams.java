package params;

import androidx.databinding.BaseObservable;

/**
 * What the add-download dialog edits: the link, the file's name and size and the folder it goes to.
 * A changed name or size is published to the dialog's bindings.
 */
public class DownloadParams extends BaseObservable {
    public String url;
    public String fileName;
    public long fileSize = -1;
    public String dirPath;
}
