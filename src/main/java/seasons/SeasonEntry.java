package seasons;

public class SeasonEntry {
}
