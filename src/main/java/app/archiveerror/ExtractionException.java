package app.archiveerror;

/** A zip archive that could not be read or extracted. */
public class ExtractionException extends jg.a_2 {
    public ExtractionException(Exception cause) {
        super(cause);
    }
}
