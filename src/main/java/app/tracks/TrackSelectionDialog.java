package app.tracks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The player's track chooser: the tracks of every video, audio or text renderer, each row named by
 * its renderer's kind. Picking a track sets that renderer's override; the positive button hands
 * the choices to onClickListener, which applies them to the track selector.
 */
public class TrackSelectionDialog extends DialogFragment {
    public static final int DEFAULT_TAB = 0;
    /** The renderer tab on show, as an index into tabTrackTypes. */
    public static int currentTab = DEFAULT_TAB;
    public int titleId;
    public DialogInterface.OnClickListener onClickListener;
    public DialogInterface.OnDismissListener onDismissListener;
    /** Renderer index to that renderer's current choice. */
    public final Map<Integer, RendererSelection> rendererSelections = new HashMap<>();
    public final List<Integer> tabTrackTypes = new ArrayList<>();

    /** Video, audio and text renderers with at least one track can be chosen from. */
    public static boolean isSupportedRenderer(MappingTrackSelector.MappedTrackInfo info, int rendererIndex) {
        if (info.getTrackGroups(rendererIndex).length == 0) {
            return false;
        }
        int type = info.getRendererType(rendererIndex);
        return type == C.TRACK_TYPE_VIDEO || type == C.TRACK_TYPE_AUDIO || type == C.TRACK_TYPE_TEXT;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<Integer> renderers = new ArrayList<>(rendererSelections.keySet());
        Collections.sort(renderers);
        // The tabs' tracks in one list: each row names its renderer's kind.
        List<String> labels = new ArrayList<>();
        List<RendererSelection> owners = new ArrayList<>();
        List<int[]> tracks = new ArrayList<>();
        for (int renderer : renderers) {
            RendererSelection selection = rendererSelections.get(renderer);
            int type = selection.mappedTrackInfo.getRendererType(selection.rendererIndex);
            String kind = type == C.TRACK_TYPE_VIDEO ? "Video" : type == C.TRACK_TYPE_AUDIO ? "Audio" : "Subtitles";
            TrackGroupArray groups = selection.mappedTrackInfo.getTrackGroups(selection.rendererIndex);
            for (int g = 0; g < groups.length; g++) {
                TrackGroup group = groups.get(g);
                for (int t = 0; t < group.length; t++) {
                    String label = group.getFormat(t).label != null ? group.getFormat(t).label
                            : group.getFormat(t).language != null ? group.getFormat(t).language
                            : group.getFormat(t).height > 0 ? group.getFormat(t).height + "p" : String.valueOf(t + 1);
                    labels.add(kind + ": " + label);
                    owners.add(selection);
                    tracks.add(new int[]{g, t});
                }
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(labels.toArray(new String[0]), -1, (dialog, which) -> {
                    RendererSelection selection = owners.get(which);
                    selection.isDisabled = false;
                    selection.overrides = Collections.singletonList(
                            new DefaultTrackSelector.SelectionOverride(tracks.get(which)[0], tracks.get(which)[1]));
                })
                .setPositiveButton(android.R.string.ok, onClickListener)
                .setNegativeButton(android.R.string.cancel, null);
        if (titleId != 0) {
            builder.setTitle(titleId);
        }
        return builder.create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    /** One renderer's choice: disabled or not, and its track override. */
    public static final class RendererSelection {
        public MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
        public int rendererIndex;
        public boolean isDisabled;
        public List<DefaultTrackSelector.SelectionOverride> overrides = Collections.emptyList();
        public boolean allowAdaptiveSelections;
        public boolean allowMultipleOverrides;
    }
}
