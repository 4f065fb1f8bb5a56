package np.dcc.protect;

/** Stand-in for the dcc native protector's EntryPoint (not served here): only what the app calls. */
public class EntryPoint {
}
