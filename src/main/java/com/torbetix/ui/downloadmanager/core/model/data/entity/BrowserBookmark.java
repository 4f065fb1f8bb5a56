package com.torbetix.ui.downloadmanager.core.model.data.entity;

public class BrowserBookmark {
}
