/*
 * Click handler for a featured item whose type, fixed at construction, picks the action. Types 0,
 * 1 and 2 send the item's id to the movie watchlist, series watchlist or anime favorites endpoint
 * and pass the result to a matching observer. Any other type opens the item's link in an external
 * viewer.
 */
package app.media.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torbetix.data.model.featureds.Featured;

public final class FeaturedClickListener2 implements View.OnClickListener {
    public final int type;
    public final FeaturedAdapter.FeaturedViewHolder cb;
    public final Featured featured;

    public FeaturedClickListener2(FeaturedAdapter.FeaturedViewHolder cb, Featured m, int type) {
        this.type = type;
        this.cb = cb ;
        this.featured = m ;
    }

    @Override
    public void onClick(View v) {
        // Each endpoint gets the id as a decimal string, so id 42 is sent as "42".
        switch (type) {
            case 0:
                // All three requests use the same g/d/c/b chain. Only the endpoint and the
                // observer differ by type.
                cb.host.holderFactory.api
                        .addMovieToWatchlist(String.valueOf(featured.getId()))
                        .g(be.a_2.b)
                        .d(jd.b_2.a())
                        .c()
                        .b(new AddMovieToListObserver(cb));
                // The return stops fall-through into the next case, which would otherwise send a
                // second request for the same item.
                return;
            case 1:
                cb.host.holderFactory.api
                        .addSeriesToWatchlist(String.valueOf(featured.getId()))
                        .g(be.a_2.b)
                        .d(jd.b_2.a())
                        .c()
                        .b(new AddSerieToListObserver(cb));
                return;
            case 2:
                cb.host.holderFactory.api
                        .addAnimeToFavorites(String.valueOf(featured.getId()))
                        .g(be.a_2.b)
                        .d(jd.b_2.a())
                        .c()
                        .b(new AddAnimeToListObserver(cb));
                return;
            default:
                // Abre el enlace del destacado o, si no tiene, el enlace por defecto
                if (featured.getLink() != null && !featured.getLink().isEmpty()) {
                    cb.host.context.startActivity(
                            new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(featured.getLink()))
                    );
                } else {
                    cb.host.context.startActivity(
                            new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://author.example/portfolio"))
                    );
                }
        }
    }
}
