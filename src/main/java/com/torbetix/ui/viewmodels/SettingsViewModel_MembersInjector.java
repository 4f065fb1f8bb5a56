/*
 * Implements b_2 for SettingsViewModel with an empty body, adding no members or logic.
 */
package com.torbetix.ui.viewmodels;

import zb.b_2;

public final class SettingsViewModel_MembersInjector implements b_2<SettingsViewModel> {}
