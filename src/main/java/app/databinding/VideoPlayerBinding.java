/*
 * Concrete data binding for the video player layout. It maps the layout into an 80-slot array of
 * views, passes them to MovieDetailsBindingBase, and keeps three text views in step with a
 * PlayerViewState. setVariable stores the state and marks it dirty. The state's three
 * ObservableField<String> values are registered as local fields 0 to 2, and their change callbacks
 * set matching bits in dirtyFlags. executeBindings takes and clears those bits under the object
 * lock, rereads only the fields whose bits (or the state or full-rebind bits) are set, and pushes
 * the strings into countryText, tagText and studioText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.PlayerViewState;

/**
 * countryText, tagText, studioText and mDetails are not declared here, so they come from
 * MovieDetailsBindingBase. This class adds the id table, the root frame and the dirty-flag logic.
 */
public class VideoPlayerBinding extends MovieDetailsBindingBase {

/**
 * Maps view ids to slots in the array that mapBindings returns. Slots 0 to 3 are not listed: slot
 * 0 becomes rootFrame, and slots 1 to 3 are TextViews passed to the base constructor.
 */
@Nullable
public static final android.util.SparseIntArray VIEW_ID_INDEXES;
static {
	// Filled once when the class loads. Every index must stay below 80, the array size passed to
	// mapBindings, and must not repeat, or two views would compete for one slot.
	VIEW_ID_INDEXES = new android.util.SparseIntArray();
	VIEW_ID_INDEXES.put(com.torbetix.R.id.coordinator, 4);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.tubitv_player, 5);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.mediaGenres, 6);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.mGenreStart, 7);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.view_media_is_premuim, 8);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.back_is_premuim, 9);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.close_premuim, 10);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.wifi_warning, 11);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.wifi_bt_close, 12);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.view_media_error, 13);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.media_error_cover, 14);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.close_error_media, 15);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.media_error_reload, 16);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.info_trailer, 17);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.view_media_error_play_embed, 18);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.view_start_watching, 19);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.frame_substitles, 20);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.close_substitle, 21);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.substitle_scroll, 22);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.rv_substitles, 23);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.frame_qualities, 24);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.close_qualities, 25);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.qualities_scroll, 26);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.rv_qualites, 27);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.frame_layout_movies_list, 28);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.close_movies_list, 29);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.movie_list_btn, 30);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.view_text_movie_list_genre_name, 31);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.movies_list_spinner, 32);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.rv_featured, 33);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.noResults, 34);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.view_text_genre_name_selected, 35);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.frame_layout_series_list, 36);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.close_series_list, 37);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.serie_list_btn, 38);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.view_text_serie_list_genre_name, 39);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.series_list_spinner, 40);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.rv_series_featured, 41);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.noResultsSeries, 42);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.view_text_serie_genre_name_selected, 43);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.frame_layout_seasons, 44);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.filter_btn, 45);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.current_selected_seasons, 46);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.scrollView, 47);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.close_episode, 48);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.planets_spinner, 49);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.recycler_view_episodes, 50);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.frameLayoutStreaming, 51);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.closeStreaming, 52);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.genreStreamRelative, 53);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.currentStreamingGenre, 54);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.spinnerMediaStreaming, 55);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.recyclerViewStreaming, 56);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.framlayout_media_ended, 57);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.next_cover_media, 58);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.progress_bar, 59);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.left_info, 60);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.text_view_video_next_name, 61);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.rating_bar, 62);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.view_movie_rating, 63);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.textViewVideoRelease, 64);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.text_view_video_next_release_date, 65);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.text_overview_label, 66);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.close_media_ended, 67);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.nextPlayLayout, 68);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.image_view_movie_next, 69);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.vpaid_webview, 70);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.webview_player, 71);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.cuepoint_indictor, 72);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.frame_layout_ads_remaining, 73);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.bottom_sheet, 74);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.tubi_tv_controller_guideline_left, 75);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.tubi_tv_controller_guideline_right, 76);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.tubi_tv_controller_guideline_bottom, 77);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.tubi_tv_controller_guideline_seek_left, 78);
	VIEW_ID_INDEXES.put(com.torbetix.R.id.tubi_tv_controller_guideline_seek_right, 79);
}
/**
 * Slot 0 of the mapped array; the cast throws ClassCastException if the layout's root is not a
 * FrameLayout.
 */
@NonNull
	public final android.widget.FrameLayout rootFrame;
	// bits 0-2: observed fields of details, bit 3: details variable, bit 4: full rebind
	public long dirtyFlags = -1L;
/**
 * mapBindings walks the root's view tree and returns an 80-slot array, with id-matched views at
 * the indexes from VIEW_ID_INDEXES. Slots with no matching view stay null. The null argument means
 * no include layouts are mapped.
 */
public VideoPlayerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 80, null, VIEW_ID_INDEXES));
	}
/**
 * Casts each slot to the type the base constructor expects. A null slot passes null, and a view of
 * another type throws ClassCastException here. The 3 is the local field count, one per
 * ObservableField registered in executeBindings.
 */
private VideoPlayerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 3
			, (android.widget.Button) bindings[9]
			, (android.widget.FrameLayout) bindings[74]
			, (android.widget.ImageView) bindings[48]
			, (android.widget.ImageView) bindings[15]
			, (android.widget.ImageView) bindings[67]
			, (android.widget.ImageView) bindings[29]
			, (android.widget.ImageView) bindings[10]
			, (android.widget.ImageView) bindings[25]
			, (android.widget.ImageView) bindings[37]
			, (android.widget.ImageView) bindings[52]
			, (android.widget.ImageView) bindings[21]
			, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
			, (android.widget.TextView) bindings[72]
			, (android.widget.TextView) bindings[46]
			, (android.widget.TextView) bindings[54]
			, (android.widget.RelativeLayout) bindings[45]
			, (android.widget.FrameLayout) bindings[73]
			, (android.widget.FrameLayout) bindings[28]
			, (android.widget.FrameLayout) bindings[44]
			, (android.widget.FrameLayout) bindings[36]
			, (android.widget.FrameLayout) bindings[51]
			, (android.widget.FrameLayout) bindings[24]
			, (android.widget.FrameLayout) bindings[20]
			, (android.widget.FrameLayout) bindings[57]
			, (android.widget.RelativeLayout) bindings[53]
			, (com.torbetix.util.GridItemImageView) bindings[69]
			, (android.widget.ImageView) bindings[17]
			, (android.widget.LinearLayout) bindings[60]
			, (android.widget.TextView) bindings[7]
			, (android.widget.ImageView) bindings[14]
			, (android.widget.ImageView) bindings[16]
			, (android.widget.LinearLayout) bindings[6]
			, (android.widget.RelativeLayout) bindings[30]
			, (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[32]
			, (android.widget.ImageView) bindings[58]
			, (android.widget.FrameLayout) bindings[68]
			, (android.widget.LinearLayout) bindings[34]
			, (android.widget.LinearLayout) bindings[42]
			, (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[49]
			, (android.widget.ProgressBar) bindings[59]
			, (androidx.core.widget.NestedScrollView) bindings[26]
			, (androidx.appcompat.widget.AppCompatRatingBar) bindings[62]
			, (androidx.recyclerview.widget.RecyclerView) bindings[50]
			, (androidx.recyclerview.widget.RecyclerView) bindings[56]
			, (androidx.recyclerview.widget.RecyclerView) bindings[33]
			, (androidx.recyclerview.widget.RecyclerView) bindings[27]
			, (androidx.recyclerview.widget.RecyclerView) bindings[41]
			, (androidx.recyclerview.widget.RecyclerView) bindings[23]
			, (androidx.core.widget.NestedScrollView) bindings[47]
			, (android.widget.RelativeLayout) bindings[38]
			, (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[40]
			, (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[55]
			, (androidx.core.widget.NestedScrollView) bindings[22]
			, (android.widget.TextView) bindings[66]
			, (android.widget.TextView) bindings[61]
			, (android.widget.TextView) bindings[65]
			, (android.widget.TextView) bindings[64]
			, (android.widget.TextView) bindings[2]
			, (androidx.constraintlayout.widget.Guideline) bindings[77]
			, (androidx.constraintlayout.widget.Guideline) bindings[75]
			, (androidx.constraintlayout.widget.Guideline) bindings[76]
			, (androidx.constraintlayout.widget.Guideline) bindings[78]
			, (androidx.constraintlayout.widget.Guideline) bindings[79]
			, (com.torbetix.ui.player.views.EasyPlexPlayerView) bindings[5]
			, (android.widget.FrameLayout) bindings[13]
			, (android.widget.Button) bindings[18]
			, (android.widget.FrameLayout) bindings[8]
			, (android.widget.TextView) bindings[63]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[3]
			, (android.widget.Button) bindings[19]
			, (android.widget.TextView) bindings[35]
			, (android.widget.TextView) bindings[31]
			, (android.widget.TextView) bindings[43]
			, (android.widget.TextView) bindings[39]
			, (android.webkit.WebView) bindings[70]
			, (android.webkit.WebView) bindings[71]
			, (com.torbetix.util.GridItemImageView) bindings[12]
			, (androidx.cardview.widget.CardView) bindings[11]
			);
		this.rootFrame = (android.widget.FrameLayout) bindings[0];
		// Clears the tags on the root frame and on the three text views that executeBindings
		// writes to, so the tag values used while mapping views do not stay on them.
		this.rootFrame.setTag(null);
	this.countryText.setTag(null);
	this.tagText.setTag(null);
	this.studioText.setTag(null);
		// Attaches this binding to the root view so that it can later be found from the view.
		setRootTag(root);
		// Forces a first full bind: bit 4 is set and a rebind requested, so every text view is
		// written even before setVariable is called, with null text while mDetails is null.
		invalidateAll();
	}
	/**
	 * Replaces the flags with 0x10 rather than ORing them in. Bit 4 is part of all three masks
	 * (0x19, 0x1a and 0x1c), so the next executeBindings rereads every field and rewrites every
	 * view.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x10L;
		}
		requestRebind();
	}
	/**
	 * Reports true while any dirty bit is set. executeBindings resets the flags to 0, after which
	 * this returns false until another change arrives.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Accepts only variable id 2; any other id leaves state untouched and returns false, telling
	 * the caller the variable is not part of this layout. The cast throws ClassCastException if id
	 * 2 arrives with an object that is not a PlayerViewState.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (2 == variableId) {
			this.mDetails = (PlayerViewState) variable;
			synchronized(this) {
				// Bit 3 is in every mask, so a new state rereads all three fields. In
				// executeBindings it also moves the three field registrations over to the new
				// state's ObservableFields.
				dirtyFlags |= 0x8L;
			}
			// Notifies listeners of property 2 before scheduling the rebind; the views themselves
			// change only once executeBindings runs.
			notifyPropertyChanged(2);
			super.requestRebind();
		}
		else {
			variableSet = false;
		}
		    return variableSet;
	}

	/**
	 * Called when a registered observable fires. localFieldId is the slot given to
	 * updateRegistration: 0 for videoQuality, 1 for upNextText, 2 for nextEpisodeName. It returns
	 * true only when a dirty bit was set, which makes the base schedule a rebind.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeDetailsVideoQuality((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 1 :
				return onChangeDetailsUpNextText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 2 :
				return onChangeDetailsNextEpisodeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	/**
	 * Only fieldId 0 counts, which is the id an ObservableField reports when its value is set; any
	 * other id is ignored and returns false. Example: details.videoQuality.set(...) sets bit 0x1,
	 * so the next pass matches only the 0x19 mask and rewrites tagText alone.
	 */
	private boolean onChangeDetailsVideoQuality(androidx.databinding.ObservableField<java.lang.String> DetailsVideoQuality, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Same rule for upNextText: a change sets 0x2, which matches only the 0x1a mask and so updates
	 * studioText alone.
	 */
	private boolean onChangeDetailsUpNextText(androidx.databinding.ObservableField<java.lang.String> DetailsUpNextText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Same rule for nextEpisodeName: 0x4 matches only the 0x1c mask, so only countryText is
	 * updated.
	 */
	private boolean onChangeDetailsNextEpisodeName(androidx.databinding.ObservableField<java.lang.String> DetailsNextEpisodeName, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Copies the flags into a local and zeros the field under the lock. A change that arrives
	 * while the views are being updated sets fresh bits and is handled in a later pass instead of
	 * being lost.
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
        // Locals start null, and a read branch that does not run leaves its value null. The
        // matching setText below is skipped by the same mask, so no view is overwritten with that
        // null.
        java.lang.String detailsVideoQualityGet = null;
        androidx.databinding.ObservableField<java.lang.String> detailsVideoQuality = null;
        java.lang.String detailsUpNextTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> detailsUpNextText = null;
        androidx.databinding.ObservableField<java.lang.String> detailsNextEpisodeName = null;
        // Reads mDetails once so that all three fields come from the same state, even if
        // setVariable runs at the same time.
        PlayerViewState details = mDetails;
        java.lang.String detailsNextEpisodeNameGet = null;

        // 0x1f covers all five bits; with none set there is nothing to read, and every setText
        // check below also fails.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4. Example: after setVariable the flags are 0x8, and 0x8 &
            // 0x19 = 0x8, so videoQuality is reread; the same happens in the 0x1a and 0x1c blocks.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (details != null) {
                        // read details.videoQuality
                        detailsVideoQuality = details.videoQuality;
                    }
                    // Runs even when details is null: registering null drops the listener on any
                    // previous state's field, so an old PlayerViewState stops triggering rebinds.
                    updateRegistration(0, detailsVideoQuality);


                    if (detailsVideoQuality != null) {
                        // read details.videoQuality.get()
                        detailsVideoQualityGet = detailsVideoQuality.get();
                    }
            }
            // 0x1a is bits 1, 3 and 4, so upNextText is reread when it changes itself or when the
            // whole state or binding is invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (details != null) {
                        // read details.upNextText
                        detailsUpNextText = details.upNextText;
                    }
                    updateRegistration(1, detailsUpNextText);


                    if (detailsUpNextText != null) {
                        // read details.upNextText.get()
                        detailsUpNextTextGet = detailsUpNextText.get();
                    }
            }
            // 0x1c is bits 2, 3 and 4, the counterpart for nextEpisodeName.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (details != null) {
                        // read details.nextEpisodeName
                        detailsNextEpisodeName = details.nextEpisodeName;
                    }
                    updateRegistration(2, detailsNextEpisodeName);


                    if (detailsNextEpisodeName != null) {
                        // read details.nextEpisodeName.get()
                        detailsNextEpisodeNameGet = detailsNextEpisodeName.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its source was
        // reread. A null state or null field leaves the string null, and the text is then set to
        // null.
        if ((dirtyFlags & 0x1cL) != 0) {

            // countryText shows nextEpisodeName, despite its name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryText, detailsNextEpisodeNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // tagText receives the video quality string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, detailsVideoQualityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // studioText receives the up-next text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studioText, detailsUpNextTextGet);
        }
    }
}
