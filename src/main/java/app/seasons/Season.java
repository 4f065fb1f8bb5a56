package app.seasons;

public class Season {
}
