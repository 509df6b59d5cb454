/*
 * Reports success, or failure with an error message that may be null.
 */
package app.pay.listener;

import org.jetbrains.annotations.Nullable;

public interface StatusCallback {
    void onSuccess();

    void onFailure(@Nullable String errorMessage);
}
