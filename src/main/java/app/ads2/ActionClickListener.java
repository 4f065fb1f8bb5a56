/*
 * Handles clicks for thirty different sites (detail screens, list adapters and their holders,
 * dialogs and fragments) through a single View.OnClickListener class. Each constructor fixes an
 * action code from 0 to 29 and stores the object that owns the click and the object the action
 * works on. onClick switches on that code and casts both fields back to the parameter types of the
 * matching constructor. Most branches either open a details, login, cast or settings screen with
 * the payload as an extra, open a popup menu whose selections go to a DispatchCallback, start a
 * repository load that reports to an observer, or build and show a dialog. The only state is the
 * three final fields, set once per instance, plus whatever the target object itself holds.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import adddialog.RecordClickHandler;
import adddialog.ViewModelAction;
import app.cast.CastAdapter;
import app.cast.FilmographyAdapter;
import app.comments.CommentAdapter;
import app.download.actions.DownloadListAdapter;
import app.filemanager.FileManagerNode;
import app.genres.DialogDismissClickListener;
import app.genres.DismissDialogClickListener;
import app.genres.DismissDialogListener;
import app.genres.GenreAdapter;
import app.genres.GenreArrayAdapter;
import app.genres.GenreArrayAdapter2;
import app.genres.GenreClickListener;
import app.genres.GenreDialogClickListener;
import app.genres.GenreSortDialogListener;
import app.genres.GenresFragment;
import app.genres.GenresGridFragment;
import app.genres.NetworksAdapter;
import app.genres.ViewModelSearchFunction;
import app.home.HomeFragment;
import app.home.SwitchDismissListener;
import app.media.actions.AnimeDetailsObserver;
import app.media.actions.AppConstants;
import app.media.actions.ConfigConstants;
import app.media.actions.ConfigContainer2;
import app.media.actions.CastersAdapter;
import app.media.actions.DialogDismissListener;
import app.media.actions.GenreListAdapter;
import app.media.actions.LatestEpisodeSerieObserver;
import app.media.actions.MediaCardAdapter;
import app.media.actions.MediaListAdapter;
import app.media.actions.MediaListAdapter2;
import app.media.actions.ValleVoObserver;
import app.model2.UserProfile;
import app.preferences2.AppPreferences;
import app.player.subtitles.DispatchCallback;
import callbacks.RepositoryTask;
import comment.Comment;
import download.DownloadRecord;
import storage.DefaultFileSystem;
import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.credits.Cast;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.data.model.genres.GenresByID;
import com.torbetix.data.model.networks.Network;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.base.BaseActivity;
import com.torbetix.ui.casts.CastDetailsActivity;
import com.torbetix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.torbetix.ui.downloadmanager.ui.adddownload.AddDownloadDialog;
import com.torbetix.ui.downloadmanager.ui.adddownload.AddDownloadViewModel;
import com.torbetix.ui.downloadmanager.ui.adddownload.DownloadRecordAdapter;
import com.torbetix.ui.downloadmanager.ui.browser.BrowserActivity;
import com.torbetix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.torbetix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksAdapter;
import com.torbetix.ui.downloadmanager.ui.browser.bookmarks.EditBookmarkActivity;
import com.torbetix.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.torbetix.ui.downloadmanager.ui.filemanager.FileNodeDiffCallback;
import com.torbetix.ui.downloadmanager.ui.main.DownloadItem;
import com.torbetix.ui.login.LoginActivity;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.torbetix.ui.settings.SettingsActivity;
import com.torbetix.ui.viewmodels.MoviesListViewModel;
import com.torbetix.util.AppUtils;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;

/**
 * Click listener shared by several screens; {@code actionId} selects the action,
 * {@code target} and {@code payload} hold the objects it works on.
 */
public final class ActionClickListener implements View.OnClickListener{
    /**
     * Owner of the click: an activity, fragment, adapter, view holder or callback. onClick casts
     * it to the first parameter type of the constructor that set actionId, so the two must always
     * be set together.
     */
    public final Object target;
    /**
     * The object the action works on, such as a media item, cast entry, dialog, record, bookmark,
     * file node, profile or item array. onClick casts it to the constructor's second parameter
     * type.
     */
    public final Object payload;
    /**
     * Selects the branch in onClick. Constructors set only the values 0 through 29. Any value not
     * matched by an explicit case falls into the default branch, which expects a
     * GenresGridFragment target.
     */
    public final int actionId;


