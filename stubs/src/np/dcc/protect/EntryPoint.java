package np.dcc.protect;

/** Stand-in for the dcc native protector's EntryPoint (not served here): registers no native methods. */
public final class EntryPoint {
    private EntryPoint() {}

    public static void stub(int classIndex) {
    }
}
