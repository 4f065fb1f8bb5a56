package dataloaders;

/** Keeps the player's loaded media data; held by the player manager. */
public class MediaDataCache {
}
