package app.subtitles;

import java.io.Serializable;

public class SubtitleItem implements Serializable {
}
