package controller;

import com.google.android.exoplayer2.source.ads.AdsLoader;

/** The player screen as the ads loader's listener. */
public interface AdEventListener extends AdsLoader.EventListener {
}
