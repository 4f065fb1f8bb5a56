/*
 * Stores the history entry from the holder's shared dialog state through the media repository's
 * history DAO when run. The holder must have its history set before run is called, since the value
 * is read at run time, not when the object is built.
 */
package app.media.listeners;

import app.media.listeners.SearchAdapter.MediaListViewHolder;

public final class HistoryUpdateRunnable implements nd.a_2 {
    public final int type;
    public final MediaListViewHolder holder;

    @Override
    public final void run() {
        // Every type value, including the default, runs the same insert, so the number passed in
        // does not change what is written.
        switch (type) {
            case 0 : {
                holder.castDialogState.mediaRepository.historyDao.insert(holder.castDialogState.history);
            }
            break;
            case 1 : {
                holder.castDialogState.mediaRepository.historyDao.insert(holder.castDialogState.history);
            }
            break;
            case 2 : {
                holder.castDialogState.mediaRepository.historyDao.insert(holder.castDialogState.history);
            }
            break;
            default : {
                holder.castDialogState.mediaRepository.historyDao.insert(holder.castDialogState.history);
            }
            break;
        }
    }

    public HistoryUpdateRunnable(MediaListViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }
}
