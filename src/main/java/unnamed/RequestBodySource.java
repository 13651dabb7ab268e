/*
 * Supplies an UploadBody each time createRequestBody is called.
 */
package unnamed;

public interface RequestBodySource {
    UploadBody createRequestBody();
}
