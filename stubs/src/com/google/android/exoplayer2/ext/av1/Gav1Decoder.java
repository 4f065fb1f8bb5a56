package com.google.android.exoplayer2.ext.av1;

import com.google.android.exoplayer2.decoder.VideoDecoderOutputBuffer;

/** Stand-in for ExoPlayer's AV1 extension Gav1Decoder (not served here): decodes nothing. */
public final class Gav1Decoder {
    private Gav1Decoder() {}

    public void releaseOutputBuffer(VideoDecoderOutputBuffer buffer) {
    }
}
