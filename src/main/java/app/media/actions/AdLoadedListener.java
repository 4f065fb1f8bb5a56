/*
 * Implements the Appnext ad-loaded callback with an empty body, so loaded ads need no further
 * handling. The five shared instances differ only in their kind value, 0 to 4, which adLoaded
 * never reads.
 */
package app.media.actions;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedListener implements OnAdLoaded
{
	public static final AdLoadedListener ZERO = new AdLoadedListener(0);
	
	public static final AdLoadedListener ONE = new AdLoadedListener(1);
	
	public static final AdLoadedListener TWO = new AdLoadedListener(2);
	
	public static final AdLoadedListener THREE = new AdLoadedListener(3);
	
	public static final AdLoadedListener FOUR = new AdLoadedListener(4);
	
	public final int kind;
	
	public AdLoadedListener(int kind)
	{
		this.kind = kind;
	}
	
	@Override
	public final void adLoaded(String banner, AppnextAdCreativeType adCreativeType)
	{
	}
}
