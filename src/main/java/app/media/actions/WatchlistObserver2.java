/*
 * Reports a successful watchlist add: each onNext shows a short toast "Added <name> To Watchlist".
 * The display name comes from the owning WatchlistObserver3's featured item, and the context from
 * its host's outer object. Completion, errors and the subscription callback have empty bodies.
 */
package app.media.actions;

import android.content.Context;
import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

public class WatchlistObserver2 implements kd.j_2
{
	public final WatchlistObserver3 owner;
	
	public WatchlistObserver2(WatchlistObserver3 f)
	{
		this.owner = f;
	}
	
	@Override
	public void onComplete() {}
	
	@Override
	public void onError(@NotNull Throwable throwable) {}
	
	@Override
	public void onNext(@NotNull Object response)
	{
		ConfigContainer2.ItemActions host = owner.host;
		WatchlistObserver3 observer = owner;
		ConfigContainer2 outer = host.outer;
		Context app = outer.context;
		StringBuilder sb = new StringBuilder("Added ");
		sb.append(observer.featured.getDisplayName());
		sb.append(" To Watchlist");
		String str = sb.toString();
		Toast.makeText(app, str, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void a(@NotNull ld.b_2 disposable) {}
}
