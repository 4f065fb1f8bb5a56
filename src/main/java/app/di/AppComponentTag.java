package app.di;

/** Marks the one place that constructs the component (AppInjector.init). */
public final class AppComponentTag {
}
