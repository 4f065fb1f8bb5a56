package app.links;

/** Receives the qualities a video-links answer offers (see app.extractor.QualityDialogCallback, which lists them). */
public interface QualitiesCallback {
}
