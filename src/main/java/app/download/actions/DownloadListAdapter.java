/*
 * Shows the download list in a RecyclerView, picking one of three row layouts per item from its
 * status code: queued rows with progress and pause/cancel buttons, finished rows with cover art
 * and a play menu, and error rows with the source domain and the error message. Data arrives
 * through ListAdapter submissions, which DIFF_CALLBACK compares. onBindViewHolder fills each row
 * and wires its buttons to the shared listener, cast to the interface that matches the row type.
 * The adapter also acts as the ItemSource behind DownloadItemKeyProvider, and together with
 * DownloadItemLookup it lets a SelectionTracker map touches and positions to DownloadItem keys.
 */
package app.download.actions;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.torbetix.R;
import com.torbetix.ui.downloadmanager.ui.main.DownloadItem;
import com.torbetix.util.AppUtils;

import app.download.base.ItemSource;
import settings.SettingsProvider;
import storage.DownloadStorage;
import app.download.util.DownloadStatusUtil;
import repository.MediaRepository;
import app.util.DeviceUtils;
import app.util.SpeedFormatter;
import app.ads2.AdDialogClickListener;
import app.ads2.ActionClickListener;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Pattern;

public class DownloadListAdapter extends ListAdapter<DownloadItem, DownloadListAdapter.BaseViewHolder>
    implements ItemSource<DownloadItem> {
  /**
   * Shared by every row type. At bind time it is cast to ItemActionListener, PlayActionListener or
   * DownloadActionListener according to the holder, so it must implement whichever interfaces the
   * shown rows need, or binding throws ClassCastException.
   */
  public final DownloadActionBase listener;

  public final SettingsProvider item;
  public final MediaRepository repository;

  public DownloadStorage selectionHelper;
  /**
   * Assigned from outside after construction. While it is null, binding leaves each row's
   * activated state untouched.
   */
  public SelectionTracker<DownloadItem> selectionTracker;

  /**
   * ListAdapter uses this callback to work out the smallest set of changes between submitted
   * lists. Items count as the same entry when equals holds, and the row is rebound only when
   * equalsContent reports a change.
   */
  public static final DiffUtil.ItemCallback<DownloadItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<DownloadItem>() {
    @Override
    public boolean areItemsTheSame(@NonNull DownloadItem oldItem,
        @NonNull DownloadItem newItem) {
      return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull DownloadItem oldItem,
        @NonNull DownloadItem newItem) {
      return oldItem.equalsContent(newItem);
    }
  };

  public DownloadListAdapter(DownloadActionBase listener, MediaRepository repository,
      SettingsProvider imageLoader) {
    super(DIFF_CALLBACK);
    this.listener = listener;
    this.item = imageLoader;
    this.repository = repository;
  }

  /**
   * Part of ItemSource. List.indexOf returns -1 for an absent item, which the selection library
   * reads as no position.
   */
  @Override
  public int indexOfItem(DownloadItem item) {
    return getCurrentList().indexOf(item);
  }

  @Nullable
  @Override
  public DownloadItem getItemAt(int pos) {
    // Out-of-range positions give null instead of the exception getItem would throw, so the key
    // provider can ask about any position.
    if (pos < 0 || pos >= getCurrentList().size()) {
      return null;
    }
    return getItem(pos);
  }

  // View types: 0 = queued, 1 = finished, 2 = error
  @Override
  public int getItemViewType(int position) {
    DownloadItem item = getItem(position);
    int state = item.info.statusCode;

    // The error check runs first, so a code that counts as both error and finished gets the error
    // layout. These values must match the cases in onCreateViewHolder.
    if (DownloadStatusUtil.isError(state)) {
      return 2;
    } else if (DownloadStatusUtil.isFinished(state)) {
      return 1;
    } else {
      return 0;
    }
  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    DownloadItem item = getItem(position);
    SelectionTracker<DownloadItem> selectionTracker = this.selectionTracker;
    if (selectionTracker != null) {
      // The activated state drives the selected look of the card.
      holder.itemView.setActivated(selectionTracker.isSelected(item));
    }

    if (holder instanceof QueueViewHolder) {
      QueueViewHolder queueViewHolder = (QueueViewHolder) holder;
      ItemActionListener listener = (ItemActionListener) this.listener;
      queueViewHolder.bind(item);

      // Setting proper icon
      boolean isPaused = DownloadStatusUtil.isPaused(item.info.statusCode);
      // The icon shown by the previous bind of this recycled holder, or null on its first bind.
      AnimatedVectorDrawableCompat oldIcon = queueViewHolder.currentIcon;

      queueViewHolder.currentIcon = isPaused ? queueViewHolder.pauseIcon : queueViewHolder.playIcon;
      queueViewHolder.pauseButton.setImageDrawable(queueViewHolder.currentIcon);

      // The animation plays only when the icon actually changes, so rebinding a row whose status
      // is unchanged does not replay it. On the first bind oldIcon is null, so the animation
      // always runs.
      if (queueViewHolder.currentIcon != oldIcon) {
        queueViewHolder.currentIcon.start();
      }

      // Listeners
      queueViewHolder.pauseButton.setOnClickListener(
          new DownloadItemClickListener(listener, item, 0));
      queueViewHolder.cancelButton.setOnClickListener(
          new DownloadItemClickListener(listener, item, 1));

      Context context = queueViewHolder.itemView.getContext();

      // bytes of the download that's completed.
      long completedSize =
          item.pieces.size() > 0
              ? item.pieces
              .stream()
              .map(piece -> item.info.getDownloadedBytes(piece))
              .reduce(0L, Long::sum)
              : 0;

      // This is the sum of each piece's speed field. It feeds estimateRemaining and also fills the
      // last slot of the queued template.
      long totalSizeSum =
          item.pieces.size() > 0
              ? item.pieces.stream().map(piece -> piece.speed).reduce(0L, Long::sum)
              : 0;

      // A result of -1 is shown as "∞" below.
      long speed =
          DeviceUtils.estimateRemaining(item.info.totalBytes, completedSize, totalSizeSum);
      String etaText;

      switch (item.info.statusCode) {
        case 192:
          etaText = context.getString(
              R.string.download_queued_progress_template,
              Formatter.formatFileSize(context, completedSize),
              item.info.totalBytes == -1
                  ? context.getString(R.string.not_available)
                  : Formatter.formatFileSize(context, item.info.totalBytes),
              speed == -1 ? "∞" : SpeedFormatter.format(context, speed),
              Formatter.formatFileSize(context, totalSizeSum));

          queueViewHolder.progressBar.setVisibility(View.VISIBLE);
          if (item.info.totalBytes > 0) {
            // Integer percentage of the total. For example, 250 of 1000 bytes gives 25000 / 1000 =
            // 25. It is guarded by totalBytes > 0, so an unknown (-1) or zero size never divides
            // and shows an indeterminate bar instead.
            int progress = (int) ((completedSize * 100) / item.info.totalBytes);
            queueViewHolder.progressBar.setIndeterminate(false);
            queueViewHolder.progressBar.setProgress(progress);
          } else {
            queueViewHolder.progressBar.setIndeterminate(true);
          }
          // Only this status writes statusText directly. Every other code goes through the generic
          // template below, with etaText as its last argument.
          queueViewHolder.statusText.setText(etaText);
          break;
        case 197:
          etaText = context.getString(R.string.pause);
          break;
        case 198:
          etaText = context.getString(R.string.stopped);
          break;
        case 190:
          etaText = context.getString(R.string.pending);
          break;
        case 195:
          etaText = context.getString(R.string.waiting_for_network);
          break;
        case 194:
          etaText = context.getString(R.string.waiting_for_retry);
          break;
        case 193:
          etaText = context.getString(R.string.downloading_metadata);
          break;
        default:
          etaText = "";
      }

      // Code 193 keeps an indeterminate bar, and every other status besides 192 hides the bar.
      // Unlisted codes pass an empty etaText.
      if (item.info.statusCode != 192) {
        if (item.info.statusCode == 193) {
          queueViewHolder.progressBar.setVisibility(View.VISIBLE);
          queueViewHolder.progressBar.setIndeterminate(true);
        } else {
          queueViewHolder.progressBar.setVisibility(View.GONE);
        }

        String progressText = context.getString(R.string.download_queued_template,
            Formatter.formatFileSize(context, completedSize),
            item.info.totalBytes == -1
                ? context.getString(R.string.not_available)
                : Formatter.formatFileSize(context, item.info.totalBytes),
            etaText);
        queueViewHolder.statusText.setText(progressText);
      }
    } else if (holder instanceof FinishedViewHolder) {
      FinishedViewHolder finishedViewHolder = (FinishedViewHolder) holder;
      PlayActionListener listener = (PlayActionListener) this.listener;
      finishedViewHolder.bind(item);

      Context context = finishedViewHolder.itemView.getContext();

      // The menu button and the card tap get separate handlers, and both are bound to this item.
      finishedViewHolder.menuButton.setOnClickListener(new ActionClickListener(listener, item));
      finishedViewHolder.itemCard.setOnClickListener(new AdDialogClickListener(finishedViewHolder, item, context));
      AppUtils.loadImage(context,finishedViewHolder.coverImage, item.info.coverUrl);

      // mediaType must be non-null. Values other than "0", "1", "2" and "anime" leave typeText as it was.
      if(item.info.mediaType.equals("0")) {
        finishedViewHolder.typeText.setText(context.getResources().getString(R.string.movies));
      }else if (item.info.mediaType.equals("1") || item.info.mediaType.equals("2") || item.info.mediaType.equals("anime")) {
        finishedViewHolder.typeText.setText(context.getResources().getString(R.string.episode));
      }

      String progressText = context.getString(
          R.string.download_finished_template,
          "",
          item.info.totalBytes == -1
              ? context.getString(R.string.not_available)
              : Formatter.formatFileSize(context, item.info.totalBytes));

      finishedViewHolder.statusText.setText(progressText);
    } else if (holder instanceof ErrorViewHolder) {
      ErrorViewHolder errorViewHolder = (ErrorViewHolder) holder;
      DownloadActionListener listener = (DownloadActionListener) this.listener;

      errorViewHolder.bind(item);

      Context context = errorViewHolder.itemView.getContext();

      errorViewHolder.resumeButton.setOnClickListener(
          new MenuClickListener(listener, item, 0));

      errorViewHolder.menuButton.setOnClickListener(
          new MenuClickListener(listener, item, 1));

      String domain;
      Pattern urlPattern = DeviceUtils.urlPattern;
      try {
        URL netUrl = new URL(item.info.url);
        String host = netUrl.getHost();
        if (host != null) {
          // Remove the "www." prefix
          domain = host.replaceAll("^www\\.", "");
        } else {
          domain = null;
        }
      } catch (MalformedURLException e) {
        domain = null;
      }

      String progressText = context.getString(
          R.string.download_finished_template,
          domain != null ? (domain) : "",
          item.info.totalBytes == -1
              ? context.getString(R.string.not_available)
              : Formatter.formatFileSize(context, item.info.totalBytes));

      errorViewHolder.statusText.setText(progressText);

      // The error line is shown only when there is a message to put in it. Otherwise it is set to
      // GONE so a recycled row does not keep an old message.
      if (DownloadStatusUtil.isError(item.info.statusCode) && item.info.statusMessage != null) {
        errorViewHolder.errorText.setVisibility(View.VISIBLE);
        errorViewHolder.errorText.setText(context.getString(
            R.string.error_template,
            item.info.statusMessage));
      } else {
        errorViewHolder.errorText.setVisibility(View.GONE);
      }
    }
  }

  @NonNull
  @Override
  public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The view type comes from getItemViewType. Rows are inflated with attachToRoot false because
    // RecyclerView attaches them itself.
    switch (viewType) {
      case 1:
        return new FinishedViewHolder(
            LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_download_list_finish, parent, false));
      case 2:
        return new ErrorViewHolder(
            LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_download_list_error, parent, false));
      default:
        return new QueueViewHolder(
            LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_download_list_queue, parent, false));
    }
  }

  /**
   * Holds the views that all three layouts share. Each layout must provide filename, mediaName and
   * status ids.
   */
  public static class BaseViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_BASE = 0;

    /**
     * Set by bind. DownloadItemLookup reads it to find the selection key under a touch, so it
     * stays null until the holder is bound.
     */
    public DownloadItem item;

    public TextView filename;
    public TextView mediaName;
    public TextView statusText;

    public BaseViewHolder(View itemView) {
      super(itemView);
      filename = itemView.findViewById(R.id.filename);
      mediaName = itemView.findViewById(R.id.mediaName);
      TextView mediatype = itemView.findViewById(R.id.mediatype);
      statusText = itemView.findViewById(R.id.status);
    }

    public void bind(DownloadItem downloadItem) {
      itemView.getContext();

      item = downloadItem;

      // The layout root must be a CardView, or this cast throws.
      CardView rootView = (CardView) itemView;

      filename.setText(downloadItem.info.fileName);
      mediaName.setText(downloadItem.info.mediaName);
    }
  }

  public static class QueueViewHolder extends BaseViewHolder {
    public final ProgressBar progressBar;

    public final AnimatedVectorDrawableCompat pauseIcon;
    public final AnimatedVectorDrawableCompat playIcon;

    /**
     * Whichever of the two icons was last put on pauseButton. onBindViewHolder compares it across
     * binds to decide whether to animate.
     */
    public AnimatedVectorDrawableCompat currentIcon;

    public final ImageButton cancelButton;
    public final ImageButton pauseButton;

    public QueueViewHolder(View itemView) {
      super(itemView);
      // The icons are created once per holder, so recycled rows reuse them instead of reloading
      // them on each bind.
      playIcon = AnimatedVectorDrawableCompat.create(itemView.getContext(), R.drawable.play_to_pause);
      pauseIcon = AnimatedVectorDrawableCompat.create(itemView.getContext(), R.drawable.pause_to_play);
      pauseButton = itemView.findViewById(R.id.pause);
      progressBar = itemView.findViewById(R.id.progress);
      itemView.getContext();
      Pattern urlPattern = DeviceUtils.urlPattern;

      cancelButton = itemView.findViewById(R.id.cancel);
    }
  }

  /**
   * Base type for the actions on a download list item.
   */
  public interface DownloadActionBase {
  }

  public interface ItemActionListener extends DownloadActionBase {
    void onItemRetry(@NonNull DownloadItem item);

    void onItemCancel(@NonNull DownloadItem item);
  }

  public interface DownloadActionListener extends DownloadActionBase {
    void onItemRemove(@NonNull DownloadItem item);

    void onItemPositionAction(int position, @NonNull DownloadItem item);
  }

  public interface PlayActionListener extends DownloadActionBase {
    void onItemPlay(int position, @NonNull DownloadItem item);
  }

  public static class ErrorViewHolder extends BaseViewHolder {
    public static final int ERROR_VIEW_TYPE = 0;

    public final TextView errorText;
    public final ImageButton resumeButton;
    public final ImageButton menuButton;

    public ErrorViewHolder(View itemView) {
      super(itemView);
      resumeButton = itemView.findViewById(R.id.resume);
      menuButton = itemView.findViewById(R.id.menu);
      errorText = itemView.findViewById(R.id.error);
    }
  }

  /**
   * Gives the selection library the adapter position and key for a touched row. The key is the
   * DownloadItem itself.
   */
  public static final class DownloadItemDetails extends ItemDetailsLookup.ItemDetails<DownloadItem> {
    public final DownloadItem item;

    public final int position;

    public DownloadItemDetails(DownloadItem item, int position) {
      super();
      this.item = item;
      this.position = position;
    }

    @Override
    public int getPosition() {
      return position;
    }

    @Nullable
    @Override
    public DownloadItem getSelectionKey() {
      return item;
    }
  }

  /**
   * SCOPE_MAPPED means a key can be resolved for any position, not only for rows on screen. Both
   * lookups go through the ItemSource, which is normally this adapter.
   */
  public static final class DownloadItemKeyProvider extends ItemKeyProvider<DownloadItem> {
    public final ItemSource<DownloadItem> source;

    public DownloadItemKeyProvider(ItemSource<DownloadItem> source) {
      super(SCOPE_MAPPED);
      this.source = source;
    }

    @Nullable
    @Override
    public DownloadItem getKey(int position) {
      return source.getItemAt(position);
    }

    @Override
    public int getPosition(@NonNull DownloadItem key) {
      // Returns -1 when the key is no longer in the list, which matches RecyclerView.NO_POSITION.
      return source.indexOfItem(key);
    }
  }

  public static class DownloadItemLookup extends ItemDetailsLookup<DownloadItem> {
    public final RecyclerView recyclerView;

    public DownloadItemLookup(RecyclerView recyclerView) {
      super();
      this.recyclerView = recyclerView;
    }

    @Nullable
    @Override
    public ItemDetails<DownloadItem> getItemDetails(@NonNull MotionEvent e) {
      // Finds the row under the touch point. A touch on empty space returns null, which the
      // selection library treats as no item.
      View view = recyclerView.findChildViewUnder(e.getX(), e.getY());

      if (view != null) {
        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);

        if (viewHolder instanceof BaseViewHolder) {
          DownloadItem item = ((BaseViewHolder) viewHolder).item;

          // The binding position can be NO_POSITION while the layout is being updated.
          return new DownloadItemDetails(item, viewHolder.getBindingAdapterPosition());
        }
      }

      return null;
    }
  }

  /**
   * This is an inner class, so each holder keeps a reference to its adapter, which is exposed as
   * outer.
   */
  public class FinishedViewHolder extends BaseViewHolder {
    public static final int FINISHED_VIEW_TYPE = 0;

    public final ImageButton menuButton;
    public final CardView itemCard;

    public final ImageView coverImage;

    public final TextView typeText;

    public final DownloadListAdapter outer = DownloadListAdapter.this;

    public FinishedViewHolder(View itemView) {
      super(itemView);
      typeText = itemView.findViewById(R.id.download_type);
      coverImage = itemView.findViewById(R.id.epcover);
      menuButton = itemView.findViewById(R.id.menu);
      itemCard = itemView.findViewById(R.id.item);
    }
  }
}
