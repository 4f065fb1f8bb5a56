/*
 * Wraps any Exception as a zip4j ZipException and keeps it as the cause.
 */
package jg;

import net.lingala.zip4j.exception.ZipException;

/** zip4j's ZipException. */
public class a_2 extends ZipException {
    public a_2(Exception cause) {
        super(cause);
    }
}
