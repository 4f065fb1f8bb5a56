/*
 * Exception with a message and another exception attached as its cause.
 */
package data.error;

public class ChainedException  extends Exception {
  public ChainedException(String message, Exception cause) {
    super(message);
    initCause(cause);
  }
}
