package plans;

public class PlansResponse {
}
