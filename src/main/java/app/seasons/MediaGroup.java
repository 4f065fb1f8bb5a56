package app.seasons;

import java.io.Serializable;

public class MediaGroup implements Serializable {
}
