package parser;

/** The player's request parser, handed to EasyPlexMainPlayer by the component. */
public class RequestParser {
}
