package app.episodes;

import java.io.Serializable;

public class EpisodeItem implements Serializable {
}
