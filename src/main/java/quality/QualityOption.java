package quality;

public class QualityOption {
}
