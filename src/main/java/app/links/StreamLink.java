package app.links;

import java.io.Serializable;

public class StreamLink implements Serializable {
}
