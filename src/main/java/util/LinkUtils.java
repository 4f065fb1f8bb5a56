package util;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import quality.QualityOption;

/** Collects the qualities a link extractor finds. */
public final class LinkUtils {

    private LinkUtils() {
    }

    public static void addLink(String url, String label, List<QualityOption> qualities) {
        QualityOption option = new QualityOption();
        option.url = url;
        option.label = label;
        option.quality = label;
        option.qualityText = label;
        qualities.add(option);
    }

    /** The qualities ordered by the number in their label, highest first; labels without one keep their order, last. */
    public static ArrayList<QualityOption> arrangeLinks(List<QualityOption> qualities) {
        ArrayList<QualityOption> arranged = new ArrayList<>(qualities);
        arranged.sort(Comparator.comparingInt((QualityOption q) -> -resolution(q.label)));
        return arranged;
    }

    private static int resolution(String label) {
        String digits = label == null ? "" : label.replaceAll("\\D+", " ").trim().split(" ")[0];
        return digits.isEmpty() ? -1 : Integer.parseInt(digits);
    }
}
