package unnamed;

public class ErrorMapper {
    // An ErrorCodeException keeps its code; anything else is an internal error, code 0.
    public static ErrorDetails toDetails(Throwable th) {
        if (th instanceof ErrorCodeException) {
            return new ErrorDetails(th.getMessage(), ((ErrorCodeException) th).errorCode);
        }
        return new ErrorDetails("Internal error.", 0);
    }
}
