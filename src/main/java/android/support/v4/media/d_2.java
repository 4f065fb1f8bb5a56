package android.support.v4.media;

/** Outline: a StringBuilder that starts with the given text. */
public final class d_2 {
    private d_2() {
    }

    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
