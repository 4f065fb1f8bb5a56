package app.archivemodel;

import net.lingala.zip4j.model.FileHeader;

/** An entry of a zip archive; fileName is its name in the archive. */
public class DownloadResult extends ng.f_2 {
    public final String fileName;

    public DownloadResult(FileHeader header) {
        super(header);
        this.fileName = k;
    }
}
