package unnamed;

// Why CommonUtils.readMp4Metadata rejected an input.
public interface SniffFailure {
}
