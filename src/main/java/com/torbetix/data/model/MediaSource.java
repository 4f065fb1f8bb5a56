package com.torbetix.data.model;

public class MediaSource {
}
