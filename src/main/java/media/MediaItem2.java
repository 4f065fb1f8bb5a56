package media;

public class MediaItem2 {
}
