package app.episodes;

public class Episode {
}
