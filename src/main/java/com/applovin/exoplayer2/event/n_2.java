/*
 * Packs a numeric kind and three captured objects into one object that can act as several
 * unrelated callbacks: a popup-menu handler that queues media on a Cast receiver, a
 * transport-runtime critical section, an ExoPlayer listener event, and two callbacks for
 * com.my.target types. Each constructor fixes c from its parameter types. Each callback method
 * casts d, e and f back to those same types, so an instance works only through the callback that
 * matches its constructor. For kinds 1 to 10, the menu handler turns the captured MediaInfo into a
 * queue item and, depending on the state of the shared CastQueueManager, loads, inserts or appends
 * it through the captured RemoteMediaClient. It may then open ExpandedControlsActivity and show a
 * short message. The listener event either forwards to a_2.N or builds a Tracks value from track
 * groups and selections before calling onTracksChanged.
 */
package com.applovin.exoplayer2.event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.a.v_2;
import com.applovin.exoplayer2.a.z_2;
import com.applovin.exoplayer2.h.ad_2;
import com.torbetix.R;
import com.torbetix.ui.player.cast.ExpandedControlsActivity;
import com.torbetix.ui.vallevo.EpisodeDetailsActivity;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.torbetix.ui.streaming.StreamingetailsActivity;
import com.torbetix.util.AppUtils;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.my.target.a9_2;
import com.my.target.common.models.ImageData;
import com.my.target.h8_2;
import com.my.target.l8_2;
import com.my.target.z1_2;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import app.playback.listeners.SettingsDialogs;
import app.vallevo.InterstitialHelper;
import app.media.actions.AppConstants;
import app.media.actions.ConfigConstants;
import app.ads2.ServersAdapter;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class n_2 implements com.applovin.exoplayer2.l.p_2.a_2, PopupMenu.OnMenuItemClickListener, SynchronizationGuard.CriticalSection, ListenerSet.Event, a9_2.a_2, l8_2.a_2 {
    // Selects which of the captured callbacks this instance runs; set by the constructor.
    public final int c;
    /**
     * First captured object, whose type depends on c. For menu kinds 1 to 10 it is the holder,
     * dialog or activity that supplies the Context. It is the DefaultScheduler for kind 11, the
     * EventTime for kind 12, the h8_2 for kind 13 and the WeakReference for kind 14.
     */
    public final Object d;
    /**
     * Second captured object. It is the MediaInfo to queue for menu kinds, the TransportContext
     * for kind 11, the TrackGroupArray for kind 12, the z1_2 for kind 13 and the ImageData for
     * kind 14.
     */
    public final Object e;
    /**
     * Third captured object. It is the RemoteMediaClient that receives the queue calls for menu
     * kinds, the EventInternal for kind 11, the TrackSelectionArray for kind 12, the Context for
     * kind 13 and the l8_2.a_2 callback for kind 14.
     */
    public final Object f;

    /**
     * Kind 0. Only invoke uses it; it forwards these three values plus the listener to a_2.N.
     */
    public n_2(b_2.a_2 d, ad_2 e, com.applovin.exoplayer2.j.h_2 f) {
        c = 0;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /**
     * Kind 5. The activity itself is the Context for the queue manager, the strings, the toast and
     * startActivitySafely.
     */
    public n_2(EpisodeDetailsActivity d, MediaInfo e, RemoteMediaClient f) {
        c = 5;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /**
     * Kind 6. The Context comes from the callback's outer activity, and the message goes through
     * AppUtils.showToast.
     */
    public n_2(ValleVoActivity.EpisodeStreamCallback d, MediaInfo e, RemoteMediaClient f) {
        c = 6;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /**
     * Kind 7. It behaves the same as kind 6 but takes the season callback type.
     */
    public n_2(ValleVoActivity.SeasonStreamCallback d, MediaInfo e, RemoteMediaClient f) {
        c = 7;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /**
     * Kind 8. Like kind 5, it uses the activity directly as the Context.
     */
    public n_2(StreamingetailsActivity d, MediaInfo e, RemoteMediaClient f) {
        c = 8;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /**
     * Kind 11, used only by execute.
     */
    public n_2(DefaultScheduler d, TransportContext e, EventInternal f) {
        c = 11;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /**
     * Kind 12, used by the default branch of invoke to build a Tracks event from the arrays.
     */
    public n_2(AnalyticsListener.EventTime d, TrackGroupArray e, TrackSelectionArray f) {
        c = 12;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /**
     * Kind 13, used only by a(String).
     */
    public n_2(h8_2 d, z1_2 e, Context f) {
        c = 13;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /**
     * Kind 10. There is no case label 10 in onMenuItemClick, so this kind runs that switch's
     * default branch.
     */
    public n_2(SettingsDialogs.SettingsDialogListener.OptionHolder d, MediaInfo e, RemoteMediaClient f) {
        c = 10;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /**
     * Kind 9. The Context comes from the dialogs object's context field.
     */
    public n_2(SettingsDialogs d, MediaInfo e, RemoteMediaClient f) {
        c = 9;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /**
     * Kind 14, used only by a(boolean). The WeakReference is passed to l8_2.a as it is, without
     * being dereferenced here.
     */
    public n_2(WeakReference d, ImageData e, l8_2.a_2 f) {
        c = 14;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /**
     * Kind 1. The c values are not assigned in declaration order; the switch cases match by value,
     * so a constructor can be moved without renumbering.
     */
    public n_2(ServersAdapter.ServerHolder d, MediaInfo e, RemoteMediaClient f) {
        c = 1;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /**
     * Kind 3. The Context comes from configKeys.outer.context.
     */
    public n_2(ConfigConstants.ConfigKeys d, MediaInfo e, RemoteMediaClient f) {
        c = 3;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /**
     * Kind 2. The Context comes from colorKeys.outer.context.
     */
    public n_2(AppConstants.ColorKeys d, MediaInfo e, RemoteMediaClient f) {
        c = 2;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /**
     * Kind 4. The Context comes from castResumeHolder.outer.context.
     */
    public n_2(InterstitialHelper.CastResumeHolder d, MediaInfo e, RemoteMediaClient f) {
        c = 4;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /**
     * Kind 11 critical section. It calls M on the scheduler's d with the context and event, then b
     * on its a with the context and 1. The order is kept as written. It does not check c, so an
     * instance built by any other constructor fails the first cast with ClassCastException.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        ((DefaultScheduler) this.d).d.M((TransportContext) this.e, (EventInternal) this.f);
        ((DefaultScheduler) this.d).a.b((TransportContext) this.e, 1);
        // The section yields no value, so it returns null to satisfy the CriticalSection result
        // type.
        return null;
    }

    /**
     * Menu handler for kinds 1 to 10. Every case repeats the same steps and differs only in where
     * the Context comes from and how the message is shown, so a change to the queue logic must be
     * made in all ten cases. A return of false means the click was not handled; true means it was.
     */
    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Only play next and add to queue in the attached, non-empty path set this. Play now, the
        // detached path and the empty-queue path leave it null, so they show no message.
        String string = null;
        // Kind 0 and kinds 11 to 14 also fall into the default branch, where the cast of d to
        // OptionHolder throws ClassCastException.
        switch (c) {
            case 1: {
                ServersAdapter.ServerHolder serverHolder = (ServersAdapter.ServerHolder) this.d;
                MediaInfo mediaInfo = (MediaInfo) this.e;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.f;
                // The queue manager for the holder's context. Its detached flag and count decide
                // which of three paths runs below.
                app.cast.CastQueueManager castQueueManager = app.cast.CastQueueManager.getInstance(serverHolder.outer.context);
                // The item is built before the queue state or menu id is checked, so it is created
                // even when the click is then rejected with false.
                MediaQueueItem buildQueueItem = z_2.a(mediaInfo, true, 2.0d);
                // A one-element array is kept because queueLoad and queueInsertItems take arrays,
                // while queueAppendItem and queueInsertAndPlayItem take the single item.
                MediaQueueItem[] mediaQueueItemArr = new MediaQueueItem[1];
                mediaQueueItemArr[0] = buildQueueItem;
                // Path one: the queue is detached and non-empty. Only "play now" and "add to queue"
                // are accepted here, and both do the same thing.
                if (castQueueManager.detached && castQueueManager.getCount() > 0) {
                    if (!(menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue)) {
                        // In the detached path, play next is rejected here before any Cast call,
                        // unlike the attached path where it is handled.
                        return false;
                    }
                    // Reloads the whole queue built by QueueItemFactory.appendItem, starting at index
                    // getCount(). With 3 items queued, that is index 3. Repeat mode 0 is
                    // repeat-off in the Cast API, and the custom data is null.
                    remoteMediaClient.queueLoad(app.cast.util.QueueItemFactory.appendItem(castQueueManager.queueItems, buildQueueItem), castQueueManager.getCount(), 0, null);
                } else if (castQueueManager.getCount() == 0) {
                    // Path two: the queue is empty, whether detached or not. The item is loaded
                    // alone at index 0 for any menu id, so even an unknown id returns true here.
                    remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
                } else {
                    // Path three: the queue is attached and non-empty, and the action depends on
                    // the menu id.
                    int currentIndex = castQueueManager.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        // Passes the id of the item playing and starts playing the new item at
                        // once.
                        remoteMediaClient.queueInsertAndPlayItem(buildQueueItem, currentIndex, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        // The id of the current item is converted to its position in the queue so
                        // it can be compared with getCount() - 1.
                        int nextIndex = castQueueManager.getPositionByItemId(currentIndex);
                        // When the item playing is the last one, for example position 4 of 5, the
                        // item is appended instead of going through v_2.a.
                        if (nextIndex == castQueueManager.getCount() - 1) {
                            remoteMediaClient.queueAppendItem(buildQueueItem, null);
                        } else {
                            // The position and the manager go to v_2.a, and its result is passed
                            // as the Cast id to insert before.
                            remoteMediaClient.queueInsertItems(mediaQueueItemArr, v_2.a(nextIndex, 1, castQueueManager), null);
                        }
                        // The message is fetched from resources now and shown after the branch,
                        // once the play-now intent has been handled.
                        string = serverHolder.outer.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            // In the attached, non-empty path, any id other than the three actions
                            // returns false before the RemoteMediaClient is touched.
                            return false;
                        }
                        // The item goes to the end of the receiver queue regardless of which item
                        // is playing.
                        remoteMediaClient.queueAppendItem(buildQueueItem, null);
                        string = serverHolder.outer.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // This runs after all three paths, so play now opens the expanded controls even
                // when it went through queueLoad in the detached or empty path.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    // Only a Context is available here, so the Context variant of the start helper
                    // is used.
                    Intent intent = new Intent(serverHolder.outer.context, ExpandedControlsActivity.class);
                    startContextActivitySafely(serverHolder.outer.context, intent);
                }
                // TextUtils.isEmpty treats null as empty, so every path that leaves string null
                // skips the toast.
                if (!TextUtils.isEmpty(string)) {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(serverHolder.outer.context, string, 0).show();
                }
                // The result is true even in the empty-queue path for an id that is none of the
                // three actions, since that path never checks the id.
                return true;
            }
            // Same three paths and messages as case 1, with colorKeys.outer.context as the Context
            // throughout.
            case 2: {
                AppConstants.ColorKeys colorKeys = (AppConstants.ColorKeys) this.d;
                MediaInfo mediaInfo2 = (MediaInfo) this.e;
                RemoteMediaClient remoteMediaClient2 = (RemoteMediaClient) this.f;
                app.cast.CastQueueManager castQueueManager2 = app.cast.CastQueueManager.getInstance(colorKeys.outer.context);
                MediaQueueItem buildQueueItem2 = z_2.a(mediaInfo2, true, 2.0d);
                MediaQueueItem[] mediaQueueItemArr2 = new MediaQueueItem[1];
                mediaQueueItemArr2[0] = buildQueueItem2;
                if (castQueueManager2.detached && castQueueManager2.getCount() > 0) {
                    if (!(menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue)) {
                        return false;
                    }
                    remoteMediaClient2.queueLoad(app.cast.util.QueueItemFactory.appendItem(castQueueManager2.queueItems, buildQueueItem2), castQueueManager2.getCount(), 0, null);
                } else if (castQueueManager2.getCount() == 0) {
                    remoteMediaClient2.queueLoad(mediaQueueItemArr2, 0, 0, null);
                } else {
                    int currentIndex2 = castQueueManager2.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient2.queueInsertAndPlayItem(buildQueueItem2, currentIndex2, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int nextIndex2 = castQueueManager2.getPositionByItemId(currentIndex2);
                        if (nextIndex2 == castQueueManager2.getCount() - 1) {
                            remoteMediaClient2.queueAppendItem(buildQueueItem2, null);
                        } else {
                            remoteMediaClient2.queueInsertItems(mediaQueueItemArr2, v_2.a(nextIndex2, 1, castQueueManager2), null);
                        }
                        string = colorKeys.outer.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient2.queueAppendItem(buildQueueItem2, null);
                        string = colorKeys.outer.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent2 = new Intent(colorKeys.outer.context, ExpandedControlsActivity.class);
                    startContextActivitySafely(colorKeys.outer.context, intent2);
                }
                if (!TextUtils.isEmpty(string)) {
                    Toast.makeText(colorKeys.outer.context, string, 0).show();
                }
                return true;
            }
            // Same three paths and messages as case 1, with configKeys.outer.context as the
            // Context throughout.
            case 3: {
                ConfigConstants.ConfigKeys configKeys = (ConfigConstants.ConfigKeys) this.d;
                MediaInfo mediaInfo3 = (MediaInfo) this.e;
                RemoteMediaClient remoteMediaClient3 = (RemoteMediaClient) this.f;
                app.cast.CastQueueManager castQueueManager3 = app.cast.CastQueueManager.getInstance(configKeys.outer.context);
                MediaQueueItem buildQueueItem3 = z_2.a(mediaInfo3, true, 2.0d);
                MediaQueueItem[] mediaQueueItemArr3 = new MediaQueueItem[1];
                mediaQueueItemArr3[0] = buildQueueItem3;
                if (castQueueManager3.detached && castQueueManager3.getCount() > 0) {
                    if (!(menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue)) {
                        return false;
                    }
                    remoteMediaClient3.queueLoad(app.cast.util.QueueItemFactory.appendItem(castQueueManager3.queueItems, buildQueueItem3), castQueueManager3.getCount(), 0, null);
                } else if (castQueueManager3.getCount() == 0) {
                    remoteMediaClient3.queueLoad(mediaQueueItemArr3, 0, 0, null);
                } else {
                    int currentIndex3 = castQueueManager3.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient3.queueInsertAndPlayItem(buildQueueItem3, currentIndex3, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int nextIndex3 = castQueueManager3.getPositionByItemId(currentIndex3);
                        if (nextIndex3 == castQueueManager3.getCount() - 1) {
                            remoteMediaClient3.queueAppendItem(buildQueueItem3, null);
                        } else {
                            remoteMediaClient3.queueInsertItems(mediaQueueItemArr3, v_2.a(nextIndex3, 1, castQueueManager3), null);
                        }
                        string = configKeys.outer.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient3.queueAppendItem(buildQueueItem3, null);
                        string = configKeys.outer.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent3 = new Intent(configKeys.outer.context, ExpandedControlsActivity.class);
                    startContextActivitySafely(configKeys.outer.context, intent3);
                }
                if (!TextUtils.isEmpty(string)) {
                    Toast.makeText(configKeys.outer.context, string, 0).show();
                }
                return true;
            }
            // Same three paths and messages as case 1, with castResumeHolder.outer.context as the
            // Context throughout.
            case 4: {
                InterstitialHelper.CastResumeHolder castResumeHolder = (InterstitialHelper.CastResumeHolder) this.d;
                MediaInfo mediaInfo4 = (MediaInfo) this.e;
                RemoteMediaClient remoteMediaClient4 = (RemoteMediaClient) this.f;
                app.cast.CastQueueManager castQueueManager4 = app.cast.CastQueueManager.getInstance(castResumeHolder.outer.context);
                MediaQueueItem buildQueueItem4 = z_2.a(mediaInfo4, true, 2.0d);
                MediaQueueItem[] mediaQueueItemArr4 = new MediaQueueItem[1];
                mediaQueueItemArr4[0] = buildQueueItem4;
                if (castQueueManager4.detached && castQueueManager4.getCount() > 0) {
                    if (!(menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue)) {
                        return false;
                    }
                    remoteMediaClient4.queueLoad(app.cast.util.QueueItemFactory.appendItem(castQueueManager4.queueItems, buildQueueItem4), castQueueManager4.getCount(), 0, null);
                } else if (castQueueManager4.getCount() == 0) {
                    remoteMediaClient4.queueLoad(mediaQueueItemArr4, 0, 0, null);
                } else {
                    int currentIndex4 = castQueueManager4.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient4.queueInsertAndPlayItem(buildQueueItem4, currentIndex4, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int nextIndex4 = castQueueManager4.getPositionByItemId(currentIndex4);
                        if (nextIndex4 == castQueueManager4.getCount() - 1) {
                            remoteMediaClient4.queueAppendItem(buildQueueItem4, null);
                        } else {
                            remoteMediaClient4.queueInsertItems(mediaQueueItemArr4, v_2.a(nextIndex4, 1, castQueueManager4), null);
                        }
                        string = castResumeHolder.outer.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient4.queueAppendItem(buildQueueItem4, null);
                        string = castResumeHolder.outer.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent4 = new Intent(castResumeHolder.outer.context, ExpandedControlsActivity.class);
                    startContextActivitySafely(castResumeHolder.outer.context, intent4);
                }
                if (!TextUtils.isEmpty(string)) {
                    Toast.makeText(castResumeHolder.outer.context, string, 0).show();
                }
                return true;
            }
            // Same three paths as case 1, but the activity itself is the Context. The expanded
            // controls start through startActivitySafely because an Activity is at hand.
            case 5: {
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.d;
                MediaInfo mediaInfo5 = (MediaInfo) this.e;
                RemoteMediaClient remoteMediaClient5 = (RemoteMediaClient) this.f;
                int noFlags = EpisodeDetailsActivity.NO_FLAGS;
                // If the captured activity is null, this throws NullPointerException here, before
                // the queue manager or any Cast call is reached.
                Objects.requireNonNull(episodeDetailsActivity);
                app.cast.CastQueueManager castQueueManager5 = app.cast.CastQueueManager.getInstance(episodeDetailsActivity);
                MediaQueueItem buildQueueItem5 = z_2.a(mediaInfo5, true, 2.0d);
                MediaQueueItem[] mediaQueueItemArr5 = new MediaQueueItem[1];
                mediaQueueItemArr5[0] = buildQueueItem5;
                if (castQueueManager5.detached && castQueueManager5.getCount() > 0) {
                    if (!(menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue)) {
                        return false;
                    }
                    remoteMediaClient5.queueLoad(app.cast.util.QueueItemFactory.appendItem(castQueueManager5.queueItems, buildQueueItem5), castQueueManager5.getCount(), 0, null);
                } else if (castQueueManager5.getCount() == 0) {
                    remoteMediaClient5.queueLoad(mediaQueueItemArr5, 0, 0, null);
                } else {
                    int currentIndex5 = castQueueManager5.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient5.queueInsertAndPlayItem(buildQueueItem5, currentIndex5, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int nextIndex5 = castQueueManager5.getPositionByItemId(currentIndex5);
                        if (nextIndex5 == castQueueManager5.getCount() - 1) {
                            remoteMediaClient5.queueAppendItem(buildQueueItem5, null);
                        } else {
                            remoteMediaClient5.queueInsertItems(mediaQueueItemArr5, v_2.a(nextIndex5, 1, castQueueManager5), null);
                        }
                        string = episodeDetailsActivity.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient5.queueAppendItem(buildQueueItem5, null);
                        string = episodeDetailsActivity.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    // Passing the activity both as the launcher and as the intent's Context keeps
                    // the new screen in the activity's own task.
                    startActivitySafely(episodeDetailsActivity, new Intent(episodeDetailsActivity, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(string)) {
                    Toast.makeText(episodeDetailsActivity, string, 0).show();
                }
                return true;
            }
            // Same three paths as case 1, using the outer activity. The message goes through
            // AppUtils.showToast with the application context instead of a Toast.
            case 6: {
                // The callback's outer field is used both as an Activity, to start the controls,
                // and as a Context, to look up the queue manager and the strings.
                ValleVoActivity.EpisodeStreamCallback castCallback = (ValleVoActivity.EpisodeStreamCallback) this.d;
                MediaInfo mediaInfo6 = (MediaInfo) this.e;
                RemoteMediaClient remoteMediaClient6 = (RemoteMediaClient) this.f;
                app.cast.CastQueueManager castQueueManager6 = app.cast.CastQueueManager.getInstance(castCallback.outer);
                MediaQueueItem buildQueueItem6 = z_2.a(mediaInfo6, true, 2.0d);
                MediaQueueItem[] mediaQueueItemArr6 = new MediaQueueItem[1];
                mediaQueueItemArr6[0] = buildQueueItem6;
                if (castQueueManager6.detached && castQueueManager6.getCount() > 0) {
                    if (!(menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue)) {
                        return false;
                    }
                    remoteMediaClient6.queueLoad(app.cast.util.QueueItemFactory.appendItem(castQueueManager6.queueItems, buildQueueItem6), castQueueManager6.getCount(), 0, null);
                } else if (castQueueManager6.getCount() == 0) {
                    remoteMediaClient6.queueLoad(mediaQueueItemArr6, 0, 0, null);
                } else {
                    int currentIndex6 = castQueueManager6.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient6.queueInsertAndPlayItem(buildQueueItem6, currentIndex6, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int nextIndex6 = castQueueManager6.getPositionByItemId(currentIndex6);
                        if (nextIndex6 == castQueueManager6.getCount() - 1) {
                            remoteMediaClient6.queueAppendItem(buildQueueItem6, null);
                        } else {
                            remoteMediaClient6.queueInsertItems(mediaQueueItemArr6, v_2.a(nextIndex6, 1, castQueueManager6), null);
                        }
                        string = castCallback.outer.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient6.queueAppendItem(buildQueueItem6, null);
                        string = castCallback.outer.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    startActivitySafely(castCallback.outer, new Intent(castCallback.outer, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(string)) {
                    // The message is shown with the application context rather than the outer
                    // activity.
                    AppUtils.showToast(castCallback.outer.getApplicationContext(), string);
                }
                return true;
            }
            // Identical to case 6 except for the callback type it casts d to.
            case 7: {
                ValleVoActivity.SeasonStreamCallback altCastCallback = (ValleVoActivity.SeasonStreamCallback) this.d;
                MediaInfo mediaInfo7 = (MediaInfo) this.e;
                RemoteMediaClient remoteMediaClient7 = (RemoteMediaClient) this.f;
                app.cast.CastQueueManager castQueueManager7 = app.cast.CastQueueManager.getInstance(altCastCallback.outer);
                MediaQueueItem buildQueueItem7 = z_2.a(mediaInfo7, true, 2.0d);
                MediaQueueItem[] mediaQueueItemArr7 = new MediaQueueItem[1];
                mediaQueueItemArr7[0] = buildQueueItem7;
                if (castQueueManager7.detached && castQueueManager7.getCount() > 0) {
                    if (!(menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue)) {
                        return false;
                    }
                    remoteMediaClient7.queueLoad(app.cast.util.QueueItemFactory.appendItem(castQueueManager7.queueItems, buildQueueItem7), castQueueManager7.getCount(), 0, null);
                } else if (castQueueManager7.getCount() == 0) {
                    remoteMediaClient7.queueLoad(mediaQueueItemArr7, 0, 0, null);
                } else {
                    int currentIndex7 = castQueueManager7.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient7.queueInsertAndPlayItem(buildQueueItem7, currentIndex7, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int nextIndex7 = castQueueManager7.getPositionByItemId(currentIndex7);
                        if (nextIndex7 == castQueueManager7.getCount() - 1) {
                            remoteMediaClient7.queueAppendItem(buildQueueItem7, null);
                        } else {
                            remoteMediaClient7.queueInsertItems(mediaQueueItemArr7, v_2.a(nextIndex7, 1, castQueueManager7), null);
                        }
                        string = altCastCallback.outer.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient7.queueAppendItem(buildQueueItem7, null);
                        string = altCastCallback.outer.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    startActivitySafely(altCastCallback.outer, new Intent(altCastCallback.outer, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(string)) {
                    AppUtils.showToast(altCastCallback.outer.getApplicationContext(), string);
                }
                return true;
            }
            // Mirrors case 5 step for step, including the null check on the activity, with the
            // streaming details activity as the Context.
            case 8: {
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.d;
                MediaInfo mediaInfo8 = (MediaInfo) this.e;
                RemoteMediaClient remoteMediaClient8 = (RemoteMediaClient) this.f;
                int noFlags = StreamingetailsActivity.NO_FLAGS;
                // A null activity fails here with NullPointerException before any queue work
                // starts.
                Objects.requireNonNull(streamingetailsActivity);
                app.cast.CastQueueManager castQueueManager8 = app.cast.CastQueueManager.getInstance(streamingetailsActivity);
                MediaQueueItem buildQueueItem8 = z_2.a(mediaInfo8, true, 2.0d);
                MediaQueueItem[] mediaQueueItemArr8 = new MediaQueueItem[1];
                mediaQueueItemArr8[0] = buildQueueItem8;
                if (castQueueManager8.detached && castQueueManager8.getCount() > 0) {
                    if (!(menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue)) {
                        return false;
                    }
                    remoteMediaClient8.queueLoad(app.cast.util.QueueItemFactory.appendItem(castQueueManager8.queueItems, buildQueueItem8), castQueueManager8.getCount(), 0, null);
                } else if (castQueueManager8.getCount() == 0) {
                    remoteMediaClient8.queueLoad(mediaQueueItemArr8, 0, 0, null);
                } else {
                    int currentIndex8 = castQueueManager8.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient8.queueInsertAndPlayItem(buildQueueItem8, currentIndex8, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int nextIndex8 = castQueueManager8.getPositionByItemId(currentIndex8);
                        if (nextIndex8 == castQueueManager8.getCount() - 1) {
                            remoteMediaClient8.queueAppendItem(buildQueueItem8, null);
                        } else {
                            remoteMediaClient8.queueInsertItems(mediaQueueItemArr8, v_2.a(nextIndex8, 1, castQueueManager8), null);
                        }
                        string = streamingetailsActivity.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient8.queueAppendItem(buildQueueItem8, null);
                        string = streamingetailsActivity.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    startActivitySafely(streamingetailsActivity, new Intent(streamingetailsActivity, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(string)) {
                    Toast.makeText(streamingetailsActivity, string, 0).show();
                }
                return true;
            }
            // Same three paths as case 1, with the dialogs object's own context field as the
            // Context.
            case 9: {
                SettingsDialogs settingsDialogs = (SettingsDialogs) this.d;
                MediaInfo mediaInfo9 = (MediaInfo) this.e;
                RemoteMediaClient remoteMediaClient9 = (RemoteMediaClient) this.f;
                app.cast.CastQueueManager castQueueManager9 = app.cast.CastQueueManager.getInstance(settingsDialogs.context);
                MediaQueueItem buildQueueItem9 = z_2.a(mediaInfo9, true, 2.0d);
                MediaQueueItem[] mediaQueueItemArr9 = new MediaQueueItem[1];
                mediaQueueItemArr9[0] = buildQueueItem9;
                if (castQueueManager9.detached && castQueueManager9.getCount() > 0) {
                    if (!(menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue)) {
                        return false;
                    }
                    remoteMediaClient9.queueLoad(app.cast.util.QueueItemFactory.appendItem(castQueueManager9.queueItems, buildQueueItem9), castQueueManager9.getCount(), 0, null);
                } else if (castQueueManager9.getCount() == 0) {
                    remoteMediaClient9.queueLoad(mediaQueueItemArr9, 0, 0, null);
                } else {
                    int currentIndex9 = castQueueManager9.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient9.queueInsertAndPlayItem(buildQueueItem9, currentIndex9, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int nextIndex9 = castQueueManager9.getPositionByItemId(currentIndex9);
                        if (nextIndex9 == castQueueManager9.getCount() - 1) {
                            remoteMediaClient9.queueAppendItem(buildQueueItem9, null);
                        } else {
                            remoteMediaClient9.queueInsertItems(mediaQueueItemArr9, v_2.a(nextIndex9, 1, castQueueManager9), null);
                        }
                        string = settingsDialogs.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient9.queueAppendItem(buildQueueItem9, null);
                        string = settingsDialogs.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent5 = new Intent(settingsDialogs.context, ExpandedControlsActivity.class);
                    startContextActivitySafely(settingsDialogs.context, intent5);
                }
                if (!TextUtils.isEmpty(string)) {
                    Toast.makeText(settingsDialogs.context, string, 0).show();
                }
                return true;
            }
            // Handles kind 10, whose holder reaches the Context two levels out, through parent and
            // then outer.
            default: {
                SettingsDialogs.SettingsDialogListener.OptionHolder optionHolder = (SettingsDialogs.SettingsDialogListener.OptionHolder) this.d;
                MediaInfo mediaInfo10 = (MediaInfo) this.e;
                RemoteMediaClient remoteMediaClient10 = (RemoteMediaClient) this.f;
                // The queue manager, the strings, the intent and the toast all use this same
                // nested Context.
                app.cast.CastQueueManager castQueueManager10 = app.cast.CastQueueManager.getInstance(optionHolder.parent.outer.context);
                MediaQueueItem buildQueueItem10 = z_2.a(mediaInfo10, true, 2.0d);
                MediaQueueItem[] mediaQueueItemArr10 = new MediaQueueItem[1];
                mediaQueueItemArr10[0] = buildQueueItem10;
                if (castQueueManager10.detached && castQueueManager10.getCount() > 0) {
                    if (!(menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue)) {
                        return false;
                    }
                    remoteMediaClient10.queueLoad(app.cast.util.QueueItemFactory.appendItem(castQueueManager10.queueItems, buildQueueItem10), castQueueManager10.getCount(), 0, null);
                } else if (castQueueManager10.getCount() == 0) {
                    remoteMediaClient10.queueLoad(mediaQueueItemArr10, 0, 0, null);
                } else {
                    int currentIndex10 = castQueueManager10.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient10.queueInsertAndPlayItem(buildQueueItem10, currentIndex10, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int nextIndex10 = castQueueManager10.getPositionByItemId(currentIndex10);
                        if (nextIndex10 == castQueueManager10.getCount() - 1) {
                            remoteMediaClient10.queueAppendItem(buildQueueItem10, null);
                        } else {
                            remoteMediaClient10.queueInsertItems(mediaQueueItemArr10, v_2.a(nextIndex10, 1, castQueueManager10), null);
                        }
                        string = optionHolder.parent.outer.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient10.queueAppendItem(buildQueueItem10, null);
                        string = optionHolder.parent.outer.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent6 = new Intent(optionHolder.parent.outer.context, ExpandedControlsActivity.class);
                    startContextActivitySafely(optionHolder.parent.outer.context, intent6);
                }
                if (!TextUtils.isEmpty(string)) {
                    Toast.makeText(optionHolder.parent.outer.context, string, 0).show();
                }
                return true;
            }
        }
    }

    /**
     * Writes a fixed SafeDK log line on every call, even when the intent is null. It then returns
     * without starting anything for a null intent. Otherwise it hands the intent to
     * BrandSafetyUtils.detectAdClick, tagged with com.applovin, before calling
     * Activity.startActivity.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // This runs before startActivity, so it sees the intent before the new activity is
        // launched.
        BrandSafetyUtils.detectAdClick(intent, "com.applovin");
        activity.startActivity(intent);
    }

    /**
     * Follows the same steps as startActivitySafely, but starts the activity through a Context.
     * The menu kinds whose holder exposes only a context field use this one.
     */
    public static void startContextActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.applovin");
        // Any exception thrown by startActivity, for example when no activity matches, reaches the
        // menu handler uncaught.
        context.startActivity(intent);
    }

    /**
     * Kind 13 callback. It forwards the three captured values and the received string to the
     * static h8_2.a. No check of c is made, so an instance of another kind fails the casts with
     * ClassCastException.
     */
    @Override // com.my.target.a9_2.a_2
    public void a(String str) {
        h8_2.a((h8_2) this.d, (z1_2) this.e, (Context) this.f, str);
    }

    /**
     * Kind 14 callback. It forwards the WeakReference, the ImageData, the captured callback and
     * the received flag to the static l8_2.a, with the same unchecked casts as a(String).
     */
    @Override // com.my.target.l8_2.a_2
    public void a(boolean z4) {
        l8_2.a((WeakReference) this.d, (ImageData) this.e, (l8_2.a_2) this.f, z4);
    }

    /**
     * Listener event for kinds 0 and 12. Kind 0 forwards to a_2.N; every other value of c takes
     * the default branch, which expects the kind 12 types.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        switch (c) {
            case 0:
                // The listener arrives as Object, so it is cast to b_2 here and passed as the
                // fourth argument.
                a_2.N((b_2.a_2) this.d, (ad_2) this.e, (com.applovin.exoplayer2.j.h_2) this.f, (b_2) obj);
                return;
            default:
                // ExoPlayer 2.19 reports tracks as Tracks: each group with the tracks selected in it.
                TrackGroupArray groups = (TrackGroupArray) this.e;
                // The selection array is indexed by renderer, not by group, so each group below
                // has to search every entry for the selections that belong to it.
                TrackSelectionArray selections = (TrackSelectionArray) this.f;
                // One Tracks.Group is added per entry in the group array, in the same order as the
                // array.
                java.util.List<Tracks.Group> trackGroups = new java.util.ArrayList<>();
                for (int g = 0; g < groups.length; g++) {
                    TrackGroup group = groups.get(g);
                    // Both arrays are sized to the group, so index t in each refers to the same
                    // track as group.get(t)'s format.
                    int[] support = new int[group.length];
                    boolean[] selected = new boolean[group.length];
                    // The input arrays carry no per-track support level, so every track in every
                    // group is reported as C.FORMAT_HANDLED.
                    java.util.Arrays.fill(support, C.FORMAT_HANDLED);
                    // Every selection is checked against every group, so the work grows with
                    // groups times selections times tracks.
                    for (int s = 0; s < selections.length; s++) {
                        TrackSelection selection = selections.get(s);
                        // The null check and the group match sit in the loop condition, so a null
                        // selection or one for another group runs zero iterations. For example, a
                        // group of 3 tracks with a matching selection holding tracks 0 and 2
                        // produces selected values of true, false and true.
                        for (int t = 0; selection != null && selection.getTrackGroup().equals(group) && t < group.length; t++) {
                            // indexOf returns C.INDEX_UNSET for a track that is not part of the
                            // selection. The or-assignment keeps a track marked once any matching
                            // selection includes it.
                            selected[t] |= selection.indexOf(t) != C.INDEX_UNSET;
                        }
                    }
                    // The false argument reports the group as not supporting adaptive selection.
                    // The arrays are handed to the group right after they are filled.
                    trackGroups.add(new Tracks.Group(group, false, support, selected));
                }
                ((AnalyticsListener) obj).onTracksChanged((AnalyticsListener.EventTime) this.d, new Tracks(trackGroups));
                // The call above runs once per invocation, with a Tracks value built fresh from
                // the captured arrays each time the event is delivered.
                return;
        }
    }
}
