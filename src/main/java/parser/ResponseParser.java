package parser;

/** The player's response parser, handed to EasyPlexMainPlayer by the component. */
public class ResponseParser {
}
