/*
 * create takes the cause first and the message second, the reverse of the constructor it calls.
 */
package unnamed;

import java.io.IOException;

// Input whose content breaks its format.
public class MalformedDataException extends IOException {
    /**
     * This form leaves both message and cause null.
     */
    public MalformedDataException() {
    }

    MalformedDataException(String message, Throwable cause) {
        super(message, cause);
    }

    public static MalformedDataException create(Throwable cause, String message) {
        return new MalformedDataException(message, cause);
    }
}
