package ng;

/** zip4j's AbstractFileHeader: k is the entry's file name. */
public class b_2 {
    public String k;
}
