package episodes;

public class SeasonItem {
}
