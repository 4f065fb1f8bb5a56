/*
 * Starts in-app playback of the chosen quality's URL and then hides the quality dialog. One
 * constructor exists per owner type, and each records a kind from 0 to 5. onClick uses that kind
 * to cast the stored Object owner back to its type and reach owner.owner.activity as the launch
 * context. Kinds 0 and 1 play through AnimeDetailsActivity.launchPlayer and the rest through
 * ValleVoActivity.launchPlayerAlt, each passing the same history, source and media.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.animes.AnimeQualityListener;
import com.torbetix.ui.animes.DetailsQualityListener;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.torbetix.ui.vallevo.ValleVoHandler;
import com.torbetix.ui.vallevo.ValleVoHost;
import com.torbetix.ui.vallevo.ValleVoMenuHost;
import com.torbetix.ui.vallevo.ValleVoPlayerHost;

import plans.PlansResponse;
import quality.QualityOption;

import java.util.ArrayList;

public final class HistoryItemClickListener implements View.OnClickListener {
    /**
     * Fixed by whichever constructor was used, so it always matches the owner's runtime type; the
     * casts in onClick rely on that pairing.
     */
    public final int kind;
    /**
     * Held as Object because six unrelated owner types share this class; only the cast chosen by
     * kind is valid.
     */
    public final Object owner;
    public final ArrayList items;
    public final int position;
    public final History history;
    /**
     * Plan data handed on unchanged to the player launcher.
     */
    public final PlansResponse source;
    public final Media media;
    /**
     * hide() keeps the dialog object alive instead of dismissing it.
     */
    public final Dialog dialog;

    /**
     * Kind 0: the owner is an AnimeQualityListener, played through AnimeDetailsActivity.
     */
    public HistoryItemClickListener(AnimeQualityListener owner,
            ArrayList items,
            int position,
            History history,
            PlansResponse source,
            Media media,
            Dialog dialog) {
        this.kind = 0;
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.history = history;
        this.source = source;
        this.media = media;
        this.dialog = dialog;
    }

    /**
     * Kind 1: a DetailsQualityListener owner, using the same launcher as kind 0.
     */
    public HistoryItemClickListener(DetailsQualityListener owner,
            ArrayList items,
            int position,
            History history,
            PlansResponse source,
            Media media,
            Dialog dialog) {
        this.kind = 1;
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.history = history;
        this.source = source;
        this.media = media;
        this.dialog = dialog;
    }

    public HistoryItemClickListener(ValleVoHandler owner,
            ArrayList items,
            int position,
            History history,
            PlansResponse source,
            Media media,
            Dialog dialog) {
        // kinds 2 to 5 all play through ValleVoActivity.
        this.kind = 2;
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.history = history;
        this.source = source;
        this.media = media;
        this.dialog = dialog;
    }

    /**
     * Kind 3: a ValleVoPlayerHost owner.
     */
    public HistoryItemClickListener(ValleVoPlayerHost owner,
            ArrayList items,
            int position,
            History history,
            PlansResponse source,
            Media media,
            Dialog dialog) {
        this.kind = 3;
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.history = history;
        this.source = source;
        this.media = media;
        this.dialog = dialog;
    }

    /**
     * Kind 4: a ValleVoMenuHost owner.
     */
    public HistoryItemClickListener(ValleVoMenuHost owner,
            ArrayList items,
            int position,
            History history,
            PlansResponse source,
            Media media,
            Dialog dialog) {
        this.kind = 4;
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.history = history;
        this.source = source;
        this.media = media;
        this.dialog = dialog;
    }

    public HistoryItemClickListener(ValleVoHost owner,
            ArrayList items,
            int position,
            History history,
            PlansResponse source,
            Media media,
            Dialog dialog) {
        // kind 5 is handled by the default branch. Any new owner type needs its own case before
        // default, or it is cast to ValleVoHost and fails.
        this.kind = 5;
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.history = history;
        this.source = source;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every branch reads items.get(position) as a QualityOption. items must hold QualityOption
        // entries and position must be in range, or onClick throws before the dialog is hidden.
        switch (this.kind) {
            case 0: {
                AnimeQualityListener owner = (AnimeQualityListener) this.owner;
                // The launcher runs before hide(), so an exception it throws leaves the dialog
                // showing.
                AnimeDetailsActivity.launchPlayer(owner.owner.activity, ((QualityOption) this.items.get(this.position)).url, this.history, this.source, this.media);
                this.dialog.hide();
                return;
            }
            case 1: {
                DetailsQualityListener owner = (DetailsQualityListener) this.owner;
                AnimeDetailsActivity.launchPlayer(owner.owner.activity, ((QualityOption) this.items.get(this.position)).url, this.history, this.source, this.media);
                this.dialog.hide();
                return;
            }
            case 2: {
                ValleVoHandler owner = (ValleVoHandler) this.owner;
                // The ValleVo kinds differ only in the owner cast; the launcher and its five
                // arguments are the same.
                ValleVoActivity.launchPlayerAlt(owner.owner.activity, ((QualityOption) this.items.get(this.position)).url, this.history, this.source, this.media);
                this.dialog.hide();
                return;
            }
            case 3: {
                ValleVoPlayerHost owner = (ValleVoPlayerHost) this.owner;
                ValleVoActivity.launchPlayerAlt(owner.owner.activity, ((QualityOption) this.items.get(this.position)).url, this.history, this.source, this.media);
                this.dialog.hide();
                return;
            }
            case 4: {
                ValleVoMenuHost owner = (ValleVoMenuHost) this.owner;
                ValleVoActivity.launchPlayerAlt(owner.owner.activity, ((QualityOption) this.items.get(this.position)).url, this.history, this.source, this.media);
                this.dialog.hide();
                return;
            }
            default: {
                ValleVoHost owner = (ValleVoHost) this.owner;
                ValleVoActivity.launchPlayerAlt(owner.owner.activity, ((QualityOption) this.items.get(this.position)).url, this.history, this.source, this.media);
                this.dialog.hide();
                return;
            }
        }
    }
}
