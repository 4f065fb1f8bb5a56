package util;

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
        qualities.add(option);
    }
}
