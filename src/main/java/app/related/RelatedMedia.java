package app.related;

/**
 * A title related to another.
 */
public class RelatedMedia {
}
