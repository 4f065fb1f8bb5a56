package seasons;

/**
 * A season of a title.
 */
public class SeasonData {
}
