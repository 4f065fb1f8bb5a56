package androidx.navigation;

/** Stand-in for androidx.navigation's controller (not served here): a type only. */
public class NavController {
}
