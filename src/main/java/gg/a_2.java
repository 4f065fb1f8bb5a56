package gg;

import java.io.File;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

/** zip4j's ZipFile: c = extractFile(entry, destDir, newFileName), p = removeFile(header). */
public class a_2 extends ZipFile {

    public a_2(File file, char[] password) {
        super(file, password);
    }

    public a_2(String path) {
        super(path);
    }

    public void c(String entryName, String destinationPath, String newFileName) throws jg.a_2 {
        try {
            extractFile(entryName, destinationPath, newFileName);
        } catch (ZipException e) {
            throw new jg.a_2(e);
        }
    }

    public void p(ng.f_2 header) throws jg.a_2 {
        try {
            removeFile(header.k);
        } catch (ZipException e) {
            throw new jg.a_2(e);
        }
    }
}
