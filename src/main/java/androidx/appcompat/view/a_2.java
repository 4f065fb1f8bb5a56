package androidx.appcompat.view;

/** Outline: the two texts joined. */
public final class a_2 {
    private a_2() {
    }

    public static String a(String first, String second) {
        return first + second;
    }
}
