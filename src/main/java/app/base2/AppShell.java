/*
 * Subclass of AppBaseClass with no members of its own, so it behaves exactly as its parent.
 */
package app.base2;

import app.base.AppBaseClass;

public class AppShell extends AppBaseClass {

}
