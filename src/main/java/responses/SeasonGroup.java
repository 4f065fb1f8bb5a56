package responses;

public class SeasonGroup {
}
