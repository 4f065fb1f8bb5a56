package app.content;

import plans.PlansResponse;

/** The home feed: the rows of media/homecontent, in the shape of the generic body. */
public class HomeContent extends PlansResponse {
}
