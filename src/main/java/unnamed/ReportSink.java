/*
 * Something flushed on demand; flush gives a ResultFuture the caller can wait on or attach
 * listeners to.
 */
package unnamed;

public interface ReportSink {
    ResultFuture flush();
}
