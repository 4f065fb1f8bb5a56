package com.torbetix.data.model;

public class MediaItem {
}
