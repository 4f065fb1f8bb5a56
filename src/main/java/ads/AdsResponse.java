package ads;

public class AdsResponse {
}
