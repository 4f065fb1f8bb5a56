package episodes;

public class LatestEpisodesResponse {
}