    /**
     * Code 0: the snackbar action dismisses the snackbar, opens the login screen and finishes the
     * anime details activity.
     */
    public ActionClickListener(AnimeDetailsActivity target, Snackbar payload) {
        actionId=0;
        this.target = target;
        this.payload = payload;
    }
    /**
     * Same target type as code 0, so the compile-time type of the second argument decides the
     * code: a Dialog selects 1 and a Snackbar selects 0. A bare null literal would match both
     * overloads and fail to compile.
     */
    public ActionClickListener(AnimeDetailsActivity target, Dialog payload) {
        actionId=1;
        this.target = target;
        this.payload = payload;
    }
    /**
     * Code 2: opens anime details for the media shown by a MediaAdapter row.
     */
    public ActionClickListener(MediaAdapter.MediaViewHolder target, Media payload) {
        actionId=2;
        this.target = target;
        this.payload = payload;
    }
    public ActionClickListener(ServersAdapter.ServerHolder target, Dialog payload) {
        actionId=3;
        this.target = target;
        this.payload = payload;
    }
    /**
     * Code 4 takes the app.cast adapter itself as target, not a holder. onClick reads the
     * adapter's context directly.
     */
    public ActionClickListener(CastAdapter target, Cast payload) {
        actionId=4;
        this.target = target;
        this.payload = payload;
    }
    public ActionClickListener(FilmographyAdapter.FilmographyViewHolder target, Media payload) {
        actionId=5;
        this.target = target;
        this.payload = payload;
    }
    public ActionClickListener(CommentAdapter.CommentViewHolder target, Comment payload) {
        actionId=6;
        this.target = target;
        this.payload = payload;
    }
    /**
     * Code 7: removing a download record from the add-download dialog's record list.
     */
    public ActionClickListener(DownloadRecordAdapter target, DownloadRecord payload) {
        actionId=7;
        this.target = target;
        this.payload = payload;
    }
    public ActionClickListener(BrowserActivity target, BrowserBookmark payload) {
        actionId=8;
        this.target = target;
        this.payload = payload;
    }
    /**
     * Code 9 opens the bookmark popup menu. Code 8 above instead opens the bookmark editor from
     * the browser activity.
     */
    public ActionClickListener(BrowserBookmarksAdapter.ClickListener target, BrowserBookmarkItem payload) {
        actionId=9;
        this.target = target;
        this.payload = payload;
    }
    /**
     * Code 10: a tap on a file manager entry. The target must also be a FileManagerDialog, or
     * onClick fails its cast.
     */
    public ActionClickListener(FileNodeDiffCallback.ViewHolder.ClickListener target, FileManagerNode payload) {
        actionId=10;
        this.target = target;
        this.payload = payload;
    }
    public ActionClickListener(DownloadListAdapter.PlayActionListener target, DownloadItem payload) {
        actionId=11;
        this.target = target;
        this.payload = payload;
    }
    /**
     * HomeFragment is the target for codes 12 and 13. A UserProfile payload gives 12 (the
     * subscription dialog), and a Dialog payload gives 13 (clearing history).
     */
    public ActionClickListener(HomeFragment target, UserProfile payload) {
        actionId=12;
        this.target = target;
        this.payload = payload;
    }
    public ActionClickListener(HomeFragment target, Dialog payload) {
        actionId=13;
        this.target = target;
        this.payload = payload;
    }
    public ActionClickListener(AppConstants.ColorKeys target, Dialog payload) {
        actionId=14;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener(GenreListAdapter target, Media payload) {
        actionId=15;
        this.target = target;
        this.payload = payload;
    }

    /**
     * ConfigKeys is the target for codes 16 and 17. A LatestEpisodes payload loads details, and a
     * Dialog payload opens settings.
     */
    public ActionClickListener(ConfigConstants.ConfigKeys target, LatestEpisodes payload) {
        actionId=16;
        this.target = target;
        this.payload = payload;
    }
    public ActionClickListener(ConfigConstants.ConfigKeys target, Dialog payload) {
        actionId=17;
        this.target = target;
        this.payload = payload;
    }
    public ActionClickListener(ConfigContainer2.ItemActions target, Dialog payload) {
        actionId=18;
        this.target = target;
        this.payload = payload;
    }
    public ActionClickListener(MediaCardAdapter.MediaCardViewHolder target, Media payload) {
        actionId=19;
        this.target = target;
        this.payload = payload;
    }
    /**
     * Fully qualified because app.cast.CastAdapter is imported under the same simple name. This
     * holder gives code 20, while the imported adapter gives code 4.
     */
    public ActionClickListener(app.media.actions.CastAdapter.CastViewHolder target, Cast payload) {
        actionId=20;
        this.target = target;
        this.payload = payload;
    }

    public ActionClickListener(MediaListAdapter.MediaViewHolder target, Media payload) {
        actionId=21;
        this.target = target;
        this.payload = payload;
    }
    public ActionClickListener(MediaListAdapter2.MediaViewHolder target, Media payload) {
        actionId=22;
        this.target = target;
        this.payload = payload;
    }
    /**
     * Codes 23 and 24 share this holder type. LatestEpisodes loads a series, and Dialog opens
     * settings.
     */
    public ActionClickListener(CastersAdapter.CastersViewHolder target, LatestEpisodes payload) {
        actionId=23;
        this.target = target;
        this.payload = payload;
    }
    public ActionClickListener(CastersAdapter.CastersViewHolder target, Dialog payload) {
        actionId=24;
        this.target = target;
        this.payload = payload;
    }
    public ActionClickListener(GenreAdapter target, Media payload) {
        actionId=25;
        this.target = target;
        this.payload = payload;
    }
    /**
     * GenresFragment with an item array gives code 26. With a GenresByID payload, the next
     * overload gives code 27.
     */
    public ActionClickListener(GenresFragment target, CharSequence[] payload) {
        actionId=26;
        this.target = target;
        this.payload = payload;
    }
    public ActionClickListener(GenresFragment target, GenresByID payload) {
        actionId=27;
        this.target = target;
        this.payload = payload;
    }
    public ActionClickListener(NetworksAdapter.NetworkViewHolder target, Network payload) {
        actionId=28;
        this.target = target;
        this.payload = payload;
    }
    /**
     * Code 29 is not named in the switch. onClick reaches it through the default branch.
     */
    public ActionClickListener(GenresGridFragment target, CharSequence[] payload) {
        actionId=29;
        this.target = target;
        this.payload = payload;
    }


    /**
     * The clicked view is read only by the popup-menu branches (6, 9 and 11), where it serves as
     * the anchor and the source of the context. Every other branch takes its context from the
     * target.
     */
    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                AnimeDetailsActivity acT = (AnimeDetailsActivity) target;
                Snackbar snp = (Snackbar) payload;
                // The snackbar is dismissed before the screen changes. Calling finish afterwards
                // removes the details activity from the back stack, so pressing back from login
                // does not return to it.
                snp.dismiss();
                acT.startActivity(new Intent(acT, LoginActivity.class));
                acT.finish();
                break;
            }
            case 1: {
                AnimeDetailsActivity acT = (AnimeDetailsActivity) target;
                // Settings starts first and the dialog is dismissed afterwards. The same pattern
                // recurs in codes 3, 14, 17, 18 and 24, each using its own holder's outer context.
                acT.startActivity(new Intent(acT, SettingsActivity.class));
                Dialog dl = (Dialog) payload;
                dl.dismiss();
                break;
            }
            case 2: {
                MediaAdapter.MediaViewHolder acT = (MediaAdapter.MediaViewHolder) target;
                Media mediaObj = (Media) payload;
                // This branch always opens anime details, whatever the media type. The item
                // travels under the "movie" extra key, the same key every media branch uses.
                Intent intent = new Intent(acT.outer.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", mediaObj);
                acT.outer.context.startActivity(intent);
                break;
            }
            case 3: {
                ServersAdapter.ServerHolder acT = (ServersAdapter.ServerHolder) target;
                acT.outer.context.startActivity(new Intent(acT.outer.context, SettingsActivity.class));
                Dialog dl = (Dialog) payload;
                dl.dismiss();
                break;
            }
            case 4: {
                CastAdapter acT = (CastAdapter) target;
                Cast castobj = (Cast) payload;
                Intent intent = new Intent(acT.context, CastDetailsActivity.class);
                // The cast to Parcelable selects the putExtra(String, Parcelable) overload. If
                // Cast did not implement Parcelable, the cast would throw ClassCastException here
                // at runtime.
                intent.putExtra("cast", (android.os.Parcelable) castobj);
                acT.context.startActivity(intent);
                break;
            }
            case 5: {
                FilmographyAdapter.FilmographyViewHolder acT = (FilmographyAdapter.FilmographyViewHolder) target;
                Media mediaObj = (Media) payload;
                // getType() is called and then equals is invoked on the result, so a null type
                // throws NullPointerException. Any type other than "serie" or "anime", including
                // "movie" or an unknown string, falls to MovieDetailsActivity.
                if (mediaObj.getType().equals("serie")) {
                    Intent intent = new Intent(acT.outer.context, ValleVoActivity.class);
                    intent.putExtra("movie", mediaObj);
                    acT.outer.context.startActivity(intent);
                } else if (mediaObj.getType().equals("anime")) {
                    Intent intent = new Intent(acT.outer.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", mediaObj);
                    acT.outer.context.startActivity(intent);
                } else {

                    Intent intent = new Intent(acT.outer.context, MovieDetailsActivity.class);
                    intent.putExtra("movie", mediaObj);
                    acT.outer.context.startActivity(intent);
                }
                break;
            }
            case 6: {
                CommentAdapter.CommentViewHolder acT = (CommentAdapter.CommentViewHolder) target;
                Comment comment = (Comment) payload;
                // The popup is anchored to the tapped view, so it appears next to that comment
                // row.
                PopupMenu popup = new PopupMenu(view.getContext(), view);
                popup.inflate(R.menu.comment_item_popup);
                // Only the comment's author may delete it
                popup.getMenu().findItem(R.id.delete_menu).setVisible(acT.outer.session.getUser().getId().equals(comment.getUserId()));
                // DispatchCallback receives both the holder and this comment, so a menu choice
                // acts on the row that opened the popup.
                popup.setOnMenuItemClickListener(new DispatchCallback(acT,comment));
                popup.show();
                break;
            }
            case 7: {
                DownloadRecordAdapter acT = (DownloadRecordAdapter) target;
                DownloadRecord downloadRecord = (DownloadRecord) payload;
                // When the adapter has no listener, the click does nothing.
                DownloadRecordAdapter.ClickListener callback=acT.listener;
                if (callback!=null){
                    // The listener is cast to RecordClickHandler to reach its AddDownloadDialog.
                    // Any other ClickListener implementation would throw ClassCastException here.
                    AddDownloadDialog mPresenter = ((RecordClickHandler) callback).dialog;
                    rc.b_2 disposable = mPresenter.disposables;
                    AddDownloadViewModel mDownloadModel = mPresenter.viewModel;
                    // The chosen directory falls back to the default one when it belongs to this record
                    if (downloadRecord.name.equals(mDownloadModel.params.dirPath)) {
                        // A saved downloads path from preferences wins. Only when that preference
                        // is null is the file system's default path used, and that requires fs to
                        // be a DefaultFileSystem. Example: dirPath equal to the record's name,
                        // with no saved path, becomes the default download path.
                        String dir = new AppPreferences(mDownloadModel.getApplication()).getSaveDownloadsPath();
                        mDownloadModel.params.dirPath = dir == null
                                ? ((DefaultFileSystem) mDownloadModel.fs).getDefaultDownloadPath()
                                : dir;
                    }
                    // The dirPath reset above runs synchronously, before this work is built. The
                    // work is a ViewModelAction for this record with argument 1, handed to the
                    // presenter's disposables through b.
                    disposable.b(new yc.a_2(new ViewModelAction(mDownloadModel, downloadRecord, 1))
                            .d(de.a_2.b)
                            .a());
                }



                break;
            }
            case 8: {
                BrowserActivity acT = (BrowserActivity) target;
                BrowserBookmark bookmark = (BrowserBookmark) payload;

                // A null bookmark is ignored. Otherwise the editor's result returns through
                // whatever callback editBookmarkLauncher was registered with in the activity.
                if (bookmark != null) {
                    Intent intent = new Intent(acT, EditBookmarkActivity.class);
                    intent.putExtra("bookmark", bookmark);
                    acT.editBookmarkLauncher.launch(intent);
                }
                break;
            }
            case 9: {
                BrowserBookmarksAdapter.ClickListener acT = (BrowserBookmarksAdapter.ClickListener) target;
                BrowserBookmarkItem holder = (BrowserBookmarkItem) payload;

                PopupMenu popup = new PopupMenu(view.getContext(), view);
                popup.inflate(R.menu.browser_bookmark_popup);
                // Menu selections go to DispatchCallback together with the listener and this
                // bookmark item.
                popup.setOnMenuItemClickListener(new DispatchCallback(acT,holder));
                popup.show();

                break;
            }
            case 10: {
                FileNodeDiffCallback.ViewHolder.ClickListener listener = (FileNodeDiffCallback.ViewHolder.ClickListener) target;
                FileManagerNode node = (FileManagerNode) payload;
                // A null listener means the tap is ignored. The cast below assumes the listener
                // object is the FileManagerDialog itself.
                if (listener!= null) {
                    FileManagerDialog thisDialog= (FileManagerDialog) listener;
                    if (node.name.equals("..")) {
                        // Go up to the parent directory
                        try {
                            // With no current directory the ".." tap does nothing. Example: curDir
                            // "/storage/a/b" has parent "/storage/a"; if that parent is readable,
                            // it becomes the new current directory.
                            String curDir = thisDialog.viewModel.curDir.get();
                            if (curDir != null) {
                                File dir = new File(curDir);
                                // The readability check happens before the directory changes. An
                                // unreadable parent becomes a SecurityException caught below, so
                                // curDir stays as it was and the permission message is shown
                                // instead.
                                if (!dir.getParentFile().canRead()) {
                                    throw new SecurityException("Permission denied");
                                }
                                thisDialog.viewModel.updateCurDir(dir.getParent());
                            }
                        } catch (SecurityException e) {
                            thisDialog.showPermissionDenied();
                        }
                    } else {
                        // Type 0 is handled as a directory to open and type 1 as a file to pick.
                        // Any other type value is ignored.
                        switch (node.type) {
                            case 0:
                                try {
                                    // A SecurityException shows the permission message. An
                                    // IOException is logged under the FileManagerDialog tag and
                                    // also shown to the user.
                                    thisDialog.viewModel.openDirectory(node.name);
                                } catch (SecurityException e) {
                                    thisDialog.showPermissionDenied();
                                } catch (IOException e) {
                                    Log.e("FileManagerDialog", Log.getStackTraceString(e));
                                    thisDialog.showError(e);
                                }
                                break;
                            case 1:
                                // In mode 0 the picked file is returned to the caller
                                if (thisDialog.viewModel.config.showMode == 0) {
                                    // prepareResult runs before the result intent is built and
                                    // before any readability check. It still runs when the check
                                    // below fails and the dialog returns early.
                                    thisDialog.prepareResult();
                                    Intent intent = new Intent();
                                    try {
                                        String curDir = thisDialog.viewModel.curDir.get();
                                        Uri uri;
                                        // When curDir is null, the result still reports RESULT_OK,
                                        // with an intent that carries no data.
                                        if (curDir == null) {
                                            uri = null;
                                        } else {
                                            File file = new File(curDir, node.name);
                                            // An unreadable file shows the permission message and
                                            // returns from onClick. The dialog stays open and no
                                            // result is set.
                                            if (!file.canRead()) {
                                                throw new SecurityException("Permission denied");
                                            }
                                            // Example: curDir "/sdcard/Download" and name "a.mp4"
                                            // give a file URI for /sdcard/Download/a.mp4.
                                            uri = Uri.fromFile(file);
                                        }
                                        intent.setData(uri);
                                    } catch (SecurityException e) {
                                        thisDialog.showPermissionDenied();
                                        return;
                                    }
                                    // The result is set before finish, so the caller receives it
                                    // when the dialog closes.
                                    thisDialog.setResult(Activity.RESULT_OK, intent);
                                    thisDialog.finish();
                                }
                                break;
                        }
                    }
                }

                break;
            }
            case 11: {
                DownloadListAdapter.PlayActionListener acT = (DownloadListAdapter.PlayActionListener) target;
                DownloadItem holder = (DownloadItem) payload;
                PopupMenu popup = new PopupMenu(view.getContext(), view);
                popup.inflate(R.menu.download_item_popup);
                // Same popup pattern as codes 6 and 9. DispatchCallback gets the listener and this
                // download item.
                popup.setOnMenuItemClickListener(new DispatchCallback(acT,holder));
                popup.show();

                break;
            }
            case 12: {
                HomeFragment acT = (HomeFragment) target;
                UserProfile profile = (UserProfile) payload;
                // A new dialog is built on every click, with no title and a transparent
                // background. The transparent background lets the layout's own background show.
                Dialog dialog = new Dialog(acT.requireActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_confirm_cancel_subscription);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(0));
                // The layout parameters are copied from the window and set to wrap content. They
                // are applied only after show, below, so the shown window takes these sizes.
                WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                wlp.copyFrom(dialog.getWindow().getAttributes());
                wlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                View getBtn = dialog.findViewById(R.id.bt_getcode);
                // The get-code button gets the fragment, the profile and this dialog, so its
                // handler can act for that profile and close this dialog.
                getBtn.setOnClickListener(new AdDialogClickListener(acT,profile,dialog));
                View closeBtn = dialog.findViewById(R.id.bt_close);
                // The close button only dismisses, through SwitchDismissListener in mode 14.
                closeBtn.setOnClickListener(new SwitchDismissListener(dialog, 14));
                dialog.show();
                window.setAttributes(wlp);

                break;
            }
            case 13: {
                HomeFragment acT = (HomeFragment) target;
                Dialog dl = (Dialog) payload;
                // The view model clears history first. Then a RepositoryTask with code 2 on the
                // same view model's repository is added to its compositeDisposable through b.
                acT.moviesListViewModel.deleteHistory();
                MoviesListViewModel model = acT.moviesListViewModel;
                sl.a_2.a.d("Resume has been cleared...", new Object[0]);
                model.compositeDisposable.b(new rd.a_2(new RepositoryTask(model.repository, 2))
                        .d(be.a_2.b)
                        .a());
                // The toast and the dismiss follow straight after queuing that work; the branch
                // does not wait for it to finish.
                AppUtils.showToast(
                        acT.requireActivity(),
                        acT.requireActivity().getString(R.string.history_cleared));

                dl.dismiss();
                break;
            }
            case 14: {
                AppConstants.ColorKeys acT = (AppConstants.ColorKeys) target;
                // Same settings-then-dismiss pattern as code 3, through the ColorKeys holder's
                // outer context.
                acT.outer.context.startActivity(new Intent(acT.outer.context, SettingsActivity.class));
                Dialog dl = (Dialog) payload;
                dl.dismiss();

                break;
            }
            case 15: {
                GenreListAdapter acT = (GenreListAdapter) target;
                Media mediaObj = (Media) payload;
                // Switching on a String throws NullPointerException for a null type. A type other
                // than the three listed opens no screen.
                switch (mediaObj.getType()) {
                    case "serie":
                        Intent intent = new Intent(acT.context, ValleVoActivity.class);
                        intent.putExtra("movie", mediaObj);
                        acT.context.startActivity(intent);
                        break;
                    case "movie":
                        Intent intent3 = new Intent(acT.context, MovieDetailsActivity.class);
                        intent3.putExtra("movie", mediaObj);
                        acT.context.startActivity(intent3);
                        break;
                    case "anime":
                        Intent intent2 = new Intent(acT.context, AnimeDetailsActivity.class);
                        intent2.putExtra("movie", mediaObj);
                        acT.context.startActivity(intent2);

                        break;

                }

                break;
            }
            case 16: {
                ConfigConstants.ConfigKeys acT = (ConfigConstants.ConfigKeys) target;
                LatestEpisodes mediaObj = (LatestEpisodes) payload;
                // Only "anime" and "serie" start a load, and any other type does nothing. The
                // numeric id is turned into a String for the repository call. Results go to
                // observers bound to this holder.
                if (mediaObj.getType().equals("anime")) {
                    acT.outer.animeRepository.getAnimeDetails(String.valueOf(mediaObj.getId()))
                            .g(be.a_2.b)
                            .d(jd.b_2.a())
                            .b(new AnimeDetailsObserver(acT));
                } else if (mediaObj.getType().equals("serie")) {
                    acT.outer.mediaRepository.getValleVo(String.valueOf(mediaObj.getId()))
                            .g(be.a_2.b)
                            .d(jd.b_2.a())
                            .b(new ValleVoObserver(acT));
                }


                break;
            }
            case 17: {
                ConfigConstants.ConfigKeys acT = (ConfigConstants.ConfigKeys) target;

                // Same settings-then-dismiss pattern, here for the ConfigKeys holder.
                acT.outer.context.startActivity(new Intent(acT.outer.context, SettingsActivity.class));
                Dialog dl = (Dialog) payload;
                dl.dismiss();

                break;
            }
            case 18: {
                ConfigContainer2.ItemActions acT = (ConfigContainer2.ItemActions) target;
                acT.outer.context.startActivity(new Intent(acT.outer.context, SettingsActivity.class));
                Dialog dl = (Dialog) payload;
                dl.dismiss();
                break;
            }
            case 19: {
                MediaCardAdapter.MediaCardViewHolder acT = (MediaCardAdapter.MediaCardViewHolder) target;
                Media media = (Media) payload;
                // This branch always opens ValleVoActivity, whatever the media's type.
                Intent intent = new Intent(acT.outer.context, ValleVoActivity.class);
                intent.putExtra("movie", media);
                acT.outer.context.startActivity(intent);
                break;
            }
            case 20: {
                app.media.actions.CastAdapter.CastViewHolder acT = (app.media.actions.CastAdapter.CastViewHolder) target;
                Cast castobj = (Cast) payload;
                Intent intent = new Intent(acT.outer.context, CastDetailsActivity.class);
                // Same Parcelable overload as code 4, but the context comes from the holder's
                // outer adapter.
                intent.putExtra("cast", (android.os.Parcelable) castobj);
                acT.outer.context.startActivity(intent);
                break;
            }

            case 21: {
                MediaListAdapter.MediaViewHolder acT = (MediaListAdapter.MediaViewHolder) target;
                Media media = (Media) payload;
                // MediaListAdapter rows always open MovieDetailsActivity, while MediaListAdapter2
                // rows below always open ValleVoActivity.
                Intent intent = new Intent(acT.outer.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                acT.outer.context.startActivity(intent);

                break;
            }
            case 22: {
                MediaListAdapter2.MediaViewHolder acT = (MediaListAdapter2.MediaViewHolder) target;
                Media media = (Media) payload;
                Intent intent = new Intent(acT.outer.context, ValleVoActivity.class);
                intent.putExtra("movie", media);
                acT.outer.context.startActivity(intent);
                break;
            }
            case 23: {
                CastersAdapter.CastersViewHolder acT = (CastersAdapter.CastersViewHolder) target;
                LatestEpisodes mediaObj = (LatestEpisodes) payload;
                // The item is always fetched as a series, whatever its type, and the result goes
                // to LatestEpisodeSerieObserver.
                acT.outer.mediaRepository.getValleVo(String.valueOf(mediaObj.getId()))
                        .g(be.a_2.b)
                        .d(jd.b_2.a())
                        .b(new LatestEpisodeSerieObserver(acT));
                break;
            }
            case 24: {
                CastersAdapter.CastersViewHolder acT = (CastersAdapter.CastersViewHolder) target;
                acT.outer.context.startActivity(new Intent(acT.outer.context, SettingsActivity.class));
                Dialog dl = (Dialog) payload;
                dl.dismiss();
                break;
            }
            case 25: {
                GenreAdapter acT = (GenreAdapter) target;
                Media mediaObj = (Media) payload;
                // Writing "anime".equals(...) tolerates a null type, unlike codes 5 and 15. A null
                // or unknown type opens nothing.
                if ("anime".equals(mediaObj.getType())) {
                    Intent intent = new Intent(acT.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", mediaObj);
                    acT.context.startActivity(intent);
                } else if ("serie".equals(mediaObj.getType())) {
                    Intent intent2 = new Intent(acT.context, ValleVoActivity.class);
                    intent2.putExtra("movie", mediaObj);
                    acT.context.startActivity(intent2);
                } else if ("movie".equals(mediaObj.getType())) {
                    Intent intent3 = new Intent(acT.context, MovieDetailsActivity.class);
                    intent3.putExtra("movie", mediaObj);
                    acT.context.startActivity(intent3);
                }

                break;
            }
            case 26: {
                GenresFragment acT = (GenresFragment) target;
                CharSequence[] items = (CharSequence[]) payload;
                AlertDialog.Builder builder = new AlertDialog.Builder(acT.requireActivity(), R.style.MyAlertDialogTheme2);
                builder.setTitle(acT.requireActivity().getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The same array is passed twice to the adapter, and the item listener gets the
                // array so it can map a tapped position back to its entry.
                ListAdapter adapter = new GenreArrayAdapter2(acT,acT.requireActivity(), R.layout.row_genre, items, items);

                builder.setAdapter(adapter, new GenreSortDialogListener(acT, items));

                builder.setPositiveButton("Close", new DismissDialogClickListener(acT));
                Dialog dialog = builder.create();
                WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                wlp.copyFrom(dialog.getWindow().getAttributes());
                // WindowManager.LayoutParams.width is in pixels, so 240 gives a different physical
                // width on screens of different density. It is applied before show.
                wlp.width = 240;
                dialog.getWindow().setAttributes(wlp);
                dialog.show();
                break;
            }
            case 27: {
                GenresFragment acT = (GenresFragment) target;
                GenresByID genresByID = (GenresByID) payload;
                // Genre names are copied in list order, so dialog position i matches
                // getGenres().get(i). GenreClickListener receives the whole GenresByID to resolve
                // a tap. An empty list gives a dialog with only the Close button.
                CharSequence[] items = new CharSequence[genresByID.getGenres().size()];
                for (int i = 0; i < genresByID.getGenres().size(); i++) {
                    items[i] = ((Genre) genresByID.getGenres().get(i)).getName();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(acT.requireActivity(), R.style.MyAlertDialogTheme);

                builder.setTitle(acT.requireActivity().getString(R.string.select_qualities));
                builder.setCancelable(true);
                ListAdapter adapter = new GenreArrayAdapter2(acT,acT.requireActivity(), R.layout.row_genre, items, items);

                builder.setAdapter(adapter, new GenreClickListener(acT, genresByID));
                builder.setPositiveButton("Close", new DismissDialogListener(acT));
                Dialog dialog = builder.create();
                WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                wlp.copyFrom(dialog.getWindow().getAttributes());
                wlp.width = 240;
                dialog.getWindow().setAttributes(wlp);
                dialog.show();
                break;
            }
            case 28: {
                NetworksAdapter.NetworkViewHolder acT = (NetworksAdapter.NetworkViewHolder) target;
                Network network = (Network) payload;
                // Each tap replaces the outer adapter's repository field with a new
                // GenreListAdapter sized by columnCount.
                acT.outer.repository = new GenreListAdapter(acT.outer.context, acT.outer.columnCount);
                Dialog dialog = new Dialog(acT.outer.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                // The dialog is not cancelable, so back presses and outside touches do not close
                // it. Only the close button dismisses it. It fills the screen and is anchored to
                // the bottom.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                wlp.copyFrom(dialog.getWindow().getAttributes());
                wlp.gravity = Gravity.BOTTOM;
                wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                RecyclerView rv_movies_homepage = dialog.findViewById(R.id.rv_movies_genres);
                TextView titleTxt = dialog.findViewById(R.id.movietitle);
                titleTxt.setText(network.getName());
                // The query is set to the network id before switchMap. ViewModelSearchFunction
                // runs again on every later change of searchQuery.
                acT.outer.searchQuery.setValue(String.valueOf(network.getId()));
                final LiveData moviesData = Transformations.switchMap(acT.outer.searchQuery, new ViewModelSearchFunction(acT.outer));
                final GenreMoviesObserver moviesObserver = new GenreMoviesObserver(acT,rv_movies_homepage);
                // The observer is tied to the activity's lifecycle, and the cast requires the
                // context to be a BaseActivity. The activity outlives the dialog, so dismissing
                // removes the observer; otherwise observers would pile up across taps.
                moviesData.observe((BaseActivity) acT.outer.context, moviesObserver);
                dialog.setOnDismissListener(d -> moviesData.removeObserver(moviesObserver));
                dialog.show();
                window.setAttributes(wlp);


                View close = dialog.findViewById(R.id.bt_close);
                // The close button dismisses through DialogDismissListener in mode 15, which also
                // triggers the observer removal above.
                close.setOnClickListener(new DialogDismissListener(dialog, 15));
                dialog.show();
                window.setAttributes(wlp);

                break;
            }
            default: {
                // Reached only by code 29 from the constructors. It uses GenreArrayAdapter and
                // GenreDialogClickListener, where code 26 uses GenreArrayAdapter2 and
                // GenreSortDialogListener.
                GenresGridFragment acT = (GenresGridFragment) target;
                CharSequence[] items = (CharSequence[]) payload;
                AlertDialog.Builder builder = new AlertDialog.Builder(acT.requireActivity(), R.style.MyAlertDialogTheme2);
                builder.setTitle(acT.requireActivity().getString(R.string.select_qualities));
                builder.setCancelable(true);
                ListAdapter adapter = new GenreArrayAdapter(acT,acT.requireActivity(), R.layout.row_genre, items, items);

                builder.setAdapter(adapter, new GenreDialogClickListener(acT, items));

                builder.setPositiveButton("Close", new DialogDismissClickListener(acT));
                Dialog dialog = builder.create();
                WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                wlp.copyFrom(dialog.getWindow().getAttributes());
                wlp.width = 240;
                dialog.getWindow().setAttributes(wlp);
                dialog.show();
                break;
            }
        }
    }
}
