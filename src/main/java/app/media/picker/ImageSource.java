package app.media.picker;

/**
 * The source of the image you want the picker to open up, or use BOTH to let the user choose.
 */
public enum ImageSource {
    GALLERY,
    CAMERA,
    /**
     * Reordering these constants changes their ordinal() values.
     */
    BOTH
}
