package error;

/** Why a page request of a link extractor failed: the HTTP status (0 when no answer came) and the cause. */
public class RequestError extends Exception {

    public final int status;
    public final String errorDetail;

    public RequestError(int status, String errorDetail) {
        super(errorDetail);
        this.status = status;
        this.errorDetail = errorDetail;
    }
}
