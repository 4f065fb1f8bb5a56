package com.torbetix.ui.downloadmanager.ui.browser.bookmarks;

import com.torbetix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

/** A bookmark as the bookmarks list shows it; travels as the "bookmark" extra like the stored one. */
public class BrowserBookmarkItem extends BrowserBookmark {
}
