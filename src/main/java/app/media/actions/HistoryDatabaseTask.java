/*
 * Runs one database change for a media item held by a ConfigContainer2, chosen by kind. Kind 0
 * inserts the history entry, 1 deletes the anime, 2 inserts the anime, 3 adds the serie and 4
 * deletes it; any other value inserts the history like 0. Each entity is read from owner.outer
 * when run() is called, not when the task is built, so the task acts on whatever item is current
 * at that moment.
 */
package app.media.actions;

import repository.MediaRepository;

import com.torbetix.data.local.entity.Animes;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Series;

import java.util.Objects;

public final class HistoryDatabaseTask implements nd.a_2
{
	public final ConfigContainer2.ItemActions owner;
	public final int kind;
	
	public HistoryDatabaseTask(ConfigContainer2.ItemActions p, int kind)
	{
		this.kind = kind;
		owner = p;
	}
	
	@Override
	public final void run()
	{
		switch(kind)
		{
			case 0:
			{
				ConfigContainer2 item = owner.outer;
				MediaRepository repository = item.mediaRepository;
				History history = item.history;
				repository.historyDao.insert(history);
				break;
			}
			case 1:
			{
				ConfigContainer2 item = owner.outer;
				MediaRepository repository = item.mediaRepository;
				Animes anime = item.anime;
				Objects.requireNonNull(repository);
				// The title is logged before the row is removed.
				sl.a_2.a.d("Removing %s to database", new Object[]{anime.getTitle()});
				repository.animesDao.delete(anime);
				break;
			}
			case 2:
			{
				ConfigContainer2 item = owner.outer;
				MediaRepository repository = item.mediaRepository;
				Animes anime = item.anime;
				repository.animesDao.insert(anime);
				break;
			}
			case 3:
			{
				ConfigContainer2 item = owner.outer;
				item.mediaRepository.addSerie(item.serie);
				break;
			}
			case 4:
			{
				ConfigContainer2 item = owner.outer;
				MediaRepository repository = item.mediaRepository;
				Series serie = item.serie;
				repository.seriesDao.delete(serie);
				break;
			}
			default:
			{
				ConfigContainer2 item = owner.outer;
				MediaRepository repository = item.mediaRepository;
				History history = item.history;
				repository.historyDao.insert(history);
				break;
			}
		}
	}
}
