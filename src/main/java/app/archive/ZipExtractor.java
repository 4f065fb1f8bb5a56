package app.archive;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.archiveerror.ExtractionException;
import app.archivemodel.DownloadResult;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

/** A zip archive (zip4j's ZipFile) whose entries are read, extracted and removed by name. */
public class ZipExtractor extends ZipFile {

    public ZipExtractor(File file, char[] password) {
        super(file, password);
    }

    public ZipExtractor(String path) {
        super(path);
    }

    /** The entry of that name, or null when the archive has none. */
    public DownloadResult getEntry(String name) throws ExtractionException {
        try {
            FileHeader header = getFileHeader(name);
            return header == null ? null : new DownloadResult(header);
        } catch (ZipException e) {
            throw new ExtractionException(e);
        }
    }

    public List<DownloadResult> getEntries() throws ExtractionException {
        try {
            List<DownloadResult> entries = new ArrayList<>();
            for (FileHeader header : getFileHeaders()) {
                entries.add(new DownloadResult(header));
            }
            return entries;
        } catch (ZipException e) {
            throw new ExtractionException(e);
        }
    }

    /** zip4j's extraction of one entry, failing as this archive's ExtractionException. */
    @Override
    public void extractFile(String entryName, String destinationPath, String newFileName) throws ExtractionException {
        try {
            super.extractFile(entryName, destinationPath, newFileName);
        } catch (ExtractionException e) {
            throw e;
        } catch (ZipException e) {
            throw new ExtractionException(e);
        }
    }

    /** Extracts the entry into the directory under the new file name. */
    public void extract(String entryName, String destinationPath, String newFileName) throws ExtractionException {
        try {
            extractFile(entryName, destinationPath, newFileName);
        } catch (ZipException e) {
            throw new ExtractionException(e);
        }
    }

    public void removeEntry(ng.f_2 entry) throws ExtractionException {
        try {
            removeFile(entry.k);
        } catch (ZipException e) {
            throw new ExtractionException(e);
        }
    }
}
