package org.torlatix.commons.scoreboard;

/**
 * Unchecked, so methods that throw it need not declare it.
 */
public class AssembleException extends RuntimeException {

    /**
     * Constructs an {@code AssembleException} with the specified
     * detail message. The detail message is saved for later retrieval
     * by the {@link #getMessage()} method.
     *
     * @param   message   the detail message. The detail message is saved for
     *                    later retrieval by the {@link #getMessage()} method.
     */
    public AssembleException(String message) {
        super(message);
    }
}
