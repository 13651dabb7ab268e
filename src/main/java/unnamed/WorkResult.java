package unnamed;

/** What a worker's doWork gives; the plain type is success, the subclasses failure and retry. */
public class WorkResult {
}
