/*
 * Exception with a message and a public integer error code, which is zero when none is given.
 */
package data.error;

public class CodedException extends Exception {

  public final int errorCode;

  public CodedException(String message) {
    super(message);
    errorCode = 0;
  }

  public CodedException(String message, int errorCode) {
    super(message);
    this.errorCode = errorCode;
  }
}
