/*
 * An IOException subtype for storage-space failures. Its constructors pass the message and cause
 * straight to IOException and add no state.
 */
package jp.co.calronix.android.utils.medias;

import java.io.IOException;

public class StorageSpaceException extends IOException {

    public StorageSpaceException(String message, Throwable cause) {
        super(message, cause);
    }

    public StorageSpaceException() {
        super();
    }

    public StorageSpaceException(Throwable cause) {
        super(cause);
    }

    public StorageSpaceException(String message) {
        super(message);
    }

}
