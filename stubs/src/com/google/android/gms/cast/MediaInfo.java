package com.google.android.gms.cast;

import java.util.List;

/** Stand-in for Google Cast's MediaInfo (not served here): what is to be played on the device. */
public class MediaInfo {
    public static final int STREAM_TYPE_BUFFERED = 1;
    public static final int STREAM_TYPE_LIVE = 2;

    private final String contentId;
    private int streamType;
    private MediaMetadata metadata;
    private List<?> mediaTracks;

    MediaInfo(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public int getStreamType() {
        return streamType;
    }

    public MediaMetadata getMetadata() {
        return metadata;
    }

    public static class Builder {
        private final MediaInfo info;

        /**
         * Accepts a null or empty content ID, which Cast's builder rejects with
         * IllegalArgumentException.
         */
        public Builder(String contentId) {
            info = new MediaInfo(contentId);
        }

        public Builder setStreamType(int streamType) {
            info.streamType = streamType;
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            info.metadata = metadata;
            return this;
        }

        public Builder setMediaTracks(List<?> tracks) {
            info.mediaTracks = tracks;
            return this;
        }

        public MediaInfo build() {
            return info;
        }
    }
}
