package search;

public class SearchResponse {
}
