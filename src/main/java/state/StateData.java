package state;

/** The state a Loader is given (app.loader.Loader.setState); no member of it is read in the tree. */
public class StateData {
}
