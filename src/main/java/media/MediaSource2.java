package media;

public class MediaSource2 {
}
