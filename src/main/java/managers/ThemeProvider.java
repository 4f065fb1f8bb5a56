package managers;

/** The theme provider the component hands to the screens; they read nothing from it. */
public final class ThemeProvider {
}
