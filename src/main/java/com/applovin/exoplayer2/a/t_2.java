/*
 * Holds one target and three captured values and, depending on its constructor, serves as a
 * listener-set event, a track-dialog callback, a success listener or a reward listener. Tag 0
 * forwards a position change to a_2.f0, and tag 2 reports a position discontinuity to an
 * AnalyticsListener. The track selector form applies the dialog's chosen override to the
 * selector's parameters, and the c5_2 form hands the returned AppSetIdInfo to c5_2.a. The
 * ConfigKeys form routes an earned reward to the series handler or the single-episode handler, and
 * each callback casts d, f and g back to the types its constructor stored.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.common.primitives.Ints;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.my.target.c5_2;
import com.my.target.v8_2;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.media.actions.ConfigConstants;

public final class t_2
        implements com.applovin.exoplayer2.l.p_2.a_2, OnUserEarnedRewardListener, ListenerSet.Event, TrackSelectionDialogBuilder.DialogCallback, OnSuccessListener {

    // Selects which of the wrapped calls invoke makes
    public final int c;
    public final Object d;
    /**
     * e always holds an int: an index in the positional, track-selector and c5_2 forms, and a list
     * position in the reward form.
     */
    public final int e;
    public final Object f;
    public final Object g;

    public t_2(b_2.a_2 target, int index, an.e_2 oldPosition, an.e_2 newPosition) {
        this.c = 0;
        this.d = target;
        this.e = index;
        this.f = oldPosition;
        this.g = newPosition;
    }

    public t_2(AnalyticsListener.EventTime target, int index, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
        this.c = 2;
        this.d = target;
        this.e = index;
        this.f = oldPosition;
        this.g = newPosition;
    }

    /**
     * Used by onTracksSelected: f keeps the parameters to update, e the renderer index, and g the
     * track groups used to turn an override's group into an index.
     */
    public t_2(DefaultTrackSelector target, DefaultTrackSelector.Parameters parameters, int index, TrackGroupArray trackGroups) {
        this.c = 3;
        this.d = target;
        this.f = parameters;
        this.e = index;
        this.g = trackGroups;
    }

    public t_2(c5_2 target, int index, v8_2 imageData, String imageType) {
        this.c = 4;
        this.d = target;
        this.e = index;
        this.f = imageData;
        this.g = imageType;
    }

    /**
     * position is the last argument but is stored in e, which is where onUserEarnedReward reads it
     * from.
     */
    public t_2(ConfigConstants.ConfigKeys target, String contentType, LatestEpisodes episodeId, int position) {
        this.c = 1;
        this.d = target;
        this.f = contentType;
        this.g = episodeId;
        this.e = position;
    }

    @Override
    public void invoke(Object listener) {
        // Tag 0 is the only explicit case, so any other tag takes the AnalyticsListener path,
        // which casts d to EventTime.
        switch (this.c) {
            case 0:
                a_2.f0((b_2.a_2) d, e, (an.e_2) f, (an.e_2) g, (b_2) listener);
                return;
            default:
                ((AnalyticsListener) listener).onPositionDiscontinuity((AnalyticsListener.EventTime) d, e);
                ((AnalyticsListener) listener).onPositionDiscontinuity((AnalyticsListener.EventTime) d, (Player.PositionInfo) f, (Player.PositionInfo) g, e);
                return;
        }
    }

    @Override
    public void onSuccess(Object o) {
        // Depends on the c5_2 constructor: d, f and g are cast to c5_2, v8_2 and String, and the
        // task result is cast to AppSetIdInfo.
        c5_2.a((c5_2) d, e, (v8_2) f, (String) g, (AppSetIdInfo) o);
    }

    @Override
    public void onTracksSelected(boolean isDisabled, Map<TrackGroup, TrackSelectionOverride> overrides) {
        // ExoPlayer 2.19.1 hands the chosen tracks as overrides; the renderer's parameters take the
        // first one as a selection override of its group.
        TrackSelectionOverride override = overrides.isEmpty() ? null : overrides.values().iterator().next();
        ((DefaultTrackSelector) d).setParameters(TrackSelectionUtil.updateParametersWithOverride((DefaultTrackSelector.Parameters) f, e, (TrackGroupArray) g, isDisabled,
                override == null ? null : new DefaultTrackSelector.SelectionOverride(((TrackGroupArray) g).indexOf(override.mediaTrackGroup), Ints.toArray(override.trackIndices))));
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ConfigConstants.ConfigKeys configKeys = (ConfigConstants.ConfigKeys) d;
        String contentType = (String) f;
        LatestEpisodes episodeId = (LatestEpisodes) g;
        int position = e;
        int kind = ConfigConstants.ConfigKeys.kind;
        // Throws before any handler runs if no ConfigKeys was stored.
        Objects.requireNonNull(configKeys);
        // Only the exact lowercase string "serie" goes to handleSerieEpisode with the stored
        // position. Any other type calls handleEpisode with the episode alone, and a null type
        // throws NullPointerException here.
        if (contentType.equals("serie")) {
            configKeys.handleSerieEpisode(episodeId, position);
        } else {
            configKeys.handleEpisode(episodeId);
        }
    }
}
