package gg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A downloaded subtitle archive: its entry is found by name and saved under the player's file name. */
public class SubtitleArchiveTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File archive(String entryName, String text) throws Exception {
        File zip = folder.newFile("subs.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry(entryName));
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        return zip;
    }

    @Test
    public void entryIsExtractedUnderTheNewName() throws Exception {
        File zip = archive("episode.srt", "1\n00:00:01,000 --> 00:00:02,000\nHello\n");
        File out = folder.newFolder("out");
        a_2 archive = new a_2(zip, null);
        archive.c(archive.getEntry("episode.srt").k, out.getPath(), "1.srt");
        assertEquals("1\n00:00:01,000 --> 00:00:02,000\nHello\n",
                new String(Files.readAllBytes(new File(out, "1.srt").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void missingEntryIsNull() throws Exception {
        assertNull(new a_2(archive("episode.srt", "x"), null).getEntry("other.srt"));
    }

    @Test(expected = jg.a_2.class)
    public void unknownEntryFailsExtraction() throws Exception {
        new a_2(archive("episode.srt", "x"), null).c("other.srt", folder.newFolder("out").getPath(), "1.srt");
    }
}
