package unnamed;

// Its checkNonNegative is ProtectionUtils'.
public abstract class ArgChecks extends ProtectionUtils {
}
