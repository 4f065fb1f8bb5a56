package app.base;

/** The base of app.base2.AppShell, which adds nothing to it; no member of it is used in the tree. */
public class AppBaseClass {
}
