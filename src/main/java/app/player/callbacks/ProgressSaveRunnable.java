/*
 * Runnable that writes the player's current progress through the player's repository: kinds 0 and
 * 1 insert player.resume into resumeDao, and every other kind inserts player.history into
 * historyDao. The record is read from the player when run is called, not when the task is built,
 * so it stores whatever the player holds at that moment. Cases 2 to 6 and the default branch all
 * perform the same history insert, as cases 0 and 1 do for resume.
 */
package app.player.callbacks;

import com.torbetix.data.local.entity.History;
import com.torbetix.data.model.media.Resume;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import repository.MediaRepository;

public final class ProgressSaveRunnable implements nd.a_2 {
        /**
         * Selects the record to save; unlisted values such as 7 or -1 fall to the default history
         * branch.
         */
        public final int kind;
        /**
         * Supplies both the repository and the record, so all the state this task uses lives on
         * the player.
         */
        public final EasyPlexMainPlayer player;
        public ProgressSaveRunnable(EasyPlexMainPlayer player, int kind) {
            this.player = player;
            this.kind = kind;
        }
        @Override
        public void run() {
            // Kinds 0 and 1 save the resume position, all others the history entry
            switch (kind) {
                // Written first but reached only for kinds with no case label; the position of a
                // label in a switch does not change which branch runs.
                default:
                    EasyPlexMainPlayer mainPlayer = player;
                    MediaRepository mediaRepository = mainPlayer.repository;
                    History history = mainPlayer.history;
                    // Inserts the history object as it stands now; later changes on the player
                    // need another run to be stored.
                    mediaRepository.historyDao.insert(history);
                    break;
                case 6:
                    EasyPlexMainPlayer mainPlayer2 = player;
                    MediaRepository mediaRepository2 = mainPlayer2.repository;
                    History history2 = mainPlayer2.history;
                    mediaRepository2.historyDao.insert(history2);
                    break;
                case 5:
                    EasyPlexMainPlayer mainPlayer3 = player;
                    MediaRepository mediaRepository3 = mainPlayer3.repository;
                    History history3 = mainPlayer3.history;
                    mediaRepository3.historyDao.insert(history3);
                    break;
                case 4:
                    EasyPlexMainPlayer mainPlayer4 = player;
                    MediaRepository mediaRepository4 = mainPlayer4.repository;
                    History history4 = mainPlayer4.history;
                    mediaRepository4.historyDao.insert(history4);
                    break;
                case 3:
                    EasyPlexMainPlayer mainPlayer5 = player;
                    MediaRepository mediaRepository5 = mainPlayer5.repository;
                    History history5 = mainPlayer5.history;
                    mediaRepository5.historyDao.insert(history5);
                    break;
                case 2:
                    EasyPlexMainPlayer mainPlayer6 = player;
                    MediaRepository mediaRepository6 = mainPlayer6.repository;
                    History history6 = mainPlayer6.history;
                    mediaRepository6.historyDao.insert(history6);
                    break;
                case 1:
                    EasyPlexMainPlayer mainPlayer7 = player;
                    MediaRepository mediaRepository7 = mainPlayer7.repository;
                    // Read at run time, so a resume assigned to the player after this task was
                    // built is the one inserted.
                    Resume resume = mainPlayer7.resume;
                    mediaRepository7.resumeDao.insert(resume);
                    break;
                case 0:
                    EasyPlexMainPlayer mainPlayer8 = player;
                    MediaRepository mediaRepository8 = mainPlayer8.repository;
                    Resume resume2 = mainPlayer8.resume;
                    mediaRepository8.resumeDao.insert(resume2);
                    break;
            }
        }
    }
