package app.subtitles;

public class SearchResultItem {
}
