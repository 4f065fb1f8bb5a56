/*
 * Each constructor and each of the two methods forwards its arguments unchanged to ZipExtractor's
 * extract and removeEntry. Results and failures therefore come from the parent, with failures
 * thrown as jg.a_2.
 */
package gg;

import java.io.File;

import app.archive.ZipExtractor;

/** zip4j's ZipFile: c = extractFile(entry, destDir, newFileName), p = removeFile(header). */
public class a_2 extends ZipExtractor {

    public a_2(File file, char[] password) {
        super(file, password);
    }

    public a_2(String path) {
        super(path);
    }

    public void c(String entryName, String destinationPath, String newFileName) throws jg.a_2 {
        extract(entryName, destinationPath, newFileName);
    }

    public void p(ng.f_2 header) throws jg.a_2 {
        removeEntry(header);
    }
}
