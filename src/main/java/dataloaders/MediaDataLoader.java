package dataloaders;

/** Loads the player's extra media data; held by the player manager. */
public class MediaDataLoader {
}
