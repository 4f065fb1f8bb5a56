package ng;

import net.lingala.zip4j.model.FileHeader;

/** zip4j's FileHeader, built from the archive's header. */
public class f_2 extends b_2 {
    public f_2(FileHeader header) {
        k = header.getFileName();
    }
}
