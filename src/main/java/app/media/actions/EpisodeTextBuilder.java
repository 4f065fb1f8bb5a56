/*
 * Appends the name, the first separator, the season name, the second separator and the episode
 * name to the caller's builder, and returns its whole content, including any earlier text.
 */
package app.media.actions;

import com.torbetix.data.model.episode.LatestEpisodes;

public final class EpisodeTextBuilder {
    public static String buildEpisodeText(LatestEpisodes e, StringBuilder sb, String part1, String part2) {
        sb.append(e.getName());
        sb.append(part1);
        sb.append(e.getSeasonName());
        sb.append(part2);
        sb.append(e.getEpisodeName());
        return sb.toString();
    }
}
