package dc;

import com.torbetix.data.local.entity.Stream;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * R8 lambda group; StreamingDetailViewModel reads its member e, the first operator on the saved streams
 * that feed a LiveData: a failed read of the table shows as an empty list (LiveDataReactiveStreams would
 * otherwise rethrow the error on the main thread).
 */
public final class b_2 implements Function<Throwable, List<Stream>> {
    public static final b_2 e = new b_2();

    @Override
    public List<Stream> apply(Throwable throwable) {
        return new ArrayList<>();
    }
}
